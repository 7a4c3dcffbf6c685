/*
 * Supplies the main posts IDataSource. It has the same four inputs as the main news factory (api,
 * cache manager, item builder and ad holder), but it routes them to
 * FeedModule.INSTANCE.provideMainPostsDataSource. get() pulls each dependency from its provider at
 * call time, and create() wires the factory from providers. The static method serves callers that
 * hold the instances already.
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

public final class FeedModule_ProvideMainPostsDataSourceFactory implements Factory<IDataSource<?, ?>> {
  private final Provider<FeedApi> apiProvider;

  private final Provider<FeedCacheManager> cacheManagerProvider;

  private final Provider<FeedItemBuilder> itemBuilderProvider;

  private final Provider<ShowAdHolder> showAdProvider;

  /**
   * The constructor keeps provider references only, so a dependency that is costly to build is not
   * created when the factory is wired.
   */
  public FeedModule_ProvideMainPostsDataSourceFactory(Provider<FeedApi> apiProvider,
      Provider<FeedCacheManager> cacheManagerProvider,
      Provider<FeedItemBuilder> itemBuilderProvider, Provider<ShowAdHolder> showAdProvider) {
    this.apiProvider = apiProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.itemBuilderProvider = itemBuilderProvider;
    this.showAdProvider = showAdProvider;
  }

  @Override
  public IDataSource<?, ?> get() {
    // Each get() queries all four providers again and calls the module method again; repeated
    // calls get whatever that method returns each time.
    return provideMainPostsDataSource(apiProvider.get(), cacheManagerProvider.get(), itemBuilderProvider.get(), showAdProvider.get());
  }

  public static FeedModule_ProvideMainPostsDataSourceFactory create(Provider<FeedApi> apiProvider,
      Provider<FeedCacheManager> cacheManagerProvider,
      Provider<FeedItemBuilder> itemBuilderProvider, Provider<ShowAdHolder> showAdProvider) {
    return new FeedModule_ProvideMainPostsDataSourceFactory(apiProvider, cacheManagerProvider, itemBuilderProvider, showAdProvider);
  }

  public static IDataSource<?, ?> provideMainPostsDataSource(FeedApi api,
      FeedCacheManager cacheManager, FeedItemBuilder itemBuilder, ShowAdHolder showAd) {
    // A null result from the module method causes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(FeedModule.INSTANCE.provideMainPostsDataSource(api, cacheManager, itemBuilder, showAd));
  }
}
