/*
 * Dagger factory for NewsSwipeOnboardingABRemoteConfig: create() wraps the RemoteConfig provider,
 * and each get() asks that provider for a RemoteConfig and passes it to newInstance().
 */
package ru.pelrorex.modules.feed.config.remoteconfig;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.pelrorex.modules.core.config.remoteconfig.RemoteConfig;

/**
 * Builds a new NewsSwipeOnboardingABRemoteConfig on every get(); the component keeps one through DoubleCheck.
 */
public final class NewsSwipeOnboardingABRemoteConfig_Factory implements Factory<NewsSwipeOnboardingABRemoteConfig> {
  private final Provider<RemoteConfig> remoteConfigProvider;

  public NewsSwipeOnboardingABRemoteConfig_Factory(Provider<RemoteConfig> remoteConfigProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public NewsSwipeOnboardingABRemoteConfig get() {
    return newInstance(remoteConfigProvider.get());
  }

  public static NewsSwipeOnboardingABRemoteConfig_Factory create(Provider<RemoteConfig> remoteConfigProvider) {
    return new NewsSwipeOnboardingABRemoteConfig_Factory(remoteConfigProvider);
  }

  /**
   * Static constructor call shared by get(); a caller with a RemoteConfig in hand can build the
   * config without a provider.
   */
  public static NewsSwipeOnboardingABRemoteConfig newInstance(RemoteConfig remoteConfig) {
    return new NewsSwipeOnboardingABRemoteConfig(remoteConfig);
  }
}
