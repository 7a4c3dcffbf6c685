/*
 * Provides an IDataSource built from FeedApi, FeedItemBuilder and FeedCacheManager by
 * ExtendedFeedModule.provideLogOutPersonalFeedSource. The three providers are stored at
 * construction and all resolved on each get(). The static method can also be called with resolved
 * values and rejects a null result.
 */
package ru.pelrorex.modules.feed.extended.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.pelrorex.modules.core.api.sources.IDataSource;
import ru.pelrorex.modules.feed.api.FeedApi;
import ru.pelrorex.modules.feed.cache.FeedCacheManager;
import ru.pelrorex.modules.feed.ui.builders.FeedItemBuilder;

public final class ExtendedFeedModule_ProvideLogOutPersonalFeedSourceFactory implements Factory<IDataSource<?, ?>> {
  /**
   * Typed as the plain FeedApi, not ExtendedFeedApi, and paired with FeedCacheManager rather than
   * the index cache manager.
   */
  private final Provider<FeedApi> apiProvider;

  private final Provider<FeedItemBuilder> builderProvider;

  private final Provider<FeedCacheManager> cacheManagerProvider;

  public ExtendedFeedModule_ProvideLogOutPersonalFeedSourceFactory(Provider<FeedApi> apiProvider,
      Provider<FeedItemBuilder> builderProvider, Provider<FeedCacheManager> cacheManagerProvider) {
    this.apiProvider = apiProvider;
    this.builderProvider = builderProvider;
    this.cacheManagerProvider = cacheManagerProvider;
  }

  @Override
  public IDataSource<?, ?> get() {
    // Arguments are evaluated left to right: the API first, then the builder, then the cache
    // manager. All three are resolved on every call, with no Lazy deferral.
    return provideLogOutPersonalFeedSource(apiProvider.get(), builderProvider.get(), cacheManagerProvider.get());
  }

  public static ExtendedFeedModule_ProvideLogOutPersonalFeedSourceFactory create(
      Provider<FeedApi> apiProvider, Provider<FeedItemBuilder> builderProvider,
      Provider<FeedCacheManager> cacheManagerProvider) {
    // Returns a new factory wrapping the three providers; none is resolved until get().
    return new ExtendedFeedModule_ProvideLogOutPersonalFeedSourceFactory(apiProvider, builderProvider, cacheManagerProvider);
  }

  public static IDataSource<?, ?> provideLogOutPersonalFeedSource(FeedApi api,
      FeedItemBuilder builder, FeedCacheManager cacheManager) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(ExtendedFeedModule.INSTANCE.provideLogOutPersonalFeedSource(api, builder, cacheManager));
  }
}
