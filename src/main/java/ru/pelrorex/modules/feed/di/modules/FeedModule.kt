/*
 * Wires the feed feature into Dagger by turning a shared Retrofit into API proxies and building
 * sidebar runner factories, content runner factories, sidebar sections, feed data sources and
 * bookmark event subjects. Data flows one way: the Retrofit instance yields FeedApi, and FeedApi
 * is combined with FeedCacheManager, FeedItemBuilder and, for list feeds, ShowAdHolder to
 * construct each data source. Many providers return the same interface type, such as
 * ISidebarRunnerFactory or IDataSource, so consumers see them only through those interfaces. No
 * provider carries a scope annotation, so Dagger calls the method again for every injection.
 */
package ru.pelrorex.modules.feed.di.modules

import dagger.Module
import dagger.Provides

import kotlin.collections.getValue

import retrofit2.Retrofit

import ru.pelrorex.modules.core.api.sources.IDataSource
import ru.pelrorex.modules.core.api.sources.params.ItemParams
import ru.pelrorex.modules.core.applinks.IAppLinkHandler
import ru.pelrorex.modules.core.config.app.ILocaleHolder
import ru.pelrorex.modules.core.config.app.SportEtalonConfig
import ru.pelrorex.modules.core.config.app.TeamEtalonConfig
import ru.pelrorex.modules.core.config.app.TournamentEtalonConfig
import ru.pelrorex.modules.core.config.remoteconfig.IRemoteConfigInitializer
import ru.pelrorex.modules.core.di.Injector
import ru.pelrorex.modules.core.entities.Section
import ru.pelrorex.modules.core.runners.content.IContentRunnerFactory
import ru.pelrorex.modules.core.runners.sidebar.base.ISidebarRunnerFactory
import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.core.util.ads.ShowAdHolder
import ru.pelrorex.modules.feed.R
import ru.pelrorex.modules.feed.api.FeedApi
import ru.pelrorex.modules.feed.api.MatchSnippetApi
import ru.pelrorex.modules.feed.api.PollsApi
import ru.pelrorex.modules.feed.api.RecommenderApi
import ru.pelrorex.modules.feed.bookmarks.BookmarksSource
import ru.pelrorex.modules.feed.cache.FeedCacheManager
import ru.pelrorex.modules.feed.cache.RelatedFeedSource
import ru.pelrorex.modules.feed.cache.TagFeedSource
import ru.pelrorex.modules.feed.cache.articles.ArticleSingleSource
import ru.pelrorex.modules.feed.cache.articles.ArticlesAllSource
import ru.pelrorex.modules.feed.cache.articles.ArticlesPersonalSource
import ru.pelrorex.modules.feed.cache.news.NewsAllSource
import ru.pelrorex.modules.feed.cache.news.NewsMainSource
import ru.pelrorex.modules.feed.cache.news.NewsPersonalSource
import ru.pelrorex.modules.feed.cache.news.NewsSingleSource
import ru.pelrorex.modules.feed.cache.posts.PostSingleSource
import ru.pelrorex.modules.feed.cache.posts.PostsAllSource
import ru.pelrorex.modules.feed.cache.posts.PostsBlogSource
import ru.pelrorex.modules.feed.cache.posts.PostsMainSource
import ru.pelrorex.modules.feed.cache.posts.PostsPersonalSource
import ru.pelrorex.modules.feed.config.content.FeedContentRunnerFactory
import ru.pelrorex.modules.feed.config.remoteconfig.NewsSwipeOnboardingABRemoteConfig
import ru.pelrorex.modules.feed.config.sidebar.ArticlesSidebarRunner
import ru.pelrorex.modules.feed.config.sidebar.BlogsSidebarRunner
import ru.pelrorex.modules.feed.config.sidebar.BookmarksRunner
import ru.pelrorex.modules.feed.config.sidebar.EtalonSportNewsFeedSidebarRunner
import ru.pelrorex.modules.feed.config.sidebar.RumorsSidebarRunner
import ru.pelrorex.modules.feed.config.sidebar.TeamNewsFeedSidebarRunnerFactory
import ru.pelrorex.modules.feed.config.sidebar.TournamentNewsFeedSidebarRunnerFactory
import ru.pelrorex.modules.feed.config.sidebar.TransfersSidebarRunner
import ru.pelrorex.modules.feed.ui.builders.FeedItemBuilder
import ru.pelrorex.modules.feed.ui.fragments.ArticlesFragment
import ru.pelrorex.modules.feed.ui.fragments.BlogsFragment
import ru.pelrorex.modules.feed.ui.fragments.NewsFragment

import rx.subjects.PublishSubject

/**
 * Declared as a Kotlin object so Dagger can call its providers without creating a module instance.
 */
@Module
object FeedModule {

    /**
     * Retrofit.create returns a dynamic proxy that turns the interface's annotated methods into
     * HTTP calls, using the base URL and converters configured on the injected Retrofit.
     */
    @Provides
    fun provideFeedApi(retrofit: Retrofit): FeedApi = retrofit.create(FeedApi::class.java)

    @Provides
    fun providePollsApi(retrofit: Retrofit): PollsApi = retrofit.create(PollsApi::class.java)

    @Provides
    fun provideMatchSnippetApi(retrofit: Retrofit): MatchSnippetApi = retrofit.create(MatchSnippetApi::class.java)

    @Provides
    fun provideRecommenderApi(retrofit: Retrofit): RecommenderApi =
        retrofit.create(RecommenderApi::class.java)

    /**
     * This runner factory needs no configuration, unlike the etalon-driven factories that follow.
     */
    @Provides
    fun provideBookmarksRunnerFactory(): ISidebarRunnerFactory = BookmarksRunner.Factory()

    /**
     * The same SportEtalonConfig also feeds the articles and blogs sidebar factories below.
     */
    @Provides
    fun provideEtalonSportNewsFeedSidebarRunnerFactory(
            config: SportEtalonConfig
    ): ISidebarRunnerFactory = EtalonSportNewsFeedSidebarRunner.Factory(config)

    @Provides
    fun provideTournamentNewFeedRunnerFactory(
            teamEtalonConfig: TournamentEtalonConfig
    ): ISidebarRunnerFactory =
            TournamentNewsFeedSidebarRunnerFactory(teamEtalonConfig)

    @Provides
    fun provideNewFeedRunnerFactory(
            teamEtalonConfig: TeamEtalonConfig
    ): ISidebarRunnerFactory =
            TeamNewsFeedSidebarRunnerFactory(teamEtalonConfig)

    @Provides
    fun provideArticlesSidebarRunnerFactory(
            sportEtalonConfig: SportEtalonConfig
    ): ISidebarRunnerFactory {
        return ArticlesSidebarRunner.Factory(sportEtalonConfig)
    }

    @Provides
    fun provideBlogsSidebarRunnerFactory(
            sportEtalonConfig: SportEtalonConfig
    ): ISidebarRunnerFactory {
        return BlogsSidebarRunner.Factory(sportEtalonConfig)
    }

    /**
     * Both the locale holder and the app link handler are passed straight into the feed content
     * runner factory.
     */
    @Provides
    fun provideFeedContentRunnerFactory(
            localeHolder: ILocaleHolder,
            appLinkHandler: IAppLinkHandler
    ): IContentRunnerFactory = FeedContentRunnerFactory(localeHolder, appLinkHandler)

    // Prefers the extended content factory, falls back to the feed one
    @Provides
    fun provideSpecificContentRunnerFactory(factories: Map<String, @JvmSuppressWildcards IContentRunnerFactory>): IContentRunnerFactory {
        // The indexing operator returns null for a missing key, so the Elvis falls back, while
        // getValue throws NoSuchElementException when the key is absent. For example, a map
        // holding only "feed_content_factory" yields that factory, and a map holding neither key
        // makes injection fail at runtime.
        return factories["extended_content_factory"]
                ?: factories.getValue("feed_content_factory")
    }

    /**
     * The lambda runs only when a category is opened, so the fragment is created lazily from
     * category.id rather than when the Section is built.
     */
    @Provides
    fun provideNewsSection(): Section = Section(R.string.sidebar_news) { category ->
        NewsFragment.newInstance(category.id, true)
    }

    /**
     * Follows the same pattern as the news section, pairing a sidebar title resource with a
     * fragment builder.
     */
    @Provides
    fun provideArticlesSection(): Section =
        Section(R.string.sidebar_articles) { category ->
            ArticlesFragment.newInstance(
                    category.id,
                    true
            )
        }

    @Provides
    fun provideTribuneSection(): Section = Section(R.string.sidebar_tribune) { category ->
        BlogsFragment.newInstance(category.id, true)
    }

    /**
     * List sources take the cache manager and the ad holder, passing the item builder before the
     * cache manager, which differs from this method's parameter order.
     */
    @Provides
    fun provideAllArticlesDataSource(
            api: FeedApi,
            cacheManager: FeedCacheManager,
            itemBuilder: FeedItemBuilder,
            showAd: ShowAdHolder
    ): IDataSource<*, *> = ArticlesAllSource(api, itemBuilder, cacheManager, showAd)

    @Provides
    fun providePersonalArticlesDataSource(
            api: FeedApi,
            cacheManager: FeedCacheManager,
            itemBuilder: FeedItemBuilder,
            showAd: ShowAdHolder
    ): IDataSource<*, *> = ArticlesPersonalSource(api, itemBuilder, cacheManager, showAd)

    /**
     * The single-article source is built from the API and the item builder alone, with no cache or
     * ad holder.
     */
    @Provides
    fun provideArticlesSingleDataSource(
            api: FeedApi,
            cacheManager: FeedCacheManager,
            itemBuilder: FeedItemBuilder
    ): IDataSource<*, *> = ArticleSingleSource(api, itemBuilder)

    @Provides
    fun provideAllPostsDataSource(
            api: FeedApi,
            cacheManager: FeedCacheManager,
            itemBuilder: FeedItemBuilder,
            showAd: ShowAdHolder
    ): IDataSource<*, *> = PostsAllSource(api, itemBuilder, cacheManager, showAd)

    @Provides
    fun provideMainPostsDataSource(
            api: FeedApi,
            cacheManager: FeedCacheManager,
            itemBuilder: FeedItemBuilder,
            showAd: ShowAdHolder
    ): IDataSource<*, *> = PostsMainSource(api, itemBuilder, cacheManager, showAd)

    @Provides
    fun providePersonalPostsDataSource(
            api: FeedApi,
            cacheManager: FeedCacheManager,
            itemBuilder: FeedItemBuilder,
            showAd: ShowAdHolder
    ): IDataSource<*, *> = PostsPersonalSource(api, itemBuilder, cacheManager, showAd)

    @Provides
    fun provideBlogPostsDataSource(
            api: FeedApi,
            cacheManager: FeedCacheManager,
            itemBuilder: FeedItemBuilder,
            showAd: ShowAdHolder
    ): IDataSource<*, *> = PostsBlogSource(api, itemBuilder, cacheManager, showAd)

    /**
     * Like the other single-item sources, it is built from the API and the item builder only.
     */
    @Provides
    fun providePostSingleDataSource(
            api: FeedApi,
            cacheManager: FeedCacheManager,
            itemBuilder: FeedItemBuilder
    ): IDataSource<*, *> = PostSingleSource(api, itemBuilder)

    @Provides
    fun provideTagFeedDataSource(
            api: FeedApi,
            cacheManager: FeedCacheManager,
            itemBuilder: FeedItemBuilder,
            showAd: ShowAdHolder
    ): IDataSource<*, *> = TagFeedSource(api, itemBuilder, cacheManager, showAd)

    /**
     * The related feed gets the cache manager but no ad holder, unlike the tag feed above.
     */
    @Provides
    fun provideRelatedFeedDataSource(
            api: FeedApi,
            cacheManager: FeedCacheManager,
            itemBuilder: FeedItemBuilder
    ): IDataSource<*, *> = RelatedFeedSource(api, itemBuilder, cacheManager)

    /**
     * BookmarksSource receives the whole Injector rather than individual dependencies.
     */
    @Provides
    fun provideBookmarksDataSource(injector: Injector): IDataSource<*, *> =
        BookmarksSource(injector)

    /**
     * Because the binding is unscoped, each consumer gets its own subject, and a PublishSubject
     * delivers only events emitted after subscription.
     */
    @Provides
    fun bookmarkAddedSubject(): PublishSubject<Item> = PublishSubject.create<Item>()

    /**
     * Removals carry ItemParams, while additions carry a full Item.
     */
    @Provides
    fun bookmarkRemovedSubject(): PublishSubject<ItemParams> = PublishSubject.create<ItemParams>()

    @Provides
    fun provideAllNewsDataSource(
            api: FeedApi,
            cacheManager: FeedCacheManager,
            itemBuilder: FeedItemBuilder,
            showAd: ShowAdHolder
    ): IDataSource<*, *> = NewsAllSource(api, itemBuilder, cacheManager, showAd)

    @Provides
    fun provideMainNewsDataSource(
            api: FeedApi,
            cacheManager: FeedCacheManager,
            itemBuilder: FeedItemBuilder,
            showAd: ShowAdHolder
    ): IDataSource<*, *> = NewsMainSource(api, itemBuilder, cacheManager, showAd)

    @Provides
    fun providePersonalNewsDataSource(
            api: FeedApi,
            cacheManager: FeedCacheManager,
            itemBuilder: FeedItemBuilder,
            showAd: ShowAdHolder
    ): IDataSource<*, *> = NewsPersonalSource(api, itemBuilder, cacheManager, showAd)

    @Provides
    fun provideNewsSingleDataSource(
            api: FeedApi,
            cacheManager: FeedCacheManager,
            itemBuilder: FeedItemBuilder
    ): IDataSource<*, *> = NewsSingleSource(api, itemBuilder)

    /**
     * Returns the Initializer object itself, so every injection receives the same instance.
     */
    @Provides
    fun provideNewsSwipeOnboardingABRemoteConfigInitializer(): IRemoteConfigInitializer =
        NewsSwipeOnboardingABRemoteConfig.Initializer

    /**
     * The concrete factory is obtained from the graph and returned only as its sidebar runner
     * factory interface.
     */
    @Provides
    fun provideRumorsSidebarRunnerFactory(factory: RumorsSidebarRunner.Factory): ISidebarRunnerFactory {
        return factory
    }

    /**
     * Like the rumors binding, this only upcasts an injected factory to ISidebarRunnerFactory.
     */
    @Provides
    fun provideTransfersSidebarRunnerFactory(factory: TransfersSidebarRunner.Factory): ISidebarRunnerFactory {
        return factory
    }
}
