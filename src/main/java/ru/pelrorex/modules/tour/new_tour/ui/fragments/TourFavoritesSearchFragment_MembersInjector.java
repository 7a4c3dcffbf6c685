/*
 * Fills the favourites search fragment's image loader and view model factory. injectMembers asks
 * each provider once per call and assigns the results directly, image loader first. Both fields
 * must be set before the fragment first uses them. Neither may become private, because the static
 * methods write them from this package.
 */
package ru.pelrorex.modules.tour.new_tour.ui.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import androidx.lifecycle.ViewModelProvider;

import ru.pelrorex.modules.core.ui.util.ImageLoader;

/**
 * Sets the favourites search's image loader and view model factory.
 */
public final class TourFavoritesSearchFragment_MembersInjector implements MembersInjector<TourFavoritesSearchFragment> {
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public TourFavoritesSearchFragment_MembersInjector(Provider<ImageLoader> imageLoaderProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Only wraps the providers; no value is drawn from them until injectMembers runs.
   */
  public static MembersInjector<TourFavoritesSearchFragment> create(Provider<ImageLoader> imageLoaderProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new TourFavoritesSearchFragment_MembersInjector(imageLoaderProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(TourFavoritesSearchFragment instance) {
    injectImageLoader(instance, imageLoaderProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Can set the field on its own with a value already in hand, such as a test double.
   */
  public static void injectImageLoader(TourFavoritesSearchFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectViewModelFactory(TourFavoritesSearchFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
