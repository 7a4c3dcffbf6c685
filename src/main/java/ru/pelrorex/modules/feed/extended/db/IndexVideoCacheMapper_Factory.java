/*
 * Dagger Factory for a mapper with no dependencies: create always returns the single factory held
 * by the nested holder class, and each get() builds a new IndexVideoCacheMapper through
 * newInstance.
 */
package ru.pelrorex.modules.feed.extended.db;

import dagger.internal.Factory;

/**
 * Builds IndexVideoCacheMapper, which takes no dependencies.
 */
public final class IndexVideoCacheMapper_Factory implements Factory<IndexVideoCacheMapper> {
  @Override
  public IndexVideoCacheMapper get() {
    return newInstance();
  }

  public static IndexVideoCacheMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IndexVideoCacheMapper newInstance() {
    return new IndexVideoCacheMapper();
  }

  private static final class InstanceHolder {
    private static final IndexVideoCacheMapper_Factory INSTANCE = new IndexVideoCacheMapper_Factory();
  }
}
