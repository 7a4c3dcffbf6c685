/*
 * Fits a two-argument static CommentsSource routine into an RxJava 1 Func1: the item is fixed at
 * construction and the cache arrives with each call.
 */
package ru.pelrorex.modules.comments.api.sources;

import ru.pelrorex.modules.comments.ui.items.CommentItem;
import ru.pelrorex.modules.storage.model.feed.CommentCache;

import rx.functions.Func1;

/**
 * Func1 that maps a CommentCache to the captured CommentItem after handing both to CommentsSource.
 */
public final class CommentsSourceCacheItemFunc implements Func1 {
    public final CommentItem item;

    public CommentsSourceCacheItemFunc(CommentItem commentItem) {
        this.item = commentItem;
    }

    @Override
    public final Object call(Object obj) {
        // An emission that is not a CommentCache fails at this cast with ClassCastException.
        CommentsSource._lambda$BS_UA2YV2YF9mf12_WcnPCWq7jQ(this.item, (CommentCache) obj);
        // The output is always the captured item, never the incoming cache object.
        return this.item;
    }
}
