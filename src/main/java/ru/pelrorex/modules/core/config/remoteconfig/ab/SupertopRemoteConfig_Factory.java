/*
 * Dagger factory that builds a SupertopRemoteConfig around the RemoteConfig taken from its
 * provider. Each get() builds a new wrapper, and the RemoteConfig is resolved eagerly at that
 * moment rather than behind a Lazy.
 */
package ru.pelrorex.modules.core.config.remoteconfig.ab;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.pelrorex.modules.core.config.remoteconfig.RemoteConfig;

public final class SupertopRemoteConfig_Factory implements Factory<SupertopRemoteConfig> {
  private final Provider<RemoteConfig> remoteConfigProvider;

  public SupertopRemoteConfig_Factory(Provider<RemoteConfig> remoteConfigProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public SupertopRemoteConfig get() {
    return newInstance(remoteConfigProvider.get());
  }

  public static SupertopRemoteConfig_Factory create(Provider<RemoteConfig> remoteConfigProvider) {
    return new SupertopRemoteConfig_Factory(remoteConfigProvider);
  }

  public static SupertopRemoteConfig newInstance(RemoteConfig remoteConfig) {
    return new SupertopRemoteConfig(remoteConfig);
  }
}
