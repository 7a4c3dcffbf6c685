/*
 * Supplies FlagHelper by resolving a CoreRemoteConfig provider on each get and passing the config
 * to the constructor.
 */
package ru.pelrorex.modules.core.util;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.pelrorex.modules.core.config.remoteconfig.CoreRemoteConfig;

/**
 * Builds FlagHelper from its providers; each get() makes a new instance, and any scoping is left to
 * the caller.
 */
public final class FlagHelper_Factory implements Factory<FlagHelper> {
  private final Provider<CoreRemoteConfig> remoteConfigProvider;

  public FlagHelper_Factory(Provider<CoreRemoteConfig> remoteConfigProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public FlagHelper get() {
    // The config is fetched per call, so each FlagHelper holds the instance its provider returned
    // when that helper was built.
    return newInstance(remoteConfigProvider.get());
  }

  public static FlagHelper_Factory create(Provider<CoreRemoteConfig> remoteConfigProvider) {
    return new FlagHelper_Factory(remoteConfigProvider);
  }

  public static FlagHelper newInstance(CoreRemoteConfig remoteConfig) {
    return new FlagHelper(remoteConfig);
  }
}
