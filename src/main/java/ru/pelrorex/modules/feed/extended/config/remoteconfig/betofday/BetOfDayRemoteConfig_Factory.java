/*
 * Dagger Factory that keeps the RemoteConfig provider. create wires it in, and get() hands the
 * provider's value to newInstance, which builds the config wrapper straight from a ready
 * RemoteConfig.
 */
package ru.pelrorex.modules.feed.extended.config.remoteconfig.betofday;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.pelrorex.modules.core.config.remoteconfig.RemoteConfig;

/**
 * Builds a new BetOfDayRemoteConfig on every get(); the component keeps one through DoubleCheck.
 */
public final class BetOfDayRemoteConfig_Factory implements Factory<BetOfDayRemoteConfig> {
  private final Provider<RemoteConfig> remoteConfigProvider;

  public BetOfDayRemoteConfig_Factory(Provider<RemoteConfig> remoteConfigProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public BetOfDayRemoteConfig get() {
    // The provider is asked on each get(), not when the factory is built.
    return newInstance(remoteConfigProvider.get());
  }

  public static BetOfDayRemoteConfig_Factory create(Provider<RemoteConfig> remoteConfigProvider) {
    return new BetOfDayRemoteConfig_Factory(remoteConfigProvider);
  }

  public static BetOfDayRemoteConfig newInstance(RemoteConfig remoteConfig) {
    return new BetOfDayRemoteConfig(remoteConfig);
  }
}
