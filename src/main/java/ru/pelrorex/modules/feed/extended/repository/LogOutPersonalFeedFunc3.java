/*
 * Shared stateless Func1 that runs a static method of LogOutPersonalFeedSource on each Feed and
 * then returns that Feed unchanged.
 */
package ru.pelrorex.modules.feed.extended.repository;

import ru.pelrorex.modules.feed.api.model.Feed;

import rx.functions.Func1;

public final class LogOutPersonalFeedFunc3 implements Func1 {
    public static final LogOutPersonalFeedFunc3 INSTANCE;

    private LogOutPersonalFeedFunc3() {}

    static {
        INSTANCE = new LogOutPersonalFeedFunc3();
    }

    @Override
    public final Object call(Object object) {
        // A value that is not a Feed fails here with ClassCastException.
        Feed obj = (Feed) object;
        LogOutPersonalFeedSource._lambda$q_Fzcro8_ODBdZS6wT3Iq7FGTc0(obj);
        // Returning the input keeps the stream item as it was.
        return obj;
    }
}
