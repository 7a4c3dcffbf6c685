/*
 * Func1 that casts its argument to Boolean, passes it to
 * BaseFragment._lambda$unsubscribeOnDestroyView$7 and returns that same value; INSTANCE is shared.
 */
package ru.pelrorex.modules.core.ui.fragments;

import rx.functions.Func1;

public final class UnsubscribeOnDestroyViewFunc implements Func1 {
    public static final UnsubscribeOnDestroyViewFunc INSTANCE = new UnsubscribeOnDestroyViewFunc();

    private UnsubscribeOnDestroyViewFunc() {
    }

    @Override
    public final Object call(Object object) {
        Boolean value = (Boolean)object;
        BaseFragment._lambda$unsubscribeOnDestroyView$7(value);
        return value;
    }
}
