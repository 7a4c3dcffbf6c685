/*
 * Checked exception that carries only a message, with no cause or extra fields.
 */
package ru.pelrorex.modules.core.auth;

/**
 * A sign-in that failed before the server answered; the message is shown to the user as it is.
 */
public class AuthError extends Exception {

    public AuthError(String message) {
        super(message);
    }
}
