/*
 * Dagger factory that creates IndexFeedSource instances from eight providers. Each get() call
 * pulls a fresh value from every provider except the recommender repository, which is passed as a
 * Lazy so it is resolved only when first used. create builds the factory from providers, and
 * newInstance is the plain constructor call that get() delegates to, usable when the dependencies
 * are already at hand.
 */
package ru.pelrorex.modules.feed.extended.cache.index;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.pelrorex.modules.core.config.remoteconfig.ab.SupertopRemoteConfig;
import ru.pelrorex.modules.core.util.ads.ShowAdHolder;
import ru.pelrorex.modules.feed.api.FeedApi;
import ru.pelrorex.modules.feed.extended.api.ExtendedFeedApi;
import ru.pelrorex.modules.feed.extended.ui.builders.IndexItemBuilder;
import ru.pelrorex.modules.feed.repositories.recommender.RecommenderRepository;
import ru.pelrorex.modules.feed.ui.builders.FeedItemBuilder;

public final class IndexFeedSource_Factory implements Factory<IndexFeedSource> {
    /**
     * Providers are stored unresolved; none is queried until get() runs, so building the factory
     * does not build any dependency.
     */
    private final Provider<ExtendedFeedApi> extendedFeedApiProvider;

    private final Provider<FeedApi> feedApiProvider;

    private final Provider<IndexItemBuilder> indexItemsBuilderProvider;

    private final Provider<IndexFeedCacheManager> cacheManagerProvider;

    private final Provider<FeedItemBuilder> feedBuilderProvider;

    private final Provider<ShowAdHolder> showAdProvider;

    private final Provider<RecommenderRepository> recommenderRepositoryProvider;

    private final Provider<SupertopRemoteConfig> supertopRemoteConfigProvider;

    public IndexFeedSource_Factory(Provider<ExtendedFeedApi> extendedFeedApiProvider,
                                   Provider<FeedApi> feedApiProvider,
                                   Provider<IndexItemBuilder> indexItemsBuilderProvider,
                                   Provider<IndexFeedCacheManager> cacheManagerProvider,
                                   Provider<FeedItemBuilder> feedBuilderProvider,
                                   Provider<ShowAdHolder> showAdProvider,
                                   Provider<RecommenderRepository> recommenderRepositoryProvider,
                                   Provider<SupertopRemoteConfig> supertopRemoteConfigProvider) {
        this.extendedFeedApiProvider = extendedFeedApiProvider;
        this.feedApiProvider = feedApiProvider;
        this.indexItemsBuilderProvider = indexItemsBuilderProvider;
        this.cacheManagerProvider = cacheManagerProvider;
        this.feedBuilderProvider = feedBuilderProvider;
        this.showAdProvider = showAdProvider;
        this.recommenderRepositoryProvider = recommenderRepositoryProvider;
        this.supertopRemoteConfigProvider = supertopRemoteConfigProvider;
    }

    @Override
    public IndexFeedSource get() {
        // DoubleCheck.lazy wraps the recommender provider so it is called at most once, on the
        // first Lazy.get(), with the result reused afterwards; the other seven providers are
        // resolved immediately on every call, so two get() calls may receive different dependency
        // instances if those providers are unscoped.
        return newInstance(extendedFeedApiProvider.get(), feedApiProvider.get(), indexItemsBuilderProvider.get(), cacheManagerProvider.get(), feedBuilderProvider.get(), showAdProvider.get(), DoubleCheck.lazy(recommenderRepositoryProvider), supertopRemoteConfigProvider.get());
    }

    /**
     * Static entry point that only captures the providers; argument order must match the
     * constructor, since all eight parameters are passed positionally.
     */
    public static IndexFeedSource_Factory create(Provider<ExtendedFeedApi> extendedFeedApiProvider,
                                                 Provider<FeedApi> feedApiProvider,
                                                 Provider<IndexItemBuilder> indexItemsBuilderProvider,
                                                 Provider<IndexFeedCacheManager> cacheManagerProvider,
                                                 Provider<FeedItemBuilder> feedBuilderProvider,
                                                 Provider<ShowAdHolder> showAdProvider,
                                                 Provider<RecommenderRepository> recommenderRepositoryProvider,
                                                 Provider<SupertopRemoteConfig> supertopRemoteConfigProvider) {
        return new IndexFeedSource_Factory(extendedFeedApiProvider, feedApiProvider, indexItemsBuilderProvider, cacheManagerProvider, feedBuilderProvider, showAdProvider, recommenderRepositoryProvider, supertopRemoteConfigProvider);
    }

    /**
     * Direct construction with already resolved dependencies, bypassing providers; the recommender
     * repository must still be supplied as a Lazy, matching the IndexFeedSource constructor.
     */
    public static IndexFeedSource newInstance(ExtendedFeedApi extendedFeedApi, FeedApi feedApi,
                                              IndexItemBuilder indexItemsBuilder,
                                              IndexFeedCacheManager cacheManager,
                                              FeedItemBuilder feedBuilder, ShowAdHolder showAd,
                                              Lazy<RecommenderRepository> recommenderRepository,
                                              SupertopRemoteConfig supertopRemoteConfig) {
        return new IndexFeedSource(extendedFeedApi, feedApi, indexItemsBuilder, cacheManager, feedBuilder, showAd, recommenderRepository, supertopRemoteConfig);
    }
}
