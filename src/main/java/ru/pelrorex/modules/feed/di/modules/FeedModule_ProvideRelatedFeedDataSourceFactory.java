/*
 * Supplies the related-feed IDataSource. Get resolves a FeedApi, a FeedCacheManager and a
 * FeedItemBuilder from the providers stored at construction and passes them to
 * FeedModule.INSTANCE.provideRelatedFeedDataSource. Its inputs and wiring are the same as the post
 * single data source factory, but it calls a different module method. Nothing is cached, so each
 * get runs the whole chain again.
 */
package ru.pelrorex.modules.feed.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.pelrorex.modules.core.api.sources.IDataSource;
import ru.pelrorex.modules.feed.api.FeedApi;
import ru.pelrorex.modules.feed.cache.FeedCacheManager;
import ru.pelrorex.modules.feed.ui.builders.FeedItemBuilder;

public final class FeedModule_ProvideRelatedFeedDataSourceFactory implements Factory<IDataSource<?, ?>> {
  private final Provider<FeedApi> apiProvider;

  private final Provider<FeedCacheManager> cacheManagerProvider;

  private final Provider<FeedItemBuilder> itemBuilderProvider;

  public FeedModule_ProvideRelatedFeedDataSourceFactory(Provider<FeedApi> apiProvider,
      Provider<FeedCacheManager> cacheManagerProvider,
      Provider<FeedItemBuilder> itemBuilderProvider) {
    this.apiProvider = apiProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.itemBuilderProvider = itemBuilderProvider;
  }

  @Override
  public IDataSource<?, ?> get() {
    // All three providers are asked again on each call, so whether the api, cache manager or
    // builder instances are shared depends on how those providers behave, not on this class.
    return provideRelatedFeedDataSource(apiProvider.get(), cacheManagerProvider.get(), itemBuilderProvider.get());
  }

  public static FeedModule_ProvideRelatedFeedDataSourceFactory create(
      Provider<FeedApi> apiProvider, Provider<FeedCacheManager> cacheManagerProvider,
      Provider<FeedItemBuilder> itemBuilderProvider) {
    return new FeedModule_ProvideRelatedFeedDataSourceFactory(apiProvider, cacheManagerProvider, itemBuilderProvider);
  }

  public static IDataSource<?, ?> provideRelatedFeedDataSource(FeedApi api, FeedCacheManager cacheManager,
      FeedItemBuilder itemBuilder) {
    // Enforces a non-null return: a null from the module method raises NullPointerException here
    // instead of reaching an injection site.
    return Preconditions.checkNotNullFromProvides(FeedModule.INSTANCE.provideRelatedFeedDataSource(api, cacheManager, itemBuilder));
  }
}
