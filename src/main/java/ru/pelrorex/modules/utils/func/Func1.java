/*
 * One method taking an item and giving nothing back, so lambdas fit.
 */
package ru.pelrorex.modules.utils.func;

/**
 * An action on one item; CollectionUtils.perform calls it for each non-null item.
 */
public interface Func1<T> {
    void call(T item);
}
