/*
 * Dagger factory for FeedCacheMapper: each get() takes a Gson from its provider and passes it to
 * newInstance(), building a new mapper every time.
 */
package ru.pelrorex.modules.feed.db;

import com.google.gson.Gson;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new FeedCacheMapper on every get().
 */
public final class FeedCacheMapper_Factory implements Factory<FeedCacheMapper> {
  private final Provider<Gson> gsonProvider;

  public FeedCacheMapper_Factory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public FeedCacheMapper get() {
    return newInstance(gsonProvider.get());
  }

  public static FeedCacheMapper_Factory create(Provider<Gson> gsonProvider) {
    return new FeedCacheMapper_Factory(gsonProvider);
  }

  /**
   * Static, so a caller with a Gson in hand can build a mapper without a provider.
   */
  public static FeedCacheMapper newInstance(Gson gson) {
    return new FeedCacheMapper(gson);
  }
}
