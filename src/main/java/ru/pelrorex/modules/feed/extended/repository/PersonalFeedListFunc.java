/*
 * Shared stateless Func1 that passes a whole List to a static method of PersonalFeedSource and
 * then emits that same List.
 */
package ru.pelrorex.modules.feed.extended.repository;

import java.util.List;

import rx.functions.Func1;

public final class PersonalFeedListFunc implements Func1 {
    public static final PersonalFeedListFunc INSTANCE;

    private PersonalFeedListFunc() {}

    static {
        INSTANCE = new PersonalFeedListFunc();
    }

    @Override
    public final Object call(Object object) {
        // The cast uses the raw List type, so the element type is not checked.
        List obj = (List) object;
        PersonalFeedSource._lambda$getAllCachedDataParams$10(obj);
        // Returning the input leaves the list unchanged.
        return obj;
    }
}
