/*
 * Func1 that casts its argument to Boolean, passes it to
 * BaseFragment._lambda$unsubscribeOnDestroy$5 and returns that same value; INSTANCE is shared.
 */
package ru.pelrorex.modules.core.ui.fragments;

import rx.functions.Func1;

public final class UnsubscribeOnDestroyFunc implements Func1 {
    public static final UnsubscribeOnDestroyFunc INSTANCE = new UnsubscribeOnDestroyFunc();

    private UnsubscribeOnDestroyFunc() {
    }

    @Override
    public final Object call(Object object) {
        Boolean value = (Boolean)object;
        BaseFragment._lambda$unsubscribeOnDestroy$5(value);
        return value;
    }
}
