/*
 * Wraps the AppModule method for the main tournament sidebar adapter factory as a Provider. The
 * four constructor arguments are held unchanged. get() resolves the sport config, the tournaments
 * manager and the router, in that order, hands them to the module and passes the result through a
 * non-null check. No instance is stored, so each get() call reaches the module anew.
 */
package ru.pelrorex.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.pelrorex.cache.TournamentsManager;
import ru.pelrorex.modules.core.config.MainRouter;
import ru.pelrorex.modules.core.config.app.SportEtalonConfig;
import ru.pelrorex.modules.core.runners.sidebar.base.ISidebarItemAdapterFactory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AppModule_ProvideMainTournamentSidebarAdapterFactoryFactory implements Factory<ISidebarItemAdapterFactory> {
  private final AppModule module;

  private final Provider<SportEtalonConfig> configProvider;

  private final Provider<TournamentsManager> tournamentsManagerProvider;

  private final Provider<MainRouter> routerProvider;

  public AppModule_ProvideMainTournamentSidebarAdapterFactoryFactory(AppModule module,
      Provider<SportEtalonConfig> configProvider,
      Provider<TournamentsManager> tournamentsManagerProvider,
      Provider<MainRouter> routerProvider) {
    this.module = module;
    this.configProvider = configProvider;
    this.tournamentsManagerProvider = tournamentsManagerProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public ISidebarItemAdapterFactory get() {
    return provideMainTournamentSidebarAdapterFactory(module, configProvider.get(), tournamentsManagerProvider.get(), routerProvider.get());
  }

  // Static equivalent of the constructor. The providers are stored as given and not queried until
  // get() runs, so they may still be unresolved at this point.
  public static AppModule_ProvideMainTournamentSidebarAdapterFactoryFactory create(
      AppModule module, Provider<SportEtalonConfig> configProvider,
      Provider<TournamentsManager> tournamentsManagerProvider,
      Provider<MainRouter> routerProvider) {
    return new AppModule_ProvideMainTournamentSidebarAdapterFactoryFactory(module, configProvider, tournamentsManagerProvider, routerProvider);
  }

  // Callable directly with already resolved values, skipping the providers. A null from the module
  // method throws NullPointerException instead of reaching callers.
  public static ISidebarItemAdapterFactory provideMainTournamentSidebarAdapterFactory(
      AppModule instance, SportEtalonConfig config, TournamentsManager tournamentsManager,
      MainRouter router) {
    return Preconditions.checkNotNullFromProvides(instance.provideMainTournamentSidebarAdapterFactory(config, tournamentsManager, router));
  }
}
