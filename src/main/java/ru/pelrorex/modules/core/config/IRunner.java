/*
 * A runner receives its router only when it is run, not when it is built.
 */
package ru.pelrorex.modules.core.config;

/**
 * One action of the app (open a screen, a section, a link), carried out through a router.
 */
public interface IRunner {
    void run(IRouter router);
}
