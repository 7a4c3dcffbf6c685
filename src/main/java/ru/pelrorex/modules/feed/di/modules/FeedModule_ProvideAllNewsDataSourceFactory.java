/*
 * Supplies the all-news IDataSource. On each get it draws a FeedApi, FeedCacheManager,
 * FeedItemBuilder and ShowAdHolder from its providers and hands them to
 * FeedModule.INSTANCE.provideAllNewsDataSource. Its shape matches the articles and posts
 * factories; only the module method it calls differs.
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

public final class FeedModule_ProvideAllNewsDataSourceFactory implements Factory<IDataSource<?, ?>> {
    private final Provider<FeedApi> apiProvider;
    private final Provider<FeedCacheManager> cacheManagerProvider;
    private final Provider<FeedItemBuilder> itemBuilderProvider;
    /**
     * Like the articles, posts and blog-posts factories, this one requires a ShowAdHolder; the
     * single-article factory does not.
     */
    private final Provider<ShowAdHolder> showAdProvider;

    public FeedModule_ProvideAllNewsDataSourceFactory(Provider<FeedApi> apiProvider, Provider<FeedCacheManager> cacheManagerProvider, Provider<FeedItemBuilder> itemBuilderProvider, Provider<ShowAdHolder> showAdProvider) {
        this.apiProvider = apiProvider;
        this.cacheManagerProvider = cacheManagerProvider;
        this.itemBuilderProvider = itemBuilderProvider;
        this.showAdProvider = showAdProvider;
    }

    @Override
    public IDataSource<?, ?> get() {
        // Providers are asked in field order at call time, so a provider that fails surfaces its
        // error from get, before the module method runs.
        return provideAllNewsDataSource(this.apiProvider.get(), this.cacheManagerProvider.get(), this.itemBuilderProvider.get(), this.showAdProvider.get());
    }

    public static FeedModule_ProvideAllNewsDataSourceFactory create(Provider<FeedApi> apiProvider, Provider<FeedCacheManager> cacheManagerProvider, Provider<FeedItemBuilder> itemBuilderProvider, Provider<ShowAdHolder> showAdProvider) {
        return new FeedModule_ProvideAllNewsDataSourceFactory(apiProvider, cacheManagerProvider, itemBuilderProvider, showAdProvider);
    }

    /**
     * Static path for callers that already hold the four dependencies; it applies the same
     * non-null check.
     */
    public static IDataSource<?, ?> provideAllNewsDataSource(FeedApi feedApi, FeedCacheManager feedCacheManager, FeedItemBuilder feedItemBuilder, ShowAdHolder showAdHolder) {
        return Preconditions.checkNotNullFromProvides(FeedModule.INSTANCE.provideAllNewsDataSource(feedApi, feedCacheManager, feedItemBuilder, showAdHolder));
    }
}
