/*
 * Declares a single method that hands any object over for watching.
 */
package ru.pelrorex.modules.core.util.leakcanary;

public interface IRefWatcherHolder {
    void watch(Object object);
}
