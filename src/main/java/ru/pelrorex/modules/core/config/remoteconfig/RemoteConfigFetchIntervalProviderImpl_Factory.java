/*
 * Builds the fetch-interval provider from an ApplicationConfig, an AppPreferences and a
 * FetchIntervalRemoteConfig. get() takes one value from each provider, in that order, and passes
 * them to newInstance, which keeps the same order for the constructor. create wraps the three
 * providers; newInstance serves callers that already hold the values. No instance is kept between
 * calls.
 */
package ru.pelrorex.modules.core.config.remoteconfig;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.pelrorex.modules.core.config.app.ApplicationConfig;
import ru.pelrorex.modules.core.user.AppPreferences;

/**
 * Builds RemoteConfigFetchIntervalProviderImpl from its providers; each get() makes a new instance,
 * and any scoping is left to the caller.
 */
public final class RemoteConfigFetchIntervalProviderImpl_Factory implements Factory<RemoteConfigFetchIntervalProviderImpl> {
  private final Provider<ApplicationConfig> applicationConfigProvider;

  private final Provider<AppPreferences> appPrefsProvider;

  private final Provider<FetchIntervalRemoteConfig> fetchIntervalRemoteConfigProvider;

  public RemoteConfigFetchIntervalProviderImpl_Factory(Provider<ApplicationConfig> applicationConfigProvider,
      Provider<AppPreferences> appPrefsProvider,
      Provider<FetchIntervalRemoteConfig> fetchIntervalRemoteConfigProvider) {
    this.applicationConfigProvider = applicationConfigProvider;
    this.appPrefsProvider = appPrefsProvider;
    this.fetchIntervalRemoteConfigProvider = fetchIntervalRemoteConfigProvider;
  }

  @Override
  public RemoteConfigFetchIntervalProviderImpl get() {
    // Calls the providers in field order. A provider that throws stops the build before later
    // providers are asked and before newInstance runs.
    return newInstance(applicationConfigProvider.get(), appPrefsProvider.get(),
        fetchIntervalRemoteConfigProvider.get());
  }

  public static RemoteConfigFetchIntervalProviderImpl_Factory create(Provider<ApplicationConfig> applicationConfigProvider,
      Provider<AppPreferences> appPrefsProvider,
      Provider<FetchIntervalRemoteConfig> fetchIntervalRemoteConfigProvider) {
    return new RemoteConfigFetchIntervalProviderImpl_Factory(applicationConfigProvider,
        appPrefsProvider, fetchIntervalRemoteConfigProvider);
  }

  /**
   * Needs no providers: the three values go straight to the constructor in the same order.
   */
  public static RemoteConfigFetchIntervalProviderImpl newInstance(ApplicationConfig applicationConfig,
      AppPreferences appPrefs, FetchIntervalRemoteConfig fetchIntervalRemoteConfig) {
    return new RemoteConfigFetchIntervalProviderImpl(applicationConfig, appPrefs,
        fetchIntervalRemoteConfig);
  }
}
