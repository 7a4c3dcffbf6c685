/*
 * Takes one RemoteConfig from its provider on each get() and passes it to newInstance. Every
 * AppReviewRemoteConfig built therefore reads through the RemoteConfig the provider gave at that
 * moment. create wraps a provider; newInstance serves callers that already hold a RemoteConfig.
 */
package ru.pelrorex.modules.core.config.remoteconfig;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds AppReviewRemoteConfig from its providers; each get() makes a new instance, and any scoping
 * is left to the caller.
 */
public final class AppReviewRemoteConfig_Factory implements Factory<AppReviewRemoteConfig> {
  private final Provider<RemoteConfig> remoteConfigProvider;

  public AppReviewRemoteConfig_Factory(Provider<RemoteConfig> remoteConfigProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public AppReviewRemoteConfig get() {
    return newInstance(remoteConfigProvider.get());
  }

  public static AppReviewRemoteConfig_Factory create(Provider<RemoteConfig> remoteConfigProvider) {
    return new AppReviewRemoteConfig_Factory(remoteConfigProvider);
  }

  public static AppReviewRemoteConfig newInstance(RemoteConfig remoteConfig) {
    return new AppReviewRemoteConfig(remoteConfig);
  }
}
