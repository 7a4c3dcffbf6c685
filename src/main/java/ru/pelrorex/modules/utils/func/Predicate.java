/*
 * A yes-or-no test on one item, implementable as a lambda.
 */
package ru.pelrorex.modules.utils.func;

public interface Predicate<T> {
    boolean apply(T item);
}
