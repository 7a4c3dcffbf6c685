/*
 * Unchecked, so it passes through lambdas and streams without being declared.
 */
package ru.pelrorex.modules.utils.exceptions;

/**
 * The server refused a comment; the message is its own error text, shown to the user as is.
 */
public class PostCommentException extends RuntimeException {

    public PostCommentException(String message) {
        super(message);
    }
}
