/*
 * Supplies the single-news IDataSource from three inputs: FeedApi, FeedCacheManager and
 * FeedItemBuilder. Unlike the list data sources in this package, it takes no ShowAdHolder. get()
 * resolves the providers and calls FeedModule.INSTANCE.provideNewsSingleDataSource. The static
 * method gives the same result for callers that already hold the three objects.
 */
package ru.pelrorex.modules.feed.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.pelrorex.modules.core.api.sources.IDataSource;
import ru.pelrorex.modules.feed.api.FeedApi;
import ru.pelrorex.modules.feed.cache.FeedCacheManager;
import ru.pelrorex.modules.feed.ui.builders.FeedItemBuilder;

public final class FeedModule_ProvideNewsSingleDataSourceFactory implements Factory<IDataSource<?, ?>> {
  private final Provider<FeedApi> apiProvider;

  private final Provider<FeedCacheManager> cacheManagerProvider;

  private final Provider<FeedItemBuilder> itemBuilderProvider;

  /**
   * The constructor only stores the providers; resolving them is deferred to get().
   */
  public FeedModule_ProvideNewsSingleDataSourceFactory(Provider<FeedApi> apiProvider,
      Provider<FeedCacheManager> cacheManagerProvider,
      Provider<FeedItemBuilder> itemBuilderProvider) {
    this.apiProvider = apiProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.itemBuilderProvider = itemBuilderProvider;
  }

  @Override
  public IDataSource<?, ?> get() {
    // The providers are queried in parameter order on each call. An exception from one stops the
    // remaining lookups.
    return provideNewsSingleDataSource(apiProvider.get(), cacheManagerProvider.get(), itemBuilderProvider.get());
  }

  public static FeedModule_ProvideNewsSingleDataSourceFactory create(Provider<FeedApi> apiProvider,
      Provider<FeedCacheManager> cacheManagerProvider,
      Provider<FeedItemBuilder> itemBuilderProvider) {
    return new FeedModule_ProvideNewsSingleDataSourceFactory(apiProvider, cacheManagerProvider, itemBuilderProvider);
  }

  public static IDataSource<?, ?> provideNewsSingleDataSource(FeedApi api,
      FeedCacheManager cacheManager, FeedItemBuilder itemBuilder) {
    // A null return from the module method is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(FeedModule.INSTANCE.provideNewsSingleDataSource(api, cacheManager, itemBuilder));
  }
}
