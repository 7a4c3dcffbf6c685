/*
 * Row model for the video_likes table; its only field, id, is the key.
 */
package ru.pelrorex.modules.storage.model.match;

import com.raizlabs.android.dbflow.structure.BaseModel;

public class VideoLike extends BaseModel {
   long id;

   public VideoLike() {
   }

   public VideoLike(long id) {
      this.id = id;
   }
}
