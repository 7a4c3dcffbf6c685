/*
 * Supplies AppReviewTracker objects. get() reads an Analytics from the provider on every call and
 * passes it to newInstance(), which calls the constructor. create() only stores the provider.
 */
package ru.pelrorex.modules.core.util.appreview;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.pelrorex.modules.core.analytics.Analytics;

/**
 * Builds AppReviewTracker from its providers; each get() makes a new instance, and any scoping is
 * left to the caller.
 */
public final class AppReviewTracker_Factory implements Factory<AppReviewTracker> {
  private final Provider<Analytics> analyticsProvider;

  public AppReviewTracker_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public AppReviewTracker get() {
    return newInstance(analyticsProvider.get());
  }

  public static AppReviewTracker_Factory create(Provider<Analytics> analyticsProvider) {
    return new AppReviewTracker_Factory(analyticsProvider);
  }

  /**
   * Builds directly from a ready Analytics, with no provider.
   */
  public static AppReviewTracker newInstance(Analytics analytics) {
    return new AppReviewTracker(analytics);
  }
}
