/*
 * Injects only the view model factory into the new tour's push page, drawing a fresh value from
 * the provider on every injectMembers call.
 */
package ru.pelrorex.modules.tour.new_tour.ui.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import androidx.lifecycle.ViewModelProvider;

/**
 * Sets the push page's view model factory.
 */
public final class TourNewPushFragment_MembersInjector implements MembersInjector<TourNewPushFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Because it holds the provider rather than a factory, the factory is not obtained until
   * injection.
   */
  public TourNewPushFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<TourNewPushFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new TourNewPushFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(TourNewPushFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Sets the field directly, so the field must stay non-private; a later call replaces the earlier
   * factory.
   */
  public static void injectViewModelFactory(TourNewPushFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
