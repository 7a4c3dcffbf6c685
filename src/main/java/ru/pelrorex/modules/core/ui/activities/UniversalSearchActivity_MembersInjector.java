/*
 * Dagger member injector for UniversalSearchActivity, holding one provider for each injected
 * dependency: the image loader, the favourites manager, the app-link handler, the tag search API
 * and the ViewModel factory. injectMembers resolves each provider once and hands the value to the
 * matching static setter, which assigns the field. The static setters also let a single field be
 * set without building the injector.
 */
package ru.pelrorex.modules.core.ui.activities;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.pelrorex.modules.core.api.services.TagSearchApi;
import ru.pelrorex.modules.core.applinks.IAppLinkHandler;
import ru.pelrorex.modules.core.favorites.FavoritesManager;
import ru.pelrorex.modules.core.ui.util.ImageLoader;

/**
 * Sets the injected fields of UniversalSearchActivity directly, so those fields must stay
 * non-private and keep these names.
 */
public final class UniversalSearchActivity_MembersInjector implements MembersInjector<UniversalSearchActivity> {
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<FavoritesManager> favManagerProvider;

  private final Provider<IAppLinkHandler> applinkHandlerProvider;

  private final Provider<TagSearchApi> apiProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Providers are stored, not resolved, so no dependency is created until injectMembers runs.
   */
  public UniversalSearchActivity_MembersInjector(Provider<ImageLoader> imageLoaderProvider,
      Provider<FavoritesManager> favManagerProvider,
      Provider<IAppLinkHandler> applinkHandlerProvider, Provider<TagSearchApi> apiProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.favManagerProvider = favManagerProvider;
    this.applinkHandlerProvider = applinkHandlerProvider;
    this.apiProvider = apiProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Static factory equivalent to the constructor, taking the providers in the same order.
   */
  public static MembersInjector<UniversalSearchActivity> create(Provider<ImageLoader> imageLoaderProvider,
      Provider<FavoritesManager> favManagerProvider,
      Provider<IAppLinkHandler> applinkHandlerProvider, Provider<TagSearchApi> apiProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new UniversalSearchActivity_MembersInjector(imageLoaderProvider, favManagerProvider,
        applinkHandlerProvider, apiProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(UniversalSearchActivity instance) {
    // Fields are set in a fixed order, and each provider is resolved at this point, so a scoped
    // binding yields its shared instance and an unscoped one a new object per activity.
    injectImageLoader(instance, imageLoaderProvider.get());
    injectFavManager(instance, favManagerProvider.get());
    injectApplinkHandler(instance, applinkHandlerProvider.get());
    injectApi(instance, apiProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Each setter writes the field directly with no checks, so a null value is stored as it is.
   */
  public static void injectImageLoader(UniversalSearchActivity instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectFavManager(UniversalSearchActivity instance,
      FavoritesManager favManager) {
    instance.favManager = favManager;
  }

  public static void injectApplinkHandler(UniversalSearchActivity instance,
      IAppLinkHandler applinkHandler) {
    instance.applinkHandler = applinkHandler;
  }

  public static void injectApi(UniversalSearchActivity instance, TagSearchApi api) {
    instance.api = api;
  }

  public static void injectViewModelFactory(UniversalSearchActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
