/*
 * Copies four dependencies into a FavouriteTagsActivity by assigning its fields directly.
 * injectMembers takes one value from each provider and passes it to the matching static inject
 * method, always in the same order: view model factory, image loader, favourites manager, app link
 * handler. The static methods can also be called on their own with ready values, bypassing the
 * providers. No step checks for null, so whatever a provider returns is stored as it is.
 */
package ru.pelrorex.modules.match.favourites.presentation.variant1;

import androidx.lifecycle.ViewModelProvider;
import dagger.MembersInjector;
import javax.inject.Provider;
import ru.pelrorex.modules.core.applinks.IAppLinkHandler;
import ru.pelrorex.modules.core.favorites.FavoritesManager;
import ru.pelrorex.modules.core.ui.util.ImageLoader;

/**
 * Sets the injected fields of FavouriteTagsActivity; the fields are not private so that this can reach them.
 */
public final class FavouriteTagsActivity_MembersInjector implements MembersInjector<FavouriteTagsActivity> {
  /**
   * The providers are kept rather than resolved here, so each injection asks them again.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<FavoritesManager> favouriteManagerProvider;

  private final Provider<IAppLinkHandler> applinkHandlerProvider;

  public FavouriteTagsActivity_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<ImageLoader> imageLoaderProvider, Provider<FavoritesManager> favouriteManagerProvider, Provider<IAppLinkHandler> applinkHandlerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.favouriteManagerProvider = favouriteManagerProvider;
    this.applinkHandlerProvider = applinkHandlerProvider;
  }

  /**
   * Does the same as the constructor, so a caller can get an injector without naming this class.
   */
  public static MembersInjector<FavouriteTagsActivity> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<ImageLoader> imageLoaderProvider, Provider<FavoritesManager> favouriteManagerProvider, Provider<IAppLinkHandler> applinkHandlerProvider) {
    return new FavouriteTagsActivity_MembersInjector(viewModelFactoryProvider, imageLoaderProvider, favouriteManagerProvider, applinkHandlerProvider);
  }

  @Override
  public void injectMembers(FavouriteTagsActivity instance) {
    // Each get() runs at injection time; whether two activities receive one shared instance
    // depends on how the provider is bound, not on this class.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectFavouriteManager(instance, favouriteManagerProvider.get());
    injectApplinkHandler(instance, applinkHandlerProvider.get());
  }

  /**
   * Overwrites any value already in the field, so a second injection replaces the first.
   */
  public static void injectViewModelFactory(FavouriteTagsActivity instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectImageLoader(FavouriteTagsActivity instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectFavouriteManager(FavouriteTagsActivity instance, FavoritesManager favouriteManager) {
    instance.favouriteManager = favouriteManager;
  }

  public static void injectApplinkHandler(FavouriteTagsActivity instance, IAppLinkHandler applinkHandler) {
    instance.applinkHandler = applinkHandler;
  }
}
