/*
 * Builds the all-articles IDataSource. It keeps providers for the feed API, cache manager, item
 * builder and ad holder, and resolves one of each on every get. It passes them to
 * FeedModule.INSTANCE.provideAllArticlesDataSource and returns that method's non-null result.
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

public final class FeedModule_ProvideAllArticlesDataSourceFactory implements Factory<IDataSource<?, ?>> {
    /**
     * Providers are kept unresolved, so dependencies are fetched only when get runs, not when the
     * factory is built.
     */
    private final Provider<FeedApi> apiProvider;
    private final Provider<FeedCacheManager> cacheManagerProvider;
    private final Provider<FeedItemBuilder> itemBuilderProvider;
    private final Provider<ShowAdHolder> showAdProvider;

    public FeedModule_ProvideAllArticlesDataSourceFactory(Provider<FeedApi> apiProvider, Provider<FeedCacheManager> cacheManagerProvider, Provider<FeedItemBuilder> itemBuilderProvider, Provider<ShowAdHolder> showAdProvider) {
        this.apiProvider = apiProvider;
        this.cacheManagerProvider = cacheManagerProvider;
        this.itemBuilderProvider = itemBuilderProvider;
        this.showAdProvider = showAdProvider;
    }

    @Override
    public IDataSource<?, ?> get() {
        // Each get asks the module again and nothing here caches the source, so reuse, if any, is
        // decided outside this class.
        return provideAllArticlesDataSource(this.apiProvider.get(), this.cacheManagerProvider.get(), this.itemBuilderProvider.get(), this.showAdProvider.get());
    }

    /**
     * Unlike the argument-free factories, each create returns a new factory, since it binds the
     * given providers.
     */
    public static FeedModule_ProvideAllArticlesDataSourceFactory create(Provider<FeedApi> apiProvider, Provider<FeedCacheManager> cacheManagerProvider, Provider<FeedItemBuilder> itemBuilderProvider, Provider<ShowAdHolder> showAdProvider) {
        return new FeedModule_ProvideAllArticlesDataSourceFactory(apiProvider, cacheManagerProvider, itemBuilderProvider, showAdProvider);
    }

    public static IDataSource<?, ?> provideAllArticlesDataSource(FeedApi feedApi, FeedCacheManager feedCacheManager, FeedItemBuilder feedItemBuilder, ShowAdHolder showAdHolder) {
        // Arguments are passed straight through; a null result raises NullPointerException rather
        // than reaching the caller.
        return Preconditions.checkNotNullFromProvides(FeedModule.INSTANCE.provideAllArticlesDataSource(feedApi, feedCacheManager, feedItemBuilder, showAdHolder));
    }
}
