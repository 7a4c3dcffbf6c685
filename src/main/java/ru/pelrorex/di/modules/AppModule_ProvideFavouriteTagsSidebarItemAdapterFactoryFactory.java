/*
 * Builds the favourite-tags sidebar ISidebarItemAdapterFactory from a FavoritesManager, a
 * MainRouter and the ApplicationConfig by delegating to
 * AppModule.provideFavouriteTagsSidebarItemAdapterFactory. get() resolves the three providers in
 * that order on every call and passes them to the static helper, which enforces a non-null result.
 * It shares the FavoritesManager and MainRouter inputs with the favourite-team adapter factory but
 * takes ApplicationConfig in place of AppPreferences.
 */
package ru.pelrorex.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.pelrorex.modules.core.config.MainRouter;
import ru.pelrorex.modules.core.config.app.ApplicationConfig;
import ru.pelrorex.modules.core.favorites.FavoritesManager;
import ru.pelrorex.modules.core.runners.sidebar.base.ISidebarItemAdapterFactory;

public final class AppModule_ProvideFavouriteTagsSidebarItemAdapterFactoryFactory implements Factory<ISidebarItemAdapterFactory> {
  private final AppModule module;

  private final Provider<FavoritesManager> favoritesManagerProvider;

  private final Provider<MainRouter> routerProvider;

  private final Provider<ApplicationConfig> applicationConfigProvider;

  /**
   * Keeps the providers unresolved; the dependencies are fetched at each get(), not at
   * construction.
   */
  public AppModule_ProvideFavouriteTagsSidebarItemAdapterFactoryFactory(AppModule module,
      Provider<FavoritesManager> favoritesManagerProvider, Provider<MainRouter> routerProvider,
      Provider<ApplicationConfig> applicationConfigProvider) {
    this.module = module;
    this.favoritesManagerProvider = favoritesManagerProvider;
    this.routerProvider = routerProvider;
    this.applicationConfigProvider = applicationConfigProvider;
  }

  @Override
  public ISidebarItemAdapterFactory get() {
    return provideFavouriteTagsSidebarItemAdapterFactory(module, favoritesManagerProvider.get(), routerProvider.get(), applicationConfigProvider.get());
  }

  public static AppModule_ProvideFavouriteTagsSidebarItemAdapterFactoryFactory create(
      AppModule module, Provider<FavoritesManager> favoritesManagerProvider,
      Provider<MainRouter> routerProvider,
      Provider<ApplicationConfig> applicationConfigProvider) {
    return new AppModule_ProvideFavouriteTagsSidebarItemAdapterFactoryFactory(module, favoritesManagerProvider, routerProvider, applicationConfigProvider);
  }

  public static ISidebarItemAdapterFactory provideFavouriteTagsSidebarItemAdapterFactory(
      AppModule instance, FavoritesManager favoritesManager, MainRouter router,
      ApplicationConfig applicationConfig) {
    // A null adapter factory from the module raises NullPointerException rather than being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.provideFavouriteTagsSidebarItemAdapterFactory(favoritesManager, router, applicationConfig));
  }
}
