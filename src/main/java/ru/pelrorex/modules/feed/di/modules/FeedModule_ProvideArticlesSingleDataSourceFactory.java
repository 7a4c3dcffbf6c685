/*
 * Builds the single-article IDataSource from three dependencies: the feed API, cache manager and
 * item builder. These are resolved from providers on each get and forwarded to
 * FeedModule.INSTANCE.provideArticlesSingleDataSource. Unlike the list-source factories, it takes
 * no ShowAdHolder.
 */
package ru.pelrorex.modules.feed.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.pelrorex.modules.core.api.sources.IDataSource;
import ru.pelrorex.modules.feed.api.FeedApi;
import ru.pelrorex.modules.feed.cache.FeedCacheManager;
import ru.pelrorex.modules.feed.ui.builders.FeedItemBuilder;

public final class FeedModule_ProvideArticlesSingleDataSourceFactory implements Factory<IDataSource<?, ?>> {
    /**
     * Stored as providers, so nothing is resolved until get and constructing the factory does no
     * dependency lookups.
     */
    private final Provider<FeedApi> apiProvider;
    private final Provider<FeedCacheManager> cacheManagerProvider;
    private final Provider<FeedItemBuilder> itemBuilderProvider;

    public FeedModule_ProvideArticlesSingleDataSourceFactory(Provider<FeedApi> apiProvider, Provider<FeedCacheManager> cacheManagerProvider, Provider<FeedItemBuilder> itemBuilderProvider) {
        this.apiProvider = apiProvider;
        this.cacheManagerProvider = cacheManagerProvider;
        this.itemBuilderProvider = itemBuilderProvider;
    }

    @Override
    public IDataSource<?, ?> get() {
        // Every call resolves all three providers and calls the module anew; this class keeps no
        // copy of the source.
        return provideArticlesSingleDataSource(this.apiProvider.get(), this.cacheManagerProvider.get(), this.itemBuilderProvider.get());
    }

    public static FeedModule_ProvideArticlesSingleDataSourceFactory create(Provider<FeedApi> apiProvider, Provider<FeedCacheManager> cacheManagerProvider, Provider<FeedItemBuilder> itemBuilderProvider) {
        // Each create yields a new factory bound to the given providers.
        return new FeedModule_ProvideArticlesSingleDataSourceFactory(apiProvider, cacheManagerProvider, itemBuilderProvider);
    }

    public static IDataSource<?, ?> provideArticlesSingleDataSource(FeedApi feedApi, FeedCacheManager feedCacheManager, FeedItemBuilder feedItemBuilder) {
        // The non-null check turns a null module result into NullPointerException at this point.
        return Preconditions.checkNotNullFromProvides(FeedModule.INSTANCE.provideArticlesSingleDataSource(feedApi, feedCacheManager, feedItemBuilder));
    }
}
