package ru.pelrorex.modules.core.di;

/**
 * Hands out the application's dependency graph. Each feature casts the result to the component
 * interface it needs (CoreComponent, a module's own component), all of them served by the one
 * component the application builds.
 */
public interface Injector {

    /**
     * The type is chosen by the caller and not checked here; asking for a type the graph does not
     * implement fails with ClassCastException at the caller.
     */
    <T> T component();
}
