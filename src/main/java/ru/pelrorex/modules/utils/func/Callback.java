/*
 * One method, no argument, no result; a lambda can implement it.
 */
package ru.pelrorex.modules.utils.func;

public interface Callback {
    void handle();
}
