/*
 * Func2 that passes both arguments to BaseFragment._lambda$sidebarCloseObservable$0, the second
 * cast to Boolean, and returns the first unchanged; INSTANCE is shared.
 */
package ru.pelrorex.modules.core.ui.fragments;

import rx.functions.Func2;

public final class SidebarCloseObservableFunc implements Func2 {
    public static final SidebarCloseObservableFunc INSTANCE = new SidebarCloseObservableFunc();

    private SidebarCloseObservableFunc() {
    }

    @Override
    public final Object call(Object object, Object flag) {
        BaseFragment._lambda$sidebarCloseObservable$0(object, (Boolean)flag);
        return object;
    }
}
