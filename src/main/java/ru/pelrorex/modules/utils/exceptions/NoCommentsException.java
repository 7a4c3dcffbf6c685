package ru.pelrorex.modules.utils.exceptions;

/**
 * A comments list came back empty.
 */
public class NoCommentsException extends RuntimeException {
}
