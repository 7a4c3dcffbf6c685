/*
 * This Dagger factory is for a class with no dependencies: create always returns one shared
 * factory, while get builds a new mapper on every call.
 */
package ru.pelrorex.modules.statuses.db;

import dagger.internal.Factory;

/**
 * Builds StatusCacheMapper, which takes no dependencies.
 */
public final class StatusCacheMapper_Factory implements Factory<StatusCacheMapper> {
  @Override
  public StatusCacheMapper get() {
    return newInstance();
  }

  public static StatusCacheMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StatusCacheMapper newInstance() {
    return new StatusCacheMapper();
  }

  /**
   * The JVM loads this nested class only when create first runs, which gives a lazy single
   * instance without locks.
   */
  private static final class InstanceHolder {
    private static final StatusCacheMapper_Factory INSTANCE = new StatusCacheMapper_Factory();
  }
}
