/*
 * A single-method listener, so Kotlin callers can pass a lambda.
 */
package ru.pelrorex.modules.core.util;

/**
 * Told when the user has signed in.
 */
public interface AuthCallback {
    void onAuthComplete();
}
