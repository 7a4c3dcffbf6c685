/*
 * Dagger Factory for a mapper built from nothing: create always returns the one factory kept in
 * the nested holder class, which the JVM initialises only on first access, while every get() still
 * builds a new PersonalFeedChunkCacheMapper.
 */
package ru.pelrorex.modules.feed.extended.cache.personalfeed;

import dagger.internal.Factory;

/**
 * Builds PersonalFeedChunkCacheMapper, which takes no dependencies.
 */
public final class PersonalFeedChunkCacheMapper_Factory implements Factory<PersonalFeedChunkCacheMapper> {
  @Override
  public PersonalFeedChunkCacheMapper get() {
    return newInstance();
  }

  public static PersonalFeedChunkCacheMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PersonalFeedChunkCacheMapper newInstance() {
    return new PersonalFeedChunkCacheMapper();
  }

  private static final class InstanceHolder {
    private static final PersonalFeedChunkCacheMapper_Factory INSTANCE = new PersonalFeedChunkCacheMapper_Factory();
  }
}
