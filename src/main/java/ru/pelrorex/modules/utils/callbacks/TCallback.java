/*
 * One method, so a lambda can implement it for any value type.
 */
package ru.pelrorex.modules.utils.callbacks;

/**
 * A callback that hands over one value: the tapped item, the selected position.
 */
public interface TCallback<T> {
    void handle(T data);
}
