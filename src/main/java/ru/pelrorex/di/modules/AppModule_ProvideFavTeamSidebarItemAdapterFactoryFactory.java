/*
 * Produces the favourite-team sidebar ISidebarItemAdapterFactory by handing a FavoritesManager, a
 * MainRouter and AppPreferences to AppModule.provideFavTeamSidebarItemAdapterFactory. Each input
 * comes from its own provider and is resolved afresh on every get(), in the fixed order
 * favourites, router, preferences. The static helper can be called directly with ready objects and
 * rejects a null result.
 */
package ru.pelrorex.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.pelrorex.modules.core.config.MainRouter;
import ru.pelrorex.modules.core.favorites.FavoritesManager;
import ru.pelrorex.modules.core.runners.sidebar.base.ISidebarItemAdapterFactory;
import ru.pelrorex.modules.core.user.AppPreferences;

public final class AppModule_ProvideFavTeamSidebarItemAdapterFactoryFactory implements Factory<ISidebarItemAdapterFactory> {
  private final AppModule module;

  private final Provider<FavoritesManager> favManagerProvider;

  private final Provider<MainRouter> routerProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  /**
   * The constructor only stores the module and the three providers; none of them is called until
   * get() runs.
   */
  public AppModule_ProvideFavTeamSidebarItemAdapterFactoryFactory(AppModule module,
      Provider<FavoritesManager> favManagerProvider, Provider<MainRouter> routerProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    this.module = module;
    this.favManagerProvider = favManagerProvider;
    this.routerProvider = routerProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public ISidebarItemAdapterFactory get() {
    return provideFavTeamSidebarItemAdapterFactory(module, favManagerProvider.get(), routerProvider.get(), appPreferencesProvider.get());
  }

  public static AppModule_ProvideFavTeamSidebarItemAdapterFactoryFactory create(AppModule module,
      Provider<FavoritesManager> favManagerProvider, Provider<MainRouter> routerProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    return new AppModule_ProvideFavTeamSidebarItemAdapterFactoryFactory(module, favManagerProvider, routerProvider, appPreferencesProvider);
  }

  public static ISidebarItemAdapterFactory provideFavTeamSidebarItemAdapterFactory(AppModule instance,
      FavoritesManager favManager, MainRouter mainRouter, AppPreferences prefs) {
    // Parameters run manager, router, prefs, the same order the module method takes; a null result
    // throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideFavTeamSidebarItemAdapterFactory(favManager, mainRouter, prefs));
  }
}
