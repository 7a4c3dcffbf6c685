/*
 * Holds six providers and turns them into a SessionManager on demand: create stores them, get
 * resolves each one, and newInstance calls the constructor with the values. The SharedPreferences
 * reaches SessionManager from its own provider, not through AppPreferences, and the app version
 * arrives boxed. Each get resolves all six providers again.
 */
package ru.pelrorex.modules.core.user;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.pelrorex.modules.core.ab.ABActivator;
import ru.pelrorex.modules.core.analytics.RxAnalytics;
import ru.pelrorex.modules.core.config.app.ApplicationConfig;

/**
 * Builds SessionManager from its providers; each get() makes a new instance, and any scoping is
 * left to the caller.
 */
public final class SessionManager_Factory implements Factory<SessionManager> {
  private final Provider<SharedPreferences> sharedPrefsProvider;

  /**
   * This is a boxed Integer here but an int parameter in newInstance, so a provider yielding null
   * throws NullPointerException when get unboxes it.
   */
  private final Provider<Integer> actualAppVersionProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ABActivator> abActivatorProvider;

  private final Provider<ApplicationConfig> appConfigProvider;

  private final Provider<RxAnalytics> rxAnalyticsProvider;

  public SessionManager_Factory(Provider<SharedPreferences> sharedPrefsProvider,
      Provider<Integer> actualAppVersionProvider, Provider<Context> contextProvider,
      Provider<ABActivator> abActivatorProvider, Provider<ApplicationConfig> appConfigProvider,
      Provider<RxAnalytics> rxAnalyticsProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.actualAppVersionProvider = actualAppVersionProvider;
    this.contextProvider = contextProvider;
    this.abActivatorProvider = abActivatorProvider;
    this.appConfigProvider = appConfigProvider;
    this.rxAnalyticsProvider = rxAnalyticsProvider;
  }

  @Override
  public SessionManager get() {
    // Providers are resolved in parameter order. If one throws, the ones after it are not called
    // and no SessionManager is built.
    return newInstance(sharedPrefsProvider.get(), actualAppVersionProvider.get(),
        contextProvider.get(), abActivatorProvider.get(), appConfigProvider.get(),
        rxAnalyticsProvider.get());
  }

  public static SessionManager_Factory create(Provider<SharedPreferences> sharedPrefsProvider,
      Provider<Integer> actualAppVersionProvider, Provider<Context> contextProvider,
      Provider<ABActivator> abActivatorProvider, Provider<ApplicationConfig> appConfigProvider,
      Provider<RxAnalytics> rxAnalyticsProvider) {
    return new SessionManager_Factory(sharedPrefsProvider, actualAppVersionProvider,
        contextProvider, abActivatorProvider, appConfigProvider, rxAnalyticsProvider);
  }

  /**
   * Takes ready values, so callers outside the provider graph can build a SessionManager without
   * wrapping each argument.
   */
  public static SessionManager newInstance(SharedPreferences sharedPrefs, int actualAppVersion,
      Context context, ABActivator abActivator, ApplicationConfig appConfig,
      RxAnalytics rxAnalytics) {
    return new SessionManager(sharedPrefs, actualAppVersion, context, abActivator, appConfig,
        rxAnalytics);
  }
}
