/*
 * Dagger Factory that keeps the provider of the IndexVideoCacheMapper on which the gallery mapper
 * is built. Each get() asks that provider once and passes the result to newInstance; create wires
 * the provider in.
 */
package ru.pelrorex.modules.feed.extended.db;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new IndexVideoGalleryCacheMapper on every get().
 */
public final class IndexVideoGalleryCacheMapper_Factory implements Factory<IndexVideoGalleryCacheMapper> {
  private final Provider<IndexVideoCacheMapper> videosMapperProvider;

  public IndexVideoGalleryCacheMapper_Factory(Provider<IndexVideoCacheMapper> videosMapperProvider) {
    this.videosMapperProvider = videosMapperProvider;
  }

  @Override
  public IndexVideoGalleryCacheMapper get() {
    return newInstance(videosMapperProvider.get());
  }

  public static IndexVideoGalleryCacheMapper_Factory create(Provider<IndexVideoCacheMapper> videosMapperProvider) {
    return new IndexVideoGalleryCacheMapper_Factory(videosMapperProvider);
  }

  /**
   * Builds a gallery mapper straight from a ready video mapper, without a provider.
   */
  public static IndexVideoGalleryCacheMapper newInstance(IndexVideoCacheMapper videosMapper) {
    return new IndexVideoGalleryCacheMapper(videosMapper);
  }
}
