/*
 * Fills the viewModelFactory and analytics fields of a TourPushHelpDialogFragment that was created
 * outside the injector. injectMembers reads each provider once and writes the fields through the
 * two static helpers, the factory first and analytics second. The two writes do not depend on each
 * other.
 */
package ru.pelrorex.modules.tour.new_tour.ui.fragments;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.pelrorex.modules.core.analytics.Analytics;

public final class TourPushHelpDialogFragment_MembersInjector implements MembersInjector<TourPushHelpDialogFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Analytics> analyticsProvider;

  public TourPushHelpDialogFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Analytics> analyticsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<TourPushHelpDialogFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Analytics> analyticsProvider) {
    return new TourPushHelpDialogFragment_MembersInjector(viewModelFactoryProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(TourPushHelpDialogFragment instance) {
    // Injection acts on an object that already exists, so code that reads these fields before this
    // call sees whatever they held before.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectViewModelFactory(TourPushHelpDialogFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Plain field write, so the analytics field must be visible from this package.
   */
  public static void injectAnalytics(TourPushHelpDialogFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
