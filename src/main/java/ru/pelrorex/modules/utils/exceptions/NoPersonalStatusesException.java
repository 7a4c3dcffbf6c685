package ru.pelrorex.modules.utils.exceptions;

/**
 * The personal statuses list came back empty.
 */
public class NoPersonalStatusesException extends RuntimeException {
}
