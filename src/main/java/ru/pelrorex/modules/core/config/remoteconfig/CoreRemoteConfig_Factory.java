/*
 * get() asks the RemoteConfig provider once per call and builds a CoreRemoteConfig through
 * newInstance. Whether instances share one RemoteConfig depends only on that provider. create and
 * newInstance are static ways in, one taking a provider and the other a ready value.
 */
package ru.pelrorex.modules.core.config.remoteconfig;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds CoreRemoteConfig from its providers; each get() makes a new instance, and any scoping is
 * left to the caller.
 */
public final class CoreRemoteConfig_Factory implements Factory<CoreRemoteConfig> {
  private final Provider<RemoteConfig> remoteConfigProvider;

  public CoreRemoteConfig_Factory(Provider<RemoteConfig> remoteConfigProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public CoreRemoteConfig get() {
    return newInstance(remoteConfigProvider.get());
  }

  public static CoreRemoteConfig_Factory create(Provider<RemoteConfig> remoteConfigProvider) {
    return new CoreRemoteConfig_Factory(remoteConfigProvider);
  }

  public static CoreRemoteConfig newInstance(RemoteConfig remoteConfig) {
    return new CoreRemoteConfig(remoteConfig);
  }
}
