/*
 * An immutable value: the permission name and its outcome, both public final fields set once in
 * the constructor.
 */
package ru.pelrorex.modules.core.util.permissions;

/**
 * The outcome of asking the user for a permission.
 */
public class PermissionState {

    public final String permission;
    public final boolean granted;

    public PermissionState(String permission, boolean granted) {
        this.permission = permission;
        this.granted = granted;
    }
}
