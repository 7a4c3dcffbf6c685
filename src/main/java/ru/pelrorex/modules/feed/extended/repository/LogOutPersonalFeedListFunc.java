/*
 * Shared stateless Func1 that hands a whole List to a static method of LogOutPersonalFeedSource
 * and then emits the same List.
 */
package ru.pelrorex.modules.feed.extended.repository;

import java.util.List;

import rx.functions.Func1;

public final class LogOutPersonalFeedListFunc implements Func1 {
    public static final LogOutPersonalFeedListFunc INSTANCE;

    private LogOutPersonalFeedListFunc() {}

    static {
        INSTANCE = new LogOutPersonalFeedListFunc();
    }

    @Override
    public final Object call(Object object) {
        // The cast uses the raw List type, so the element type is not checked.
        List obj = (List) object;
        LogOutPersonalFeedSource._lambda$92qAKunsBfth9a7IATy7cm_lkns(obj);
        // Returning the input leaves the list unchanged for later steps.
        return obj;
    }
}
