/*
 * Supplies one IDataSource to the Dagger object graph by taking a FeedApi, a FeedCacheManager and
 * a FeedItemBuilder from their providers and handing them to
 * FeedModule.INSTANCE.providePostSingleDataSource. The static create method builds the factory
 * from the three providers. Each later get call resolves all three again and reruns the module
 * method, so this class keeps no built data source of its own.
 */
package ru.pelrorex.modules.feed.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.pelrorex.modules.core.api.sources.IDataSource;
import ru.pelrorex.modules.feed.api.FeedApi;
import ru.pelrorex.modules.feed.cache.FeedCacheManager;
import ru.pelrorex.modules.feed.ui.builders.FeedItemBuilder;

public final class FeedModule_ProvidePostSingleDataSourceFactory implements Factory<IDataSource<?, ?>> {
  private final Provider<FeedApi> apiProvider;

  private final Provider<FeedCacheManager> cacheManagerProvider;

  private final Provider<FeedItemBuilder> itemBuilderProvider;

  public FeedModule_ProvidePostSingleDataSourceFactory(Provider<FeedApi> apiProvider,
      Provider<FeedCacheManager> cacheManagerProvider,
      Provider<FeedItemBuilder> itemBuilderProvider) {
    this.apiProvider = apiProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.itemBuilderProvider = itemBuilderProvider;
  }

  @Override
  public IDataSource<?, ?> get() {
    // Providers are resolved in argument order (api, cache manager, item builder) and only when
    // get runs, never at construction.
    return providePostSingleDataSource(apiProvider.get(), cacheManagerProvider.get(), itemBuilderProvider.get());
  }

  public static FeedModule_ProvidePostSingleDataSourceFactory create(
      Provider<FeedApi> apiProvider, Provider<FeedCacheManager> cacheManagerProvider,
      Provider<FeedItemBuilder> itemBuilderProvider) {
    return new FeedModule_ProvidePostSingleDataSourceFactory(apiProvider, cacheManagerProvider, itemBuilderProvider);
  }

  public static IDataSource<?, ?> providePostSingleDataSource(FeedApi api, FeedCacheManager cacheManager,
      FeedItemBuilder itemBuilder) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // consumers of this binding never receive a null data source.
    return Preconditions.checkNotNullFromProvides(FeedModule.INSTANCE.providePostSingleDataSource(api, cacheManager, itemBuilder));
  }
}
