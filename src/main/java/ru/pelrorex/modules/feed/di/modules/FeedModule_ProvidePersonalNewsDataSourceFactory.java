/*
 * Supplies the personal-news IDataSource. It uses the same four dependencies as the other personal
 * data sources but routes them to FeedModule.INSTANCE.providePersonalNewsDataSource. create()
 * wires the factory from providers. get() resolves them when it is called, and the static method
 * accepts instances directly.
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

public final class FeedModule_ProvidePersonalNewsDataSourceFactory implements Factory<IDataSource<?, ?>> {
  private final Provider<FeedApi> apiProvider;

  private final Provider<FeedCacheManager> cacheManagerProvider;

  private final Provider<FeedItemBuilder> itemBuilderProvider;

  private final Provider<ShowAdHolder> showAdProvider;

  /**
   * The constructor stores the four providers unchanged; no dependency is looked up until get()
   * runs.
   */
  public FeedModule_ProvidePersonalNewsDataSourceFactory(Provider<FeedApi> apiProvider,
      Provider<FeedCacheManager> cacheManagerProvider,
      Provider<FeedItemBuilder> itemBuilderProvider, Provider<ShowAdHolder> showAdProvider) {
    this.apiProvider = apiProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.itemBuilderProvider = itemBuilderProvider;
    this.showAdProvider = showAdProvider;
  }

  @Override
  public IDataSource<?, ?> get() {
    // All four providers are queried again on each call, so this class does not cache or reuse a
    // data source between calls.
    return providePersonalNewsDataSource(apiProvider.get(), cacheManagerProvider.get(), itemBuilderProvider.get(), showAdProvider.get());
  }

  public static FeedModule_ProvidePersonalNewsDataSourceFactory create(
      Provider<FeedApi> apiProvider, Provider<FeedCacheManager> cacheManagerProvider,
      Provider<FeedItemBuilder> itemBuilderProvider, Provider<ShowAdHolder> showAdProvider) {
    return new FeedModule_ProvidePersonalNewsDataSourceFactory(apiProvider, cacheManagerProvider, itemBuilderProvider, showAdProvider);
  }

  public static IDataSource<?, ?> providePersonalNewsDataSource(FeedApi api,
      FeedCacheManager cacheManager, FeedItemBuilder itemBuilder, ShowAdHolder showAd) {
    // A null from the module method is rejected with a NullPointerException by
    // checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(FeedModule.INSTANCE.providePersonalNewsDataSource(api, cacheManager, itemBuilder, showAd));
  }
}
