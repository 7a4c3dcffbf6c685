/*
 * Supplies the tag-feed IDataSource from four inputs, each held as a provider: a FeedApi, a
 * FeedCacheManager, a FeedItemBuilder and a ShowAdHolder. The constructor, or the static create
 * method, stores the providers. Get resolves all four in that order and passes them to
 * FeedModule.INSTANCE.provideTagFeedDataSource. Results are not cached here, and a null from the
 * module method is rejected.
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

public final class FeedModule_ProvideTagFeedDataSourceFactory implements Factory<IDataSource<?, ?>> {
  private final Provider<FeedApi> apiProvider;

  private final Provider<FeedCacheManager> cacheManagerProvider;

  private final Provider<FeedItemBuilder> itemBuilderProvider;

  /**
   * This input is the extra one compared with the post single and related feed factories, and get
   * resolves it last.
   */
  private final Provider<ShowAdHolder> showAdProvider;

  public FeedModule_ProvideTagFeedDataSourceFactory(Provider<FeedApi> apiProvider,
      Provider<FeedCacheManager> cacheManagerProvider,
      Provider<FeedItemBuilder> itemBuilderProvider, Provider<ShowAdHolder> showAdProvider) {
    this.apiProvider = apiProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.itemBuilderProvider = itemBuilderProvider;
    this.showAdProvider = showAdProvider;
  }

  @Override
  public IDataSource<?, ?> get() {
    // Four provider lookups happen on every call and none is resolved at construction, so an
    // exception from any provider surfaces here.
    return provideTagFeedDataSource(apiProvider.get(), cacheManagerProvider.get(), itemBuilderProvider.get(), showAdProvider.get());
  }

  public static FeedModule_ProvideTagFeedDataSourceFactory create(Provider<FeedApi> apiProvider,
      Provider<FeedCacheManager> cacheManagerProvider,
      Provider<FeedItemBuilder> itemBuilderProvider, Provider<ShowAdHolder> showAdProvider) {
    return new FeedModule_ProvideTagFeedDataSourceFactory(apiProvider, cacheManagerProvider, itemBuilderProvider, showAdProvider);
  }

  public static IDataSource<?, ?> provideTagFeedDataSource(FeedApi api, FeedCacheManager cacheManager,
      FeedItemBuilder itemBuilder, ShowAdHolder showAd) {
    // checkNotNullFromProvides throws NullPointerException when the module returns a null data
    // source.
    return Preconditions.checkNotNullFromProvides(FeedModule.INSTANCE.provideTagFeedDataSource(api, cacheManager, itemBuilder, showAd));
  }
}
