/*
 * One method and no data, so a lambda can implement it.
 */
package ru.pelrorex.modules.utils.callbacks;

/**
 * A callback without data: a tap, a retry, an "ok".
 */
public interface ACallback {
    void handle();
}
