/*
 * Dagger factory that builds a RemoteConfig from four dependencies. The set of
 * IRemoteConfigInitializer is resolved at once on every get(). Analytics, the ABTest set and the
 * fetch interval provider are wrapped in DoubleCheck.lazy, so each is resolved only when the new
 * RemoteConfig first calls get() on its Lazy, and then cached inside that Lazy. Each get() builds
 * a fresh RemoteConfig; this class holds no instance of its own. create() is the entry point for
 * graph wiring, while newInstance() lets callers build one from values they already have.
 */
package ru.pelrorex.modules.core.config.remoteconfig;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import java.util.Set;

import javax.inject.Provider;

import ru.pelrorex.modules.core.ab.ABTest;
import ru.pelrorex.modules.core.analytics.Analytics;

public final class RemoteConfig_Factory implements Factory<RemoteConfig> {
  private final Provider<Set<IRemoteConfigInitializer>> initializersProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<Set<ABTest>> testsProvider;

  private final Provider<RemoteConfig.FetchIntervalProvider> fetchIntervalProvider;

  public RemoteConfig_Factory(Provider<Set<IRemoteConfigInitializer>> initializersProvider,
      Provider<Analytics> analyticsProvider, Provider<Set<ABTest>> testsProvider,
      Provider<RemoteConfig.FetchIntervalProvider> fetchIntervalProvider) {
    this.initializersProvider = initializersProvider;
    this.analyticsProvider = analyticsProvider;
    this.testsProvider = testsProvider;
    this.fetchIntervalProvider = fetchIntervalProvider;
  }

  @Override
  public RemoteConfig get() {
    // A new Lazy wrapper is made on each call, so two RemoteConfig instances do not share the
    // cached analytics, tests or interval provider.
    return newInstance(initializersProvider.get(), DoubleCheck.lazy(analyticsProvider), DoubleCheck.lazy(testsProvider), DoubleCheck.lazy(fetchIntervalProvider));
  }

  public static RemoteConfig_Factory create(
      Provider<Set<IRemoteConfigInitializer>> initializersProvider,
      Provider<Analytics> analyticsProvider, Provider<Set<ABTest>> testsProvider,
      Provider<RemoteConfig.FetchIntervalProvider> fetchIntervalProvider) {
    return new RemoteConfig_Factory(initializersProvider, analyticsProvider, testsProvider, fetchIntervalProvider);
  }

  /**
   * Bypasses the providers entirely: the caller supplies the initializer set and already-built
   * Lazy wrappers.
   */
  public static RemoteConfig newInstance(Set<IRemoteConfigInitializer> initializers,
      Lazy<Analytics> analytics, Lazy<Set<ABTest>> tests,
      Lazy<RemoteConfig.FetchIntervalProvider> fetchIntervalProvider) {
    return new RemoteConfig(initializers, analytics, tests, fetchIntervalProvider);
  }
}
