package ru.pelrorex.modules.utils.exceptions;

/**
 * The server answered a status with an error: it was deleted or never existed.
 */
public class StatusNotFoundException extends RuntimeException {
}
