/*
 * Single entry point: getInjector returns the Injector whose component() callers cast.
 */
package ru.pelrorex.modules.core.di;

/**
 * Implemented by the Application, so that activities, fragments, views and receivers reach the
 * injector through their application context.
 */
public interface InjectorProvider {

    Injector getInjector();
}
