/*
 * Dagger Factory that keeps the provider of the MatchCacheMapper used by the match block mapper.
 * create wires the provider in, and each get() takes one value from it and passes that value to
 * newInstance.
 */
package ru.pelrorex.modules.feed.extended.db;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.pelrorex.modules.match.legacy.db.MatchCacheMapper;

/**
 * Builds a new MatchesBlockCacheMapper on every get().
 */
public final class MatchesBlockCacheMapper_Factory implements Factory<MatchesBlockCacheMapper> {
  private final Provider<MatchCacheMapper> matchesMapperProvider;

  public MatchesBlockCacheMapper_Factory(Provider<MatchCacheMapper> matchesMapperProvider) {
    this.matchesMapperProvider = matchesMapperProvider;
  }

  @Override
  public MatchesBlockCacheMapper get() {
    return newInstance(matchesMapperProvider.get());
  }

  public static MatchesBlockCacheMapper_Factory create(Provider<MatchCacheMapper> matchesMapperProvider) {
    return new MatchesBlockCacheMapper_Factory(matchesMapperProvider);
  }

  /**
   * Builds a block mapper straight from a ready match mapper, without a provider.
   */
  public static MatchesBlockCacheMapper newInstance(MatchCacheMapper matchesMapper) {
    return new MatchesBlockCacheMapper(matchesMapper);
  }
}
