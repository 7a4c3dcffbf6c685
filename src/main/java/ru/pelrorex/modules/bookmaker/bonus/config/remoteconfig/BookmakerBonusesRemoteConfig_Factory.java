/*
 * Dagger factory that builds BookmakerBonusesRemoteConfig from a RemoteConfig provider and a
 * FunctionsConfig provider. create stores the providers, get reads both on each call, and
 * newInstance is the one place the constructor runs.
 */
package ru.pelrorex.modules.bookmaker.bonus.config.remoteconfig;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.pelrorex.modules.core.config.app.FunctionsConfig;
import ru.pelrorex.modules.core.config.remoteconfig.RemoteConfig;

/**
 * Builds BookmakerBonusesRemoteConfig from its providers; each get() makes a new instance, and the
 * component scopes it.
 */
public final class BookmakerBonusesRemoteConfig_Factory implements Factory<BookmakerBonusesRemoteConfig> {
  private final Provider<RemoteConfig> remoteConfigProvider;

  private final Provider<FunctionsConfig> functionsConfigProvider;

  public BookmakerBonusesRemoteConfig_Factory(Provider<RemoteConfig> remoteConfigProvider,
      Provider<FunctionsConfig> functionsConfigProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
    this.functionsConfigProvider = functionsConfigProvider;
  }

  @Override
  public BookmakerBonusesRemoteConfig get() {
    // The remote config is fetched before the functions config, and the values reach the
    // constructor in that same order.
    return newInstance(remoteConfigProvider.get(), functionsConfigProvider.get());
  }

  public static BookmakerBonusesRemoteConfig_Factory create(
      Provider<RemoteConfig> remoteConfigProvider,
      Provider<FunctionsConfig> functionsConfigProvider) {
    return new BookmakerBonusesRemoteConfig_Factory(remoteConfigProvider, functionsConfigProvider);
  }

  /**
   * Takes the two values directly, for callers that already have them and need no providers.
   */
  public static BookmakerBonusesRemoteConfig newInstance(RemoteConfig remoteConfig,
      FunctionsConfig functionsConfig) {
    return new BookmakerBonusesRemoteConfig(remoteConfig, functionsConfig);
  }
}
