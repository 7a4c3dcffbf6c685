/*
 * Assembles the index feed IDataSource from eight dependencies: the extended and plain feed APIs,
 * two item builders, the index cache manager, ShowAdHolder, the recommender repository and
 * SupertopRemoteConfig. The constructor stores one Provider per dependency. get() resolves them
 * and passes them to the static provideIndexFeedDataSource, which calls ExtendedFeedModule and
 * rejects a null result. RecommenderRepository is the only dependency passed as a dagger Lazy, so
 * building the data source does not force it to be built. The result is typed as IDataSource<?,
 * ?>, so consumers see no element or key types.
 */
package ru.pelrorex.modules.feed.extended.di.modules;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.pelrorex.modules.core.api.sources.IDataSource;
import ru.pelrorex.modules.core.config.remoteconfig.ab.SupertopRemoteConfig;
import ru.pelrorex.modules.core.util.ads.ShowAdHolder;
import ru.pelrorex.modules.feed.api.FeedApi;
import ru.pelrorex.modules.feed.extended.api.ExtendedFeedApi;
import ru.pelrorex.modules.feed.extended.cache.index.IndexFeedCacheManager;
import ru.pelrorex.modules.feed.extended.ui.builders.IndexItemBuilder;
import ru.pelrorex.modules.feed.repositories.recommender.RecommenderRepository;
import ru.pelrorex.modules.feed.ui.builders.FeedItemBuilder;

public final class ExtendedFeedModule_ProvideIndexFeedDataSourceFactory implements Factory<IDataSource<?, ?>> {
  private final Provider<ExtendedFeedApi> apiProvider;

  private final Provider<FeedApi> feedApiProvider;

  private final Provider<IndexItemBuilder> indexItemsBuilderProvider;

  private final Provider<IndexFeedCacheManager> cacheManagerProvider;

  private final Provider<FeedItemBuilder> feedItemBuilderProvider;

  private final Provider<ShowAdHolder> showAdProvider;

  /**
   * Kept as a raw Provider and never resolved here; get() wraps it in DoubleCheck.lazy rather than
   * calling get() on it.
   */
  private final Provider<RecommenderRepository> recommenderRepositoryProvider;

  private final Provider<SupertopRemoteConfig> supertopRemoteConfigProvider;

  /**
   * Parameter order here must match the order create() and get() use. All eight types differ, so a
   * swap would fail to compile rather than miswire.
   */
  public ExtendedFeedModule_ProvideIndexFeedDataSourceFactory(Provider<ExtendedFeedApi> apiProvider,
      Provider<FeedApi> feedApiProvider, Provider<IndexItemBuilder> indexItemsBuilderProvider,
      Provider<IndexFeedCacheManager> cacheManagerProvider,
      Provider<FeedItemBuilder> feedItemBuilderProvider, Provider<ShowAdHolder> showAdProvider,
      Provider<RecommenderRepository> recommenderRepositoryProvider,
      Provider<SupertopRemoteConfig> supertopRemoteConfigProvider) {
    this.apiProvider = apiProvider;
    this.feedApiProvider = feedApiProvider;
    this.indexItemsBuilderProvider = indexItemsBuilderProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.feedItemBuilderProvider = feedItemBuilderProvider;
    this.showAdProvider = showAdProvider;
    this.recommenderRepositoryProvider = recommenderRepositoryProvider;
    this.supertopRemoteConfigProvider = supertopRemoteConfigProvider;
  }

  @Override
  public IDataSource<?, ?> get() {
    // Seven providers are resolved eagerly, left to right in argument order. The recommender
    // provider is wrapped by DoubleCheck.lazy, which calls it only on the first Lazy.get() and
    // returns the cached result afterward. Each get() builds a new Lazy, so two data sources from
    // two get() calls do not share a cache through this wrapper, though the provider itself may
    // still return a scoped instance.
    return provideIndexFeedDataSource(apiProvider.get(), feedApiProvider.get(), indexItemsBuilderProvider.get(), cacheManagerProvider.get(), feedItemBuilderProvider.get(), showAdProvider.get(), DoubleCheck.lazy(recommenderRepositoryProvider), supertopRemoteConfigProvider.get());
  }

  public static ExtendedFeedModule_ProvideIndexFeedDataSourceFactory create(
      Provider<ExtendedFeedApi> apiProvider, Provider<FeedApi> feedApiProvider,
      Provider<IndexItemBuilder> indexItemsBuilderProvider,
      Provider<IndexFeedCacheManager> cacheManagerProvider,
      Provider<FeedItemBuilder> feedItemBuilderProvider, Provider<ShowAdHolder> showAdProvider,
      Provider<RecommenderRepository> recommenderRepositoryProvider,
      Provider<SupertopRemoteConfig> supertopRemoteConfigProvider) {
    // Returns a new factory holding all eight providers; nothing is resolved until get().
    return new ExtendedFeedModule_ProvideIndexFeedDataSourceFactory(apiProvider, feedApiProvider, indexItemsBuilderProvider, cacheManagerProvider, feedItemBuilderProvider, showAdProvider, recommenderRepositoryProvider, supertopRemoteConfigProvider);
  }

  /**
   * Takes already resolved values plus a Lazy, so callers outside the graph can build the data
   * source directly while still deferring RecommenderRepository.
   */
  public static IDataSource<?, ?> provideIndexFeedDataSource(ExtendedFeedApi api,
      FeedApi feedApi, IndexItemBuilder indexItemBuilder, IndexFeedCacheManager cacheManager,
      FeedItemBuilder feedItemBuilder, ShowAdHolder showAdHolder,
      Lazy<RecommenderRepository> recommenderRepositoryLazy, SupertopRemoteConfig supertopConfig) {
    // A null data source from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(ExtendedFeedModule.INSTANCE.provideIndexFeedDataSource(api, feedApi, indexItemBuilder, cacheManager, feedItemBuilder, showAdHolder, recommenderRepositoryLazy, supertopConfig));
  }
}
