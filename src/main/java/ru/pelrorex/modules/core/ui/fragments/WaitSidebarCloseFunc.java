/*
 * Func2 that passes both arguments to BaseFragment._lambda$waitSidebarClose$3, the second cast to
 * Boolean, and returns the first unchanged; INSTANCE is shared.
 */
package ru.pelrorex.modules.core.ui.fragments;

import rx.functions.Func2;

public final class WaitSidebarCloseFunc implements Func2 {
    public static final WaitSidebarCloseFunc INSTANCE = new WaitSidebarCloseFunc();

    private WaitSidebarCloseFunc() {
    }

    @Override
    public final Object call(Object object, Object flag) {
        BaseFragment._lambda$waitSidebarClose$3(object, (Boolean)flag);
        return object;
    }
}
