/*
 * Shared stateless Func1 that passes each Feed to a static method of LogOutPersonalFeedSource and
 * then emits the same Feed.
 */
package ru.pelrorex.modules.feed.extended.repository;

import ru.pelrorex.modules.feed.api.model.Feed;

import rx.functions.Func1;

public final class LogOutPersonalFeedFunc2 implements Func1 {
    public static final LogOutPersonalFeedFunc2 INSTANCE;

    private LogOutPersonalFeedFunc2() {}

    static {
        INSTANCE = new LogOutPersonalFeedFunc2();
    }

    @Override
    public final Object call(Object object) {
        Feed obj = (Feed) object;
        // Called only for its side effect, since its result is not used.
        LogOutPersonalFeedSource._lambda$6C6yB74OQTYVOWew_Xl6_Te_jBg(obj);
        // Returning the argument means mapping with this function keeps the item unchanged.
        return obj;
    }
}
