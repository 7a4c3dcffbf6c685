/*
 * Unchecked exception for a denied permission; Permission lists only CALENDAR.
 */
package ru.pelrorex.modules.utils.exceptions;

public class PermissionDeniedException extends RuntimeException {

    public PermissionDeniedException(PermissionDeniedException.Permission permission) {}

    public enum Permission {
        CALENDAR
    }

}
