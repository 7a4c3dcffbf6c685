/*
 * Builds RecommenderABRemoteConfig for Dagger: get() takes a RemoteConfig from the held provider
 * and passes it to the static newInstance(), which calls the constructor. create() wraps a
 * provider in a new factory, and newInstance() also lets a caller that already has a RemoteConfig
 * build the config directly.
 */
package ru.pelrorex.modules.core.config.remoteconfig.ab;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.pelrorex.modules.core.config.remoteconfig.RemoteConfig;

/**
 * Builds RecommenderABRemoteConfig from its providers; each get() makes a new instance, and any
 * scoping is left to the caller.
 */
public final class RecommenderABRemoteConfig_Factory implements Factory<RecommenderABRemoteConfig> {
  private final Provider<RemoteConfig> remoteConfigProvider;

  public RecommenderABRemoteConfig_Factory(Provider<RemoteConfig> remoteConfigProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public RecommenderABRemoteConfig get() {
    // The provider is asked again on every call, so which RemoteConfig comes back follows that
    // provider's own scoping.
    return newInstance(remoteConfigProvider.get());
  }

  public static RecommenderABRemoteConfig_Factory create(Provider<RemoteConfig> remoteConfigProvider) {
    return new RecommenderABRemoteConfig_Factory(remoteConfigProvider);
  }

  public static RecommenderABRemoteConfig newInstance(RemoteConfig remoteConfig) {
    return new RecommenderABRemoteConfig(remoteConfig);
  }
}
