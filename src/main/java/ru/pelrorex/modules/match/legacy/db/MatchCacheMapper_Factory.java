/*
 * Supplies MatchCacheMapper instances to the Dagger graph; the mapper takes no dependencies, so
 * the factory holds no state and every path ends in newInstance.
 */
package ru.pelrorex.modules.match.legacy.db;

import dagger.internal.Factory;

/**
 * Dagger factory for MatchCacheMapper: each get() builds a new one from its providers.
 */
public final class MatchCacheMapper_Factory implements Factory<MatchCacheMapper> {
  public MatchCacheMapper_Factory() {
  }

  @Override
  public MatchCacheMapper get() {
    return newInstance();
  }

  public static MatchCacheMapper_Factory create() {
    return new MatchCacheMapper_Factory();
  }

  public static MatchCacheMapper newInstance() {
    return new MatchCacheMapper();
  }
}
