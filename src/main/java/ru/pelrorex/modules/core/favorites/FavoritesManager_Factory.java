/*
 * Dagger factory that builds FavoritesManager from two providers. Each call to get() reads both
 * providers and constructs a new instance through newInstance.
 */
package ru.pelrorex.modules.core.favorites;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import ru.pelrorex.modules.core.config.app.ApplicationConfig;
import ru.pelrorex.modules.storage.model.match.FavoriteSyncOperation;

import rx.subjects.PublishSubject;

public final class FavoritesManager_Factory implements Factory<FavoritesManager> {
  private final Provider<PublishSubject<List<FavoriteSyncOperation>>> syncFavChangedProvider;
  private final Provider<ApplicationConfig> appConfigProvider;

  public FavoritesManager_Factory(
      Provider<PublishSubject<List<FavoriteSyncOperation>>> syncFavChangedProvider, Provider<ApplicationConfig> appConfigProvider) {
    this.syncFavChangedProvider = syncFavChangedProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public FavoritesManager get() {
    // Both providers are queried again on every call, so each instance gets whatever they
    // currently supply.
    return newInstance(syncFavChangedProvider.get(), appConfigProvider.get());
  }

  /**
   * Static entry point used to wire this factory.
   */
  public static FavoritesManager_Factory create(
      Provider<PublishSubject<List<FavoriteSyncOperation>>> syncFavChangedProvider, Provider<ApplicationConfig> appConfigProvider) {
    return new FavoritesManager_Factory(syncFavChangedProvider, appConfigProvider);
  }

  public static FavoritesManager newInstance(PublishSubject<List<FavoriteSyncOperation>> syncFavChanged, ApplicationConfig appConfig) {
    return new FavoritesManager(syncFavChanged, appConfig);
  }
}
