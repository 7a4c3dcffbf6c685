/*
 * Produces the all-posts IDataSource. Each get resolves the API, cache manager, item builder and
 * ad holder providers and forwards the four values to
 * FeedModule.INSTANCE.provideAllPostsDataSource. It returns the result after a non-null check.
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

public final class FeedModule_ProvideAllPostsDataSourceFactory implements Factory<IDataSource<?, ?>> {
    /**
     * The four providers are held as given; the constructor does no checking, so a null provider
     * only fails when get dereferences it.
     */
    private final Provider<FeedApi> apiProvider;
    private final Provider<FeedCacheManager> cacheManagerProvider;
    private final Provider<FeedItemBuilder> itemBuilderProvider;
    private final Provider<ShowAdHolder> showAdProvider;

    public FeedModule_ProvideAllPostsDataSourceFactory(Provider<FeedApi> apiProvider, Provider<FeedCacheManager> cacheManagerProvider, Provider<FeedItemBuilder> itemBuilderProvider, Provider<ShowAdHolder> showAdProvider) {
        this.apiProvider = apiProvider;
        this.cacheManagerProvider = cacheManagerProvider;
        this.itemBuilderProvider = itemBuilderProvider;
        this.showAdProvider = showAdProvider;
    }

    @Override
    public IDataSource<?, ?> get() {
        // No memoisation: two get calls mean two module calls, and any sharing of the returned
        // source is decided outside this class.
        return provideAllPostsDataSource(this.apiProvider.get(), this.cacheManagerProvider.get(), this.itemBuilderProvider.get(), this.showAdProvider.get());
    }

    public static FeedModule_ProvideAllPostsDataSourceFactory create(Provider<FeedApi> apiProvider, Provider<FeedCacheManager> cacheManagerProvider, Provider<FeedItemBuilder> itemBuilderProvider, Provider<ShowAdHolder> showAdProvider) {
        // Returns a fresh factory per call, because it is tied to the providers passed in.
        return new FeedModule_ProvideAllPostsDataSourceFactory(apiProvider, cacheManagerProvider, itemBuilderProvider, showAdProvider);
    }

    public static IDataSource<?, ?> provideAllPostsDataSource(FeedApi feedApi, FeedCacheManager feedCacheManager, FeedItemBuilder feedItemBuilder, ShowAdHolder showAdHolder) {
        // Null from the module turns into NullPointerException here, so consumers can rely on a
        // non-null source.
        return Preconditions.checkNotNullFromProvides(FeedModule.INSTANCE.provideAllPostsDataSource(feedApi, feedCacheManager, feedItemBuilder, showAdHolder));
    }
}
