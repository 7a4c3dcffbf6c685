/*
 * One method from X to Y, so a lambda or method reference fits.
 */
package ru.pelrorex.modules.utils.func;

/**
 * Turns an X into a Y: a converter or a key getter.
 */
public interface Func2<X, Y> {
    Y call(X item);
}
