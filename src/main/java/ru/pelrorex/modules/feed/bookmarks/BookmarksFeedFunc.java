/*
 * RxJava Func1 that casts each value to Feed, passes it with the stored BookmarksSource to a
 * static helper there, and returns the same feed.
 */
package ru.pelrorex.modules.feed.bookmarks;

import ru.pelrorex.modules.feed.api.model.Feed;

import rx.functions.Func1;

public final class BookmarksFeedFunc implements Func1 {

    public final BookmarksSource source;

    public BookmarksFeedFunc(BookmarksSource source) {
        this.source = source;
    }

    @Override
    public final Object call(Object obj$) {
        Feed feed = (Feed) obj$;
        BookmarksSource._lambda$7_yHjjROZ7m6DT7zgB3NN8SKnk8(source, feed);
        return feed;
    }
}
