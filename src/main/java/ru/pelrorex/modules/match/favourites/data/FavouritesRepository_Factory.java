/*
 * Dagger calls get(), which reads the favourites manager from its provider and passes it to
 * newInstance. Nothing is cached here, so each call returns a new repository.
 */
package ru.pelrorex.modules.match.favourites.data;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.pelrorex.modules.core.favorites.FavoritesManager;

/**
 * Dagger factory for FavouritesRepository: each get() builds a new one from its providers.
 */
public final class FavouritesRepository_Factory implements Factory<FavouritesRepository> {
  private final Provider<FavoritesManager> favManagerProvider;

  public FavouritesRepository_Factory(Provider<FavoritesManager> favManagerProvider) {
    this.favManagerProvider = favManagerProvider;
  }

  @Override
  public FavouritesRepository get() {
    return newInstance(favManagerProvider.get());
  }

  public static FavouritesRepository_Factory create(Provider<FavoritesManager> favManagerProvider) {
    return new FavouritesRepository_Factory(favManagerProvider);
  }

  /**
   * The static constructor path the component may call when it already holds the manager.
   */
  public static FavouritesRepository newInstance(FavoritesManager favManager) {
    return new FavouritesRepository(favManager);
  }
}
