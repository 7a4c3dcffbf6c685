/*
 * Subclasses set sportId in their own constructors; this class has no constructor that sets it.
 */
package ru.pelrorex.modules.core.config.app;

/**
 * What every single-subject (etalon) build names: the sport it is about; 0 when not set.
 */
public abstract class BaseEtalonConfig {

    protected long sportId;

    public long getSportId() {
        return sportId;
    }
}
