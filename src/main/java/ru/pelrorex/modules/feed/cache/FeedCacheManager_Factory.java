/*
 * Dagger factory for FeedCacheManager: create() stores a Context provider and a FeedCacheMapper
 * provider, and each get() pulls one value from each and passes them to newInstance(). Every call
 * yields a separate manager unless the component scopes it.
 */
package ru.pelrorex.modules.feed.cache;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;
import ru.pelrorex.modules.feed.db.FeedCacheMapper;

/**
 * Builds a new FeedCacheManager on every get().
 */
public final class FeedCacheManager_Factory implements Factory<FeedCacheManager> {
  private final Provider<Context> contextProvider;

  private final Provider<FeedCacheMapper> mapperProvider;

  public FeedCacheManager_Factory(Provider<Context> contextProvider, Provider<FeedCacheMapper> mapperProvider) {
    this.contextProvider = contextProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public FeedCacheManager get() {
    return newInstance(contextProvider.get(), mapperProvider.get());
  }

  public static FeedCacheManager_Factory create(Provider<Context> contextProvider, Provider<FeedCacheMapper> mapperProvider) {
    return new FeedCacheManager_Factory(contextProvider, mapperProvider);
  }

  /**
   * Static, so a caller holding ready values can build a manager without providers; get() goes
   * through here too.
   */
  public static FeedCacheManager newInstance(Context context, FeedCacheMapper mapper) {
    return new FeedCacheManager(context, mapper);
  }
}
