/*
 * Lets Dagger build TagManager from a TagSearchApi, a FavoritesManager and an ApplicationConfig,
 * each drawn from its provider when get() runs. create stores the three providers without asking
 * any of them. newInstance is the plain constructor call for code that already holds the three
 * objects.
 */
package ru.pelrorex.modules.core.api.internal;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.pelrorex.modules.core.api.services.TagSearchApi;
import ru.pelrorex.modules.core.config.app.ApplicationConfig;
import ru.pelrorex.modules.core.favorites.FavoritesManager;

/**
 * Builds TagManager from its providers; each get() makes a new instance, and any scoping is left to
 * the caller.
 */
public final class TagManager_Factory implements Factory<TagManager> {
  private final Provider<TagSearchApi> searchApiProvider;

  private final Provider<FavoritesManager> favManagerProvider;

  private final Provider<ApplicationConfig> appConfigProvider;

  public TagManager_Factory(Provider<TagSearchApi> searchApiProvider,
      Provider<FavoritesManager> favManagerProvider, Provider<ApplicationConfig> appConfigProvider) {
    this.searchApiProvider = searchApiProvider;
    this.favManagerProvider = favManagerProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public TagManager get() {
    // Providers are asked in constructor order: search API, favourites manager, then config. Each
    // one's scoping decides whether TagManager shares that instance with other objects.
    return newInstance(searchApiProvider.get(), favManagerProvider.get(), appConfigProvider.get());
  }

  public static TagManager_Factory create(Provider<TagSearchApi> searchApiProvider,
      Provider<FavoritesManager> favManagerProvider, Provider<ApplicationConfig> appConfigProvider) {
    return new TagManager_Factory(searchApiProvider, favManagerProvider, appConfigProvider);
  }

  public static TagManager newInstance(TagSearchApi searchApi, FavoritesManager favManager,
      ApplicationConfig appConfig) {
    return new TagManager(searchApi, favManager, appConfig);
  }
}
