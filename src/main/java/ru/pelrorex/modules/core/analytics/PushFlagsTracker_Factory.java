/*
 * Builds PushFlagsTracker from providers of Analytics and PushPreferences, taking one value from
 * each on every get() and passing them to the constructor in that order.
 */
package ru.pelrorex.modules.core.analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.pelrorex.modules.core.push.PushPreferences;

/**
 * Builds PushFlagsTracker from its providers; each get() makes a new instance, and any scoping is
 * left to the caller.
 */
public final class PushFlagsTracker_Factory implements Factory<PushFlagsTracker> {
  /**
   * Provider of the Analytics instance the tracker reports to.
   */
  private final Provider<Analytics> analyticsProvider;

  private final Provider<PushPreferences> pushPreferencesProvider;

  public PushFlagsTracker_Factory(Provider<Analytics> analyticsProvider,
      Provider<PushPreferences> pushPreferencesProvider) {
    this.analyticsProvider = analyticsProvider;
    this.pushPreferencesProvider = pushPreferencesProvider;
  }

  @Override
  public PushFlagsTracker get() {
    // No instance is kept, so every get() returns a new tracker with newly fetched dependencies.
    return newInstance(analyticsProvider.get(), pushPreferencesProvider.get());
  }

  public static PushFlagsTracker_Factory create(Provider<Analytics> analyticsProvider,
      Provider<PushPreferences> pushPreferencesProvider) {
    // create only stores the providers; nothing is fetched yet.
    return new PushFlagsTracker_Factory(analyticsProvider, pushPreferencesProvider);
  }

  public static PushFlagsTracker newInstance(Analytics analytics, PushPreferences pushPreferences) {
    // Skips the providers and builds from ready values.
    return new PushFlagsTracker(analytics, pushPreferences);
  }
}
