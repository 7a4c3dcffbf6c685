/*
 * Dagger factory that builds the tournaments sidebar item adapter factory. The constructor and
 * create() only store the module and two providers, so nothing is resolved until get(). get() then
 * resolves a TournamentsManager and a MainRouter and hands both to
 * AppModule.provideTournamentsSidebarItemAdapterFactory through the static helper, which rejects a
 * null result.
 */
package ru.pelrorex.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.pelrorex.cache.TournamentsManager;
import ru.pelrorex.modules.core.config.MainRouter;
import ru.pelrorex.modules.core.runners.sidebar.base.ISidebarItemAdapterFactory;

public final class AppModule_ProvideTournamentsSidebarItemAdapterFactoryFactory implements Factory<ISidebarItemAdapterFactory> {
  private final AppModule module;

  private final Provider<TournamentsManager> tournamentsManagerProvider;

  private final Provider<MainRouter> routerProvider;

  public AppModule_ProvideTournamentsSidebarItemAdapterFactoryFactory(AppModule module,
      Provider<TournamentsManager> tournamentsManagerProvider, Provider<MainRouter> routerProvider) {
    this.module = module;
    this.tournamentsManagerProvider = tournamentsManagerProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public ISidebarItemAdapterFactory get() {
    // Providers are read in argument order, manager first and then router, and both are resolved
    // again on every call to get().
    return provideTournamentsSidebarItemAdapterFactory(module, tournamentsManagerProvider.get(), routerProvider.get());
  }

  public static AppModule_ProvideTournamentsSidebarItemAdapterFactoryFactory create(
      AppModule module, Provider<TournamentsManager> tournamentsManagerProvider,
      Provider<MainRouter> routerProvider) {
    return new AppModule_ProvideTournamentsSidebarItemAdapterFactoryFactory(module, tournamentsManagerProvider, routerProvider);
  }

  /**
   * Callable directly with already resolved dependencies, bypassing the providers entirely.
   */
  public static ISidebarItemAdapterFactory provideTournamentsSidebarItemAdapterFactory(
      AppModule instance, TournamentsManager tournamentsManager, MainRouter router) {
    ISidebarItemAdapterFactory factory = instance.provideTournamentsSidebarItemAdapterFactory(tournamentsManager, router);
    // Throws NullPointerException if the module method returned null.
    Preconditions.checkNotNullFromProvides(factory);
    return factory;
  }
}
