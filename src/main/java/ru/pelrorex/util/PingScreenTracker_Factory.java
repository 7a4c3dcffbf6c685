/*
 * get() asks both providers for a value on every call and passes them, analytics first and then
 * the coroutine scope, to newInstance, which calls the constructor. create builds the factory from
 * the providers once.
 */
package ru.pelrorex.util;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;
import ru.pelrorex.modules.core.analytics.Analytics;

/**
 * Builds PingScreenTracker from its providers; each get() makes a new instance, and any scoping is
 * left to the caller.
 */
public final class PingScreenTracker_Factory implements Factory<PingScreenTracker> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<CoroutineScope> applicationScopeProvider;

  public PingScreenTracker_Factory(Provider<Analytics> analyticsProvider,
      Provider<CoroutineScope> applicationScopeProvider) {
    this.analyticsProvider = analyticsProvider;
    this.applicationScopeProvider = applicationScopeProvider;
  }

  @Override
  public PingScreenTracker get() {
    // Whatever scope the provider hands out is where every built tracker launches its ping loop.
    return newInstance(analyticsProvider.get(), applicationScopeProvider.get());
  }

  public static PingScreenTracker_Factory create(Provider<Analytics> analyticsProvider,
      Provider<CoroutineScope> applicationScopeProvider) {
    return new PingScreenTracker_Factory(analyticsProvider, applicationScopeProvider);
  }

  /**
   * Builds the tracker directly from values already held.
   */
  public static PingScreenTracker newInstance(Analytics analytics, CoroutineScope applicationScope) {
    return new PingScreenTracker(analytics, applicationScope);
  }
}
