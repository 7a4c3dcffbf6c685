/*
 * Separates choosing an action from carrying it out: build first, then run the result with a
 * router.
 */
package ru.pelrorex.modules.core.config;

/**
 * Makes the runner of one action, e.g. the one that a sidebar item or an app link starts.
 */
public interface IRunnerFactory {
    IRunner build();
}
