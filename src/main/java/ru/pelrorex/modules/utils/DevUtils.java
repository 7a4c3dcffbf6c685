/*
 * The exception is built only to carry the message and the current stack into Timber's error log;
 * it is never thrown.
 */
package ru.pelrorex.modules.utils;

import timber.log.Timber;

public class DevUtils {

    /**
     * Reports a state that the code should never reach, with the stack that reached it; the caller
     * goes on.
     */
    public static void errorHere(String message) {
        Timber.e(new IllegalStateException(message));
    }
}
