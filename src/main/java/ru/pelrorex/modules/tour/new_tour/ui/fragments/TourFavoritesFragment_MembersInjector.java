/*
 * Gives the favourites page its view model factory and image loader through Dagger's
 * MembersInjector contract. Each injectMembers call asks both providers for a value and writes it
 * straight into the fragment's field. The static inject methods do the same for one field with a
 * value the caller already holds, so these fields must stay visible to this package.
 */
package ru.pelrorex.modules.tour.new_tour.ui.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import androidx.lifecycle.ViewModelProvider;

import ru.pelrorex.modules.core.ui.util.ImageLoader;

/**
 * Sets the favourites page's view model factory and image loader.
 */
public final class TourFavoritesFragment_MembersInjector implements MembersInjector<TourFavoritesFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public TourFavoritesFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<ImageLoader> imageLoaderProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<TourFavoritesFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<ImageLoader> imageLoaderProvider) {
    return new TourFavoritesFragment_MembersInjector(viewModelFactoryProvider, imageLoaderProvider);
  }

  @Override
  public void injectMembers(TourFavoritesFragment instance) {
    // Each call asks the provider again, so whether the same factory comes back depends on how its
    // binding is scoped.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  public static void injectViewModelFactory(TourFavoritesFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectImageLoader(TourFavoritesFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
