/*
 * Declares the registration pair and the handler type through which a host and its pages share
 * back presses; the handler's result decides whether the host still acts.
 */
package ru.pelrorex.modules.tour.ui.util;

/**
 * A host that lets its pages take the back press first: each page registers a handler when it is
 * attached and removes it when it is detached.
 */
public interface CanDelegateBack {

    void addBackHandler(BackClickHandler handler);

    void removeBackClickHandler(BackClickHandler handler);

    interface BackClickHandler {
        /** Returns {@code true} when the press was handled and the host must not act on it. */
        boolean onBackClick();
    }
}
