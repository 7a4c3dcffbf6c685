/*
 * It is unchecked, so it passes through callbacks and stream operators that declare no exceptions.
 */
package ru.pelrorex.modules.statuses.api.util.exceptions;

/**
 * The server refused an attachment; the message is the server's and is shown to the user.
 */
public class AddAttachmentException extends RuntimeException {

    public AddAttachmentException(String message) {
        super(message);
    }
}
