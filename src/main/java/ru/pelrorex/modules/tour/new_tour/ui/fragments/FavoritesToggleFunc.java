/*
 * Identity function for RxJava 1 operators: call returns its argument unchanged, and the private
 * constructor leaves INSTANCE as the only object.
 */
package ru.pelrorex.modules.tour.new_tour.ui.fragments;

import rx.functions.Func1;

public final class FavoritesToggleFunc implements Func1 {
    public static final FavoritesToggleFunc INSTANCE = new FavoritesToggleFunc();

    private FavoritesToggleFunc() {
    }

    @Override
    public final Object call(Object favorites) {
        return favorites;
    }
}
