/*
 * Dagger Factory for BetOfDayDelegate, built from three providers: the functions config, the match
 * repository and the bet-of-day remote config. get() resolves both configs at once. The repository
 * is fetched from its provider only when the delegate first calls get() on its Lazy, and that Lazy
 * then returns the same value on later calls.
 */
package ru.pelrorex.modules.feed.extended.delegates;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import javax.inject.Provider;
import ru.pelrorex.modules.core.config.app.FunctionsConfig;
import ru.pelrorex.modules.feed.extended.config.remoteconfig.betofday.BetOfDayRemoteConfig;
import ru.pelrorex.modules.match.repository.MatchRepository;

/**
 * Builds a new BetOfDayDelegate on every get(); the match repository goes in as a DoubleCheck.lazy wrapper.
 */
public final class BetOfDayDelegate_Factory implements Factory<BetOfDayDelegate> {
  private final Provider<FunctionsConfig> funcConfigProvider;

  private final Provider<MatchRepository> matchRepositoryProvider;

  private final Provider<BetOfDayRemoteConfig> betOfDayRemoteConfigProvider;

  public BetOfDayDelegate_Factory(Provider<FunctionsConfig> funcConfigProvider, Provider<MatchRepository> matchRepositoryProvider, Provider<BetOfDayRemoteConfig> betOfDayRemoteConfigProvider) {
    this.funcConfigProvider = funcConfigProvider;
    this.matchRepositoryProvider = matchRepositoryProvider;
    this.betOfDayRemoteConfigProvider = betOfDayRemoteConfigProvider;
  }

  @Override
  public BetOfDayDelegate get() {
    // Each call makes a new Lazy, so the one-time caching of the repository holds for each
    // delegate separately, not across delegates.
    return newInstance(funcConfigProvider.get(), DoubleCheck.lazy(matchRepositoryProvider), betOfDayRemoteConfigProvider.get());
  }

  public static BetOfDayDelegate_Factory create(Provider<FunctionsConfig> funcConfigProvider, Provider<MatchRepository> matchRepositoryProvider, Provider<BetOfDayRemoteConfig> betOfDayRemoteConfigProvider) {
    return new BetOfDayDelegate_Factory(funcConfigProvider, matchRepositoryProvider, betOfDayRemoteConfigProvider);
  }

  /**
   * Takes the repository already as a Lazy, so a caller outside Dagger must wrap it itself.
   */
  public static BetOfDayDelegate newInstance(FunctionsConfig funcConfig, Lazy<MatchRepository> matchRepository, BetOfDayRemoteConfig betOfDayRemoteConfig) {
    return new BetOfDayDelegate(funcConfig, matchRepository, betOfDayRemoteConfig);
  }
}
