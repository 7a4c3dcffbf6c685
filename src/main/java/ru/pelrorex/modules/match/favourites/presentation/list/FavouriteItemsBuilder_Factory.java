/*
 * Dagger calls get(), which reads the application config from its provider and hands it to
 * newInstance. Nothing is kept between calls, so every get() returns a new builder.
 */
package ru.pelrorex.modules.match.favourites.presentation.list;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.pelrorex.modules.core.config.app.ApplicationConfig;

/**
 * Dagger factory for FavouriteItemsBuilder: each get() builds a new one from its providers.
 */
public final class FavouriteItemsBuilder_Factory implements Factory<FavouriteItemsBuilder> {
  private final Provider<ApplicationConfig> appConfigProvider;

  public FavouriteItemsBuilder_Factory(Provider<ApplicationConfig> appConfigProvider) {
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public FavouriteItemsBuilder get() {
    return newInstance(appConfigProvider.get());
  }

  public static FavouriteItemsBuilder_Factory create(Provider<ApplicationConfig> appConfigProvider) {
    return new FavouriteItemsBuilder_Factory(appConfigProvider);
  }

  /**
   * The static constructor path the component may call when it already holds the config.
   */
  public static FavouriteItemsBuilder newInstance(ApplicationConfig appConfig) {
    return new FavouriteItemsBuilder(appConfig);
  }
}
