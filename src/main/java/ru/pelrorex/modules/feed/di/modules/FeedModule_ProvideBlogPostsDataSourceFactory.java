/*
 * Creates the blog-posts IDataSource. On each get it draws the feed API, cache manager, item
 * builder and ad holder from its providers and forwards them to
 * FeedModule.INSTANCE.provideBlogPostsDataSource. It throws NullPointerException if that method
 * returns null.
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

public final class FeedModule_ProvideBlogPostsDataSourceFactory implements Factory<IDataSource<?, ?>> {
    /**
     * Provider fields are final and set once in the constructor, so a factory always builds from
     * the same providers.
     */
    private final Provider<FeedApi> apiProvider;
    private final Provider<FeedCacheManager> cacheManagerProvider;
    private final Provider<FeedItemBuilder> itemBuilderProvider;
    private final Provider<ShowAdHolder> showAdProvider;

    public FeedModule_ProvideBlogPostsDataSourceFactory(Provider<FeedApi> apiProvider, Provider<FeedCacheManager> cacheManagerProvider, Provider<FeedItemBuilder> itemBuilderProvider, Provider<ShowAdHolder> showAdProvider) {
        this.apiProvider = apiProvider;
        this.cacheManagerProvider = cacheManagerProvider;
        this.itemBuilderProvider = itemBuilderProvider;
        this.showAdProvider = showAdProvider;
    }

    @Override
    public IDataSource<?, ?> get() {
        // All four providers are resolved left to right before the module is called, and nothing
        // is cached, so repeated gets repeat the work.
        return provideBlogPostsDataSource(this.apiProvider.get(), this.cacheManagerProvider.get(), this.itemBuilderProvider.get(), this.showAdProvider.get());
    }

    public static FeedModule_ProvideBlogPostsDataSourceFactory create(Provider<FeedApi> apiProvider, Provider<FeedCacheManager> cacheManagerProvider, Provider<FeedItemBuilder> itemBuilderProvider, Provider<ShowAdHolder> showAdProvider) {
        // A new factory per call, since each binds its own providers.
        return new FeedModule_ProvideBlogPostsDataSourceFactory(apiProvider, cacheManagerProvider, itemBuilderProvider, showAdProvider);
    }

    public static IDataSource<?, ?> provideBlogPostsDataSource(FeedApi feedApi, FeedCacheManager feedCacheManager, FeedItemBuilder feedItemBuilder, ShowAdHolder showAdHolder) {
        // Usable without providers when the four dependencies are already at hand.
        return Preconditions.checkNotNullFromProvides(FeedModule.INSTANCE.provideBlogPostsDataSource(feedApi, feedCacheManager, feedItemBuilder, showAdHolder));
    }
}
