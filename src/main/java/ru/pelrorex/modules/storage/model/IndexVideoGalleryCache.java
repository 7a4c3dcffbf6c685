/*
 * A cached video gallery row with a generated id and a key; its video list is filled lazily by
 * querying IndexVideoCache rows that share the same key.
 */
package ru.pelrorex.modules.storage.model;

import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.structure.BaseModel;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Setter;
import lombok.ToString;
import ru.pelrorex.modules.legacy.utils.CollectionUtils;

@EqualsAndHashCode(callSuper=false, exclude = "videos")
@lombok.Getter
@ToString
public class IndexVideoGalleryCache extends BaseModel {
    long id;
    @Setter
    String key;
    @Setter
    List<IndexVideoCache> videos;

    // Loads the videos stored under this gallery's key when none are set yet
    public List<IndexVideoCache> getVideos(){
        // An empty list counts the same as null, so a gallery with no stored videos queries again
        // on every call.
        if (CollectionUtils.emptyOrNull(videos)) {
            videos = new Select().from(IndexVideoCache.class)
                    .where(IndexVideoCache_Table.key.eq(key))
                    .queryList();
        }
        return videos;
    }

}
