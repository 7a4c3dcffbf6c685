/*
 * Dagger factory that builds FavouritesTaskManagerRx from three providers: the application config,
 * the favorites manager and a publish subject that carries lists of favorite sync operations. The
 * static create wraps the providers into a factory. Its get resolves each provider and calls
 * newInstance, which passes the three values to the constructor in the same order. The factory
 * itself keeps only the providers.
 */
package ru.pelrorex.modules.core.util;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import ru.pelrorex.modules.core.config.app.ApplicationConfig;
import ru.pelrorex.modules.core.favorites.FavoritesManager;
import ru.pelrorex.modules.storage.model.match.FavoriteSyncOperation;

import rx.subjects.PublishSubject;

/**
 * Caches no manager: each get call constructs a new FavouritesTaskManagerRx.
 */
public final class FavouritesTaskManagerRx_Factory implements Factory<FavouritesTaskManagerRx> {
  private final Provider<ApplicationConfig> appConfigProvider;

  private final Provider<FavoritesManager> favManagerProvider;

  private final Provider<PublishSubject<List<FavoriteSyncOperation>>> syncFavChangesProvider;

  public FavouritesTaskManagerRx_Factory(
      Provider<ApplicationConfig> appConfigProvider,
      Provider<FavoritesManager> favManagerProvider,
      Provider<PublishSubject<List<FavoriteSyncOperation>>> syncFavChangesProvider) {
    this.appConfigProvider = appConfigProvider;
    this.favManagerProvider = favManagerProvider;
    this.syncFavChangesProvider = syncFavChangesProvider;
  }

  @Override
  public FavouritesTaskManagerRx get() {
    // Each provider is queried anew on every call, so whether managers share a config, manager or
    // subject depends on what the providers return.
    return newInstance(appConfigProvider.get(), favManagerProvider.get(), syncFavChangesProvider.get());
  }

  public static FavouritesTaskManagerRx_Factory create(
      Provider<ApplicationConfig> appConfigProvider,
      Provider<FavoritesManager> favManagerProvider,
      Provider<PublishSubject<List<FavoriteSyncOperation>>> syncFavChangesProvider) {
    return new FavouritesTaskManagerRx_Factory(appConfigProvider, favManagerProvider, syncFavChangesProvider);
  }

  /**
   * Direct construction without providers, for callers that already hold the three dependencies.
   */
  public static FavouritesTaskManagerRx newInstance(ApplicationConfig appConfig,
      FavoritesManager favManager, PublishSubject<List<FavoriteSyncOperation>> syncFavChanges) {
    return new FavouritesTaskManagerRx(appConfig, favManager, syncFavChanges);
  }
}
