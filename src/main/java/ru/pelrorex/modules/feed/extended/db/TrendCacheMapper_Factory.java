/*
 * Dagger Factory for a mapper with no dependencies: create always returns one shared factory from
 * the holder class, and each get() builds a new TrendCacheMapper.
 */
package ru.pelrorex.modules.feed.extended.db;

import dagger.internal.Factory;

/**
 * Builds TrendCacheMapper, which takes no dependencies.
 */
public final class TrendCacheMapper_Factory implements Factory<TrendCacheMapper> {
  @Override
  public TrendCacheMapper get() {
    return newInstance();
  }

  public static TrendCacheMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TrendCacheMapper newInstance() {
    return new TrendCacheMapper();
  }

  private static final class InstanceHolder {
    private static final TrendCacheMapper_Factory INSTANCE = new TrendCacheMapper_Factory();
  }
}
