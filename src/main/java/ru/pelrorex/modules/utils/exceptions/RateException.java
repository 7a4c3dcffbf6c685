/*
 * Unchecked, so no method needs to declare it; no cause is kept.
 */
package ru.pelrorex.modules.utils.exceptions;

/**
 * The server refused a vote; the message is its own error text, shown to the user as is.
 */
public class RateException extends RuntimeException {

    public RateException(String message) {
        super(message);
    }
}
