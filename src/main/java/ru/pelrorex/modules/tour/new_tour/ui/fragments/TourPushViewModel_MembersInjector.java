/*
 * Sets the analytics field of a TourPushViewModel after the object is built.
 * TourPushViewModel_Factory.get calls the static injectAnalytics directly, and injectMembers
 * reaches the same field write through the stored provider.
 */
package ru.pelrorex.modules.tour.new_tour.ui.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.pelrorex.modules.core.analytics.Analytics;

public final class TourPushViewModel_MembersInjector implements MembersInjector<TourPushViewModel> {
  private final Provider<Analytics> analyticsProvider;

  public TourPushViewModel_MembersInjector(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<TourPushViewModel> create(Provider<Analytics> analyticsProvider) {
    return new TourPushViewModel_MembersInjector(analyticsProvider);
  }

  @Override
  public void injectMembers(TourPushViewModel instance) {
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectAnalytics(TourPushViewModel instance, Analytics analytics) {
    // Plain field assignment, so analytics must be visible from this package.
    instance.analytics = analytics;
  }
}
