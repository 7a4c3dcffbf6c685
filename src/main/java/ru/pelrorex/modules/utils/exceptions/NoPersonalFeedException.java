package ru.pelrorex.modules.utils.exceptions;

/**
 * The personal feed came back empty: the user has not set it up yet.
 */
public class NoPersonalFeedException extends RuntimeException {
}
