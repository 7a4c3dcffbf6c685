/*
 * Takes one RemoteConfig from the provider per get() and hands it to newInstance, which callers
 * can also use directly when they already hold a RemoteConfig. The provider is fixed at
 * construction or by create, and no instance is kept between calls.
 */
package ru.pelrorex.modules.core.config.remoteconfig;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds FetchIntervalRemoteConfig from its providers; each get() makes a new instance, and any
 * scoping is left to the caller.
 */
public final class FetchIntervalRemoteConfig_Factory implements Factory<FetchIntervalRemoteConfig> {
  private final Provider<RemoteConfig> remoteConfigProvider;

  public FetchIntervalRemoteConfig_Factory(Provider<RemoteConfig> remoteConfigProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public FetchIntervalRemoteConfig get() {
    return newInstance(remoteConfigProvider.get());
  }

  public static FetchIntervalRemoteConfig_Factory create(Provider<RemoteConfig> remoteConfigProvider) {
    return new FetchIntervalRemoteConfig_Factory(remoteConfigProvider);
  }

  public static FetchIntervalRemoteConfig newInstance(RemoteConfig remoteConfig) {
    return new FetchIntervalRemoteConfig(remoteConfig);
  }
}
