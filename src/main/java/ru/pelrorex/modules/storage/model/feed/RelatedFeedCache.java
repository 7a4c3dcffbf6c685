/*
 * Plain DBFlow model whose lists FeedCache_Table saves, updates and deletes together with each
 * FeedCache.
 */
package ru.pelrorex.modules.storage.model.feed;

import com.raizlabs.android.dbflow.structure.BaseModel;

public class RelatedFeedCache extends BaseModel {

    long orderId;

    long parentFeedId;

    long id;

    String title;

    int docTypeId;

    long postedTime;

    int commentsCount;

}
