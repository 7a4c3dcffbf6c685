/*
 * Supplies the personal-posts IDataSource by passing the feed API, cache manager, item builder and
 * ad holder to FeedModule.INSTANCE.providePersonalPostsDataSource. get() obtains each argument
 * from its provider at call time, and the static method serves callers that already hold them.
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

public final class FeedModule_ProvidePersonalPostsDataSourceFactory implements Factory<IDataSource<?, ?>> {
  private final Provider<FeedApi> apiProvider;

  private final Provider<FeedCacheManager> cacheManagerProvider;

  private final Provider<FeedItemBuilder> itemBuilderProvider;

  private final Provider<ShowAdHolder> showAdProvider;

  /**
   * The constructor only keeps the providers, so wiring this factory has no cost until get() is
   * called.
   */
  public FeedModule_ProvidePersonalPostsDataSourceFactory(Provider<FeedApi> apiProvider,
      Provider<FeedCacheManager> cacheManagerProvider,
      Provider<FeedItemBuilder> itemBuilderProvider, Provider<ShowAdHolder> showAdProvider) {
    this.apiProvider = apiProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.itemBuilderProvider = itemBuilderProvider;
    this.showAdProvider = showAdProvider;
  }

  @Override
  public IDataSource<?, ?> get() {
    // The providers are resolved in parameter order. An exception in one means the later ones are
    // never called and no data source results.
    return providePersonalPostsDataSource(apiProvider.get(), cacheManagerProvider.get(), itemBuilderProvider.get(), showAdProvider.get());
  }

  public static FeedModule_ProvidePersonalPostsDataSourceFactory create(
      Provider<FeedApi> apiProvider, Provider<FeedCacheManager> cacheManagerProvider,
      Provider<FeedItemBuilder> itemBuilderProvider, Provider<ShowAdHolder> showAdProvider) {
    return new FeedModule_ProvidePersonalPostsDataSourceFactory(apiProvider, cacheManagerProvider, itemBuilderProvider, showAdProvider);
  }

  public static IDataSource<?, ?> providePersonalPostsDataSource(FeedApi api,
      FeedCacheManager cacheManager, FeedItemBuilder itemBuilder, ShowAdHolder showAd) {
    // A null return from the module method surfaces here as a NullPointerException.
    return Preconditions.checkNotNullFromProvides(FeedModule.INSTANCE.providePersonalPostsDataSource(api, cacheManager, itemBuilder, showAd));
  }
}
