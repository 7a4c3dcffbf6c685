/*
 * Shared stateless Func1 that runs a static method of PersonalFeedSource on each Feed and then
 * returns that Feed.
 */
package ru.pelrorex.modules.feed.extended.repository;

import ru.pelrorex.modules.feed.api.model.Feed;

import rx.functions.Func1;

public final class PersonalFeedFunc2 implements Func1 {
    public static final PersonalFeedFunc2 INSTANCE;

    private PersonalFeedFunc2() {}

    static {
        INSTANCE = new PersonalFeedFunc2();
    }

    @Override
    public final Object call(Object object) {
        Feed obj = (Feed) object;
        // Called only for its side effect, since its result is not used.
        PersonalFeedSource._lambda$getItem$4(obj);
        // Returning the argument leaves the item unchanged.
        return obj;
    }
}
