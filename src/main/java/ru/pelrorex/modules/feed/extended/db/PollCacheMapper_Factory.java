/*
 * Dagger Factory for a mapper with no dependencies: create always returns one shared factory from
 * the holder class, and get() builds a new PollCacheMapper each time.
 */
package ru.pelrorex.modules.feed.extended.db;

import dagger.internal.Factory;

/**
 * Builds PollCacheMapper, which takes no dependencies.
 */
public final class PollCacheMapper_Factory implements Factory<PollCacheMapper> {
  @Override
  public PollCacheMapper get() {
    return newInstance();
  }

  public static PollCacheMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PollCacheMapper newInstance() {
    return new PollCacheMapper();
  }

  private static final class InstanceHolder {
    private static final PollCacheMapper_Factory INSTANCE = new PollCacheMapper_Factory();
  }
}
