/*
 * Wraps a single RemoteConfig provider given to create or to the constructor. Each get() reads
 * that provider and builds a MirrorsRemoteConfig through newInstance. Callers with a ready
 * RemoteConfig use the same static method.
 */
package ru.pelrorex.modules.core.config.remoteconfig;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds MirrorsRemoteConfig from its providers; each get() makes a new instance, and any scoping
 * is left to the caller.
 */
public final class MirrorsRemoteConfig_Factory implements Factory<MirrorsRemoteConfig> {
  private final Provider<RemoteConfig> remoteConfigProvider;

  public MirrorsRemoteConfig_Factory(Provider<RemoteConfig> remoteConfigProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public MirrorsRemoteConfig get() {
    // Nothing is cached, so two calls give two separate objects.
    return newInstance(remoteConfigProvider.get());
  }

  public static MirrorsRemoteConfig_Factory create(Provider<RemoteConfig> remoteConfigProvider) {
    return new MirrorsRemoteConfig_Factory(remoteConfigProvider);
  }

  public static MirrorsRemoteConfig newInstance(RemoteConfig remoteConfig) {
    return new MirrorsRemoteConfig(remoteConfig);
  }
}
