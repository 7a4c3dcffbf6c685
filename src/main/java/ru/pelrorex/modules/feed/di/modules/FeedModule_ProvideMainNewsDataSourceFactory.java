/*
 * Supplies the main news IDataSource. get() resolves the FeedApi, FeedCacheManager,
 * FeedItemBuilder and ShowAdHolder from providers and passes them to
 * FeedModule.INSTANCE.provideMainNewsDataSource. Callers can also call the static method with
 * ready instances. The result is typed as IDataSource<?, ?>, so its concrete type parameters come
 * from the module method, not from this class.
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

public final class FeedModule_ProvideMainNewsDataSourceFactory implements Factory<IDataSource<?, ?>> {
  private final Provider<FeedApi> apiProvider;

  private final Provider<FeedCacheManager> cacheManagerProvider;

  private final Provider<FeedItemBuilder> itemBuilderProvider;

  private final Provider<ShowAdHolder> showAdProvider;

  /**
   * The constructor only stores the four providers; none of them is queried until get() runs.
   */
  public FeedModule_ProvideMainNewsDataSourceFactory(Provider<FeedApi> apiProvider,
      Provider<FeedCacheManager> cacheManagerProvider,
      Provider<FeedItemBuilder> itemBuilderProvider, Provider<ShowAdHolder> showAdProvider) {
    this.apiProvider = apiProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.itemBuilderProvider = itemBuilderProvider;
    this.showAdProvider = showAdProvider;
  }

  @Override
  public IDataSource<?, ?> get() {
    // The providers are resolved left to right. If one throws, the later ones are never queried
    // and no data source is built.
    return provideMainNewsDataSource(apiProvider.get(), cacheManagerProvider.get(), itemBuilderProvider.get(), showAdProvider.get());
  }

  public static FeedModule_ProvideMainNewsDataSourceFactory create(Provider<FeedApi> apiProvider,
      Provider<FeedCacheManager> cacheManagerProvider,
      Provider<FeedItemBuilder> itemBuilderProvider, Provider<ShowAdHolder> showAdProvider) {
    return new FeedModule_ProvideMainNewsDataSourceFactory(apiProvider, cacheManagerProvider, itemBuilderProvider, showAdProvider);
  }

  public static IDataSource<?, ?> provideMainNewsDataSource(FeedApi api,
      FeedCacheManager cacheManager, FeedItemBuilder itemBuilder, ShowAdHolder showAd) {
    // A null return from the module method becomes a NullPointerException here instead of an empty
    // injected field.
    return Preconditions.checkNotNullFromProvides(FeedModule.INSTANCE.provideMainNewsDataSource(api, cacheManager, itemBuilder, showAd));
  }
}
