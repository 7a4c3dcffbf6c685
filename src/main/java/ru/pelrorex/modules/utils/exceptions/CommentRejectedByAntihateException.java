package ru.pelrorex.modules.utils.exceptions;

/**
 * The server refused a comment because its filter took the text for hate speech.
 */
public class CommentRejectedByAntihateException extends RuntimeException {
}
