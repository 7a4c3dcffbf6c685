/*
 * Plain enum of three outcomes with no fields or behaviour of its own.
 */
package ru.pelrorex.modules.core.api.model.user;

/**
 * Outcome of a password restore request as the dialog shows it.
 */
public enum RestorePasswordResult {
    OK,
    LOGIN_NOT_FOUND,
    UNDEFINED_ERROR
}
