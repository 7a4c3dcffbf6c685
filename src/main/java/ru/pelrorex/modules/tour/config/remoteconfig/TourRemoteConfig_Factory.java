/*
 * Dagger factory that turns a RemoteConfig provider into a TourRemoteConfig. create() and the
 * constructor only store the provider. Nothing is looked up until get(), which passes the
 * provider's current value to newInstance, a bare constructor call that callers holding a
 * RemoteConfig can use directly.
 */
package ru.pelrorex.modules.tour.config.remoteconfig;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.pelrorex.modules.core.config.remoteconfig.RemoteConfig;

/**
 * Builds TourRemoteConfig from the remote config; each get() makes a new instance, and the
 * component wraps it to share one.
 */
public final class TourRemoteConfig_Factory implements Factory<TourRemoteConfig> {
  private final Provider<RemoteConfig> remoteConfigProvider;

  public TourRemoteConfig_Factory(Provider<RemoteConfig> remoteConfigProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public TourRemoteConfig get() {
    return newInstance(remoteConfigProvider.get());
  }

  public static TourRemoteConfig_Factory create(Provider<RemoteConfig> remoteConfigProvider) {
    return new TourRemoteConfig_Factory(remoteConfigProvider);
  }

  public static TourRemoteConfig newInstance(RemoteConfig remoteConfig) {
    return new TourRemoteConfig(remoteConfig);
  }
}
