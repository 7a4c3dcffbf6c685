/*
 * Produces TourFavoritesViewModel objects from seven providers, among them a coroutine scope, a
 * paginator factory and the favorites repository. The constructor only stores the providers. get
 * resolves each provider once, in the order of the view model constructor's parameters, and passes
 * the values to newInstance, which calls that constructor. Every get call returns a new view
 * model, while its dependencies are whatever the providers supply, possibly the same objects each
 * time.
 */
package ru.pelrorex.modules.tour.new_tour.ui.fragments;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import ru.pelrorex.modules.core.analytics.Analytics;
import ru.pelrorex.modules.core.auth.AuthManager;
import ru.pelrorex.modules.core.favorites.FavoritesSyncManager;
import ru.pelrorex.modules.core.util.ResourceManager;
import ru.pelrorex.modules.tour.new_tour.TourPaginator;
import ru.pelrorex.modules.tour.new_tour.repository.TourFavoritesRepository;

public final class TourFavoritesViewModel_Factory implements Factory<TourFavoritesViewModel> {
  private final Provider<CoroutineScope> applicationScopeProvider;

  /**
   * Supplies a TourPaginator.Factory rather than a paginator, so the view model receives a way to
   * create paginators instead of one fixed instance.
   */
  private final Provider<TourPaginator.Factory> paginatorFactoryProvider;

  private final Provider<TourFavoritesRepository> tourFavoritesRepositoryProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<FavoritesSyncManager> favoritesSyncManagerProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * Keeps the seven providers without calling any of them, so creating the factory does no
   * dependency work.
   */
  public TourFavoritesViewModel_Factory(Provider<CoroutineScope> applicationScopeProvider,
      Provider<TourPaginator.Factory> paginatorFactoryProvider,
      Provider<TourFavoritesRepository> tourFavoritesRepositoryProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<FavoritesSyncManager> favoritesSyncManagerProvider,
      Provider<AuthManager> authManagerProvider, Provider<Analytics> analyticsProvider) {
    this.applicationScopeProvider = applicationScopeProvider;
    this.paginatorFactoryProvider = paginatorFactoryProvider;
    this.tourFavoritesRepositoryProvider = tourFavoritesRepositoryProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.favoritesSyncManagerProvider = favoritesSyncManagerProvider;
    this.authManagerProvider = authManagerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public TourFavoritesViewModel get() {
    // Does seven provider reads per call, and the argument order matches newInstance's parameters
    // one for one.
    return newInstance(applicationScopeProvider.get(), paginatorFactoryProvider.get(), tourFavoritesRepositoryProvider.get(), resourceManagerProvider.get(), favoritesSyncManagerProvider.get(), authManagerProvider.get(), analyticsProvider.get());
  }

  /**
   * Static counterpart of the constructor with the same seven providers.
   */
  public static TourFavoritesViewModel_Factory create(
      Provider<CoroutineScope> applicationScopeProvider,
      Provider<TourPaginator.Factory> paginatorFactoryProvider,
      Provider<TourFavoritesRepository> tourFavoritesRepositoryProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<FavoritesSyncManager> favoritesSyncManagerProvider,
      Provider<AuthManager> authManagerProvider, Provider<Analytics> analyticsProvider) {
    return new TourFavoritesViewModel_Factory(applicationScopeProvider, paginatorFactoryProvider, tourFavoritesRepositoryProvider, resourceManagerProvider, favoritesSyncManagerProvider, authManagerProvider, analyticsProvider);
  }

  /**
   * Calls the view model constructor directly with dependencies that are already resolved, so no
   * provider is involved.
   */
  public static TourFavoritesViewModel newInstance(CoroutineScope applicationScope,
      TourPaginator.Factory paginatorFactory, TourFavoritesRepository tourFavoritesRepository,
      ResourceManager resourceManager, FavoritesSyncManager favoritesSyncManager,
      AuthManager authManager, Analytics analytics) {
    return new TourFavoritesViewModel(applicationScope, paginatorFactory, tourFavoritesRepository, resourceManager, favoritesSyncManager, authManager, analytics);
  }
}
