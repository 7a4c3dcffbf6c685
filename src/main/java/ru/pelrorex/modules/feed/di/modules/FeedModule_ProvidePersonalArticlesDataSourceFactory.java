/*
 * Supplies the personal-articles IDataSource. get() resolves FeedApi, FeedCacheManager,
 * FeedItemBuilder and ShowAdHolder from providers and hands them to
 * FeedModule.INSTANCE.providePersonalArticlesDataSource. The static method returns the same
 * null-checked result for callers that pass the instances themselves. The wildcard IDataSource<?,
 * ?> return type leaves the concrete parameters to the module method.
 */
package ru.pelrorex.modules.feed.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.pelrorex.modules.core.api.sources.IDataSource;
import ru.pelrorex.modules.core.util.ads.ShowAdHolder;
import ru.pelrorex.modules.feed.api.FeedApi;
import ru.pelrorex.modules.feed.cache.FeedCacheManager;
import ru.pelrorex.modules.feed.ui.builders.FeedItemBuilder;

public final class FeedModule_ProvidePersonalArticlesDataSourceFactory implements Factory<IDataSource<?, ?>> {
  private final Provider<FeedApi> apiProvider;

  private final Provider<FeedCacheManager> cacheManagerProvider;

  private final Provider<FeedItemBuilder> itemBuilderProvider;

  private final Provider<ShowAdHolder> showAdProvider;

  /**
   * Only provider references are kept, so building this factory creates none of its four
   * dependencies.
   */
  public FeedModule_ProvidePersonalArticlesDataSourceFactory(Provider<FeedApi> apiProvider,
      Provider<FeedCacheManager> cacheManagerProvider,
      Provider<FeedItemBuilder> itemBuilderProvider, Provider<ShowAdHolder> showAdProvider) {
    this.apiProvider = apiProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.itemBuilderProvider = itemBuilderProvider;
    this.showAdProvider = showAdProvider;
  }

  @Override
  public IDataSource<?, ?> get() {
    // The dependencies are fetched left to right on every call, and the module method runs each
    // time. If a provider throws, the later providers are not called.
    return providePersonalArticlesDataSource(apiProvider.get(), cacheManagerProvider.get(), itemBuilderProvider.get(), showAdProvider.get());
  }

  public static FeedModule_ProvidePersonalArticlesDataSourceFactory create(
      Provider<FeedApi> apiProvider, Provider<FeedCacheManager> cacheManagerProvider,
      Provider<FeedItemBuilder> itemBuilderProvider, Provider<ShowAdHolder> showAdProvider) {
    return new FeedModule_ProvidePersonalArticlesDataSourceFactory(apiProvider, cacheManagerProvider, itemBuilderProvider, showAdProvider);
  }

  public static IDataSource<?, ?> providePersonalArticlesDataSource(FeedApi api,
      FeedCacheManager cacheManager, FeedItemBuilder itemBuilder, ShowAdHolder showAd) {
    // A null result from the module method causes a NullPointerException here rather than a null
    // data source.
    return Preconditions.checkNotNullFromProvides(FeedModule.INSTANCE.providePersonalArticlesDataSource(api, cacheManager, itemBuilder, showAd));
  }
}
