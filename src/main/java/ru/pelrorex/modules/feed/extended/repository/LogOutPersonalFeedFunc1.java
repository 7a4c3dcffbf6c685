/*
 * Shared stateless Func1 that hands each Feed to a static method of LogOutPersonalFeedSource for
 * its side effect and then emits that same Feed.
 */
package ru.pelrorex.modules.feed.extended.repository;

import ru.pelrorex.modules.feed.api.model.Feed;

import rx.functions.Func1;

public final class LogOutPersonalFeedFunc1 implements Func1 {
    public static final LogOutPersonalFeedFunc1 INSTANCE;

    private LogOutPersonalFeedFunc1() {}

    static {
        INSTANCE = new LogOutPersonalFeedFunc1();
    }

    @Override
    public final Object call(Object object) {
        // A value that is not a Feed fails here with ClassCastException.
        Feed obj = (Feed) object;
        LogOutPersonalFeedSource._lambda$3GWj_bSUQQQGq7sFs1nlyU8aPhI(obj);
        // Returning the input leaves the item unchanged.
        return obj;
    }
}
