/*
 * Creates LoadFavoritesByTypeTask instances, each built with the favorites manager taken from the
 * provider at get time.
 */
package ru.pelrorex.modules.core.tasks.favorite;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.pelrorex.modules.core.favorites.FavoritesManager;

public final class LoadFavoritesByTypeTask_Factory implements Factory<LoadFavoritesByTypeTask> {
  private final Provider<FavoritesManager> favManagerProvider;

  public LoadFavoritesByTypeTask_Factory(Provider<FavoritesManager> favManagerProvider) {  
    this.favManagerProvider = favManagerProvider;
  }

  @Override
  public LoadFavoritesByTypeTask get() {  
    // Each call builds a new task. create only wraps the provider, and newInstance bypasses it.
    return newInstance(favManagerProvider.get());
  }

  public static LoadFavoritesByTypeTask_Factory create(Provider<FavoritesManager> favManagerProvider) {  
    return new LoadFavoritesByTypeTask_Factory(favManagerProvider);
  }

  public static LoadFavoritesByTypeTask newInstance(FavoritesManager favManager) {
    return new LoadFavoritesByTypeTask(favManager);
  }
}
