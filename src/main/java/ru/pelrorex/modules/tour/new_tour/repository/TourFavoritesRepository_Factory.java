/*
 * Builds TourFavoritesRepository objects for the dependency injector from eight providers. The
 * constructor and create only store the providers, and nothing is resolved until get is called.
 * get reads each provider once, in the order of the repository constructor's parameters, and hands
 * the values to newInstance, which calls that constructor directly. Each get call makes a new
 * repository, but the eight dependencies inside it are whatever the providers return at that
 * moment, so they may be shared between repositories.
 */
package ru.pelrorex.modules.tour.new_tour.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.pelrorex.modules.core.api.TagApi;
import ru.pelrorex.modules.core.api.services.TagSearchApi;
import ru.pelrorex.modules.core.categories.CategoriesManager;
import ru.pelrorex.modules.core.favorites.FavoritesManager;
import ru.pelrorex.modules.core.push.PushManager;
import ru.pelrorex.modules.core.user.AppPreferences;
import ru.pelrorex.modules.tour.new_tour.api.Item2ItemApi;
import ru.pelrorex.modules.tour.new_tour.api.OnboardingApi;

public final class TourFavoritesRepository_Factory implements Factory<TourFavoritesRepository> {
  private final Provider<OnboardingApi> onboardingApiProvider;

  private final Provider<Item2ItemApi> item2ItemApiProvider;

  private final Provider<TagApi> tagApiProvider;

  private final Provider<TagSearchApi> tagSearchApiProvider;

  private final Provider<CategoriesManager> categoriesManagerProvider;

  private final Provider<FavoritesManager> favoritesManagerProvider;

  private final Provider<PushManager> pushManagerProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  /**
   * Stores the providers without calling them, so building the factory resolves no APIs or
   * managers, and a null provider only fails later, when get calls it.
   */
  public TourFavoritesRepository_Factory(Provider<OnboardingApi> onboardingApiProvider,
      Provider<Item2ItemApi> item2ItemApiProvider, Provider<TagApi> tagApiProvider,
      Provider<TagSearchApi> tagSearchApiProvider,
      Provider<CategoriesManager> categoriesManagerProvider,
      Provider<FavoritesManager> favoritesManagerProvider, Provider<PushManager> pushManagerProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    this.onboardingApiProvider = onboardingApiProvider;
    this.item2ItemApiProvider = item2ItemApiProvider;
    this.tagApiProvider = tagApiProvider;
    this.tagSearchApiProvider = tagSearchApiProvider;
    this.categoriesManagerProvider = categoriesManagerProvider;
    this.favoritesManagerProvider = favoritesManagerProvider;
    this.pushManagerProvider = pushManagerProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public TourFavoritesRepository get() {
    // Each call does eight provider reads and builds one repository, and the argument order
    // follows newInstance's parameter list.
    return newInstance(onboardingApiProvider.get(), item2ItemApiProvider.get(), tagApiProvider.get(), tagSearchApiProvider.get(), categoriesManagerProvider.get(), favoritesManagerProvider.get(), pushManagerProvider.get(), appPreferencesProvider.get());
  }

  /**
   * Static counterpart of the constructor with the same parameter list, returning a factory that
   * still holds unresolved providers.
   */
  public static TourFavoritesRepository_Factory create(
      Provider<OnboardingApi> onboardingApiProvider, Provider<Item2ItemApi> item2ItemApiProvider,
      Provider<TagApi> tagApiProvider, Provider<TagSearchApi> tagSearchApiProvider,
      Provider<CategoriesManager> categoriesManagerProvider,
      Provider<FavoritesManager> favoritesManagerProvider, Provider<PushManager> pushManagerProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    return new TourFavoritesRepository_Factory(onboardingApiProvider, item2ItemApiProvider, tagApiProvider, tagSearchApiProvider, categoriesManagerProvider, favoritesManagerProvider, pushManagerProvider, appPreferencesProvider);
  }

  /**
   * Takes values that are already resolved and calls the repository constructor, so no provider is
   * involved on this path.
   */
  public static TourFavoritesRepository newInstance(OnboardingApi onboardingApi,
      Item2ItemApi item2ItemApi, TagApi tagApi, TagSearchApi tagSearchApi,
      CategoriesManager categoriesManager, FavoritesManager favoritesManager,
      PushManager pushManager, AppPreferences appPreferences) {
    return new TourFavoritesRepository(onboardingApi, item2ItemApi, tagApi, tagSearchApi, categoriesManager, favoritesManager, pushManager, appPreferences);
  }
}
