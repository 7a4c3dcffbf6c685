/*
 * Callers only signal which of the two events happened; implementations decide which caches each
 * event clears.
 */
package ru.pelrorex.modules.core.cache;

/**
 * Drops cached data that no longer belongs to the user: everything personal after a logout, the
 * cached personal feeds after the favourites changed.
 */
public interface ICleanUpManager {

    void cleanUpOnLogout();

    void cleanUpOnUserFavoritesChanged();
}
