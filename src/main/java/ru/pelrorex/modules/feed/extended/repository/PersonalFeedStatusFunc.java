/*
 * Shared stateless Func1 that hands each Status to a static method of PersonalFeedSource for its
 * side effect and then emits that same Status.
 */
package ru.pelrorex.modules.feed.extended.repository;

import ru.pelrorex.modules.statuses.api.model.Status;

import rx.functions.Func1;

public final class PersonalFeedStatusFunc implements Func1 {
    public static final PersonalFeedStatusFunc INSTANCE;

    private PersonalFeedStatusFunc() {}

    static {
        INSTANCE = new PersonalFeedStatusFunc();
    }

    @Override
    public final Object call(Object object) {
        // A value that is not a Status fails here with ClassCastException.
        Status obj = (Status) object;
        PersonalFeedSource._lambda$getItem$6(obj);
        // Returning the input leaves the item unchanged.
        return obj;
    }
}
