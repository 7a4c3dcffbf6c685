/*
 * Shared stateless Func2 that passes a Status and a Set together to a static method of
 * PersonalFeedSource and then emits the Status, so the Set is only an input.
 */
package ru.pelrorex.modules.feed.extended.repository;

import java.util.Set;

import ru.pelrorex.modules.statuses.api.model.Status;

import rx.functions.Func2;

public final class PersonalFeedStatusSetFunc implements Func2 {
    public static final PersonalFeedStatusSetFunc INSTANCE;

    private PersonalFeedStatusSetFunc() {}

    static {
        INSTANCE = new PersonalFeedStatusSetFunc();
    }

    @Override
    public final Object call(Object object, Object object2) {
        Status obj = (Status) object;
        // The Set is cast as a raw type, so its element type is not checked.
        Set set = (Set) object2;
        PersonalFeedSource._lambda$getItem$7(obj, set);
        // Only the Status is returned and the Set is dropped after the call.
        return obj;
    }
}
