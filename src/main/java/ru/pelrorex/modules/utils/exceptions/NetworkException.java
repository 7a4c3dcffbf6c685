/*
 * Checked exception for network failures, with or without a message.
 */
package ru.pelrorex.modules.utils.exceptions;

public class NetworkException extends Exception {

    public NetworkException() {
        super();
    }

    public NetworkException(String text) {
        super(text);
    }

    public NetworkException(String text, int chatId) {
        super(text);
    }
}
