/*
 * Wires the extended feed into the object graph. It creates the Retrofit API and the sidebar
 * runner factories for the index, team, sport and tournament pages. It also chooses the content
 * runner factory, builds the main sections and data sources for the index, personal and logged-out
 * personal feeds, and supplies the bet-of-day remote config defaults. No provider here carries a
 * scope annotation, so each request calls its method again.
 */
package ru.pelrorex.modules.feed.extended.di.modules

import dagger.Lazy
import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

import ru.pelrorex.modules.core.api.sources.IDataSource
import ru.pelrorex.modules.core.applinks.IAppLinkHandler
import ru.pelrorex.modules.core.config.app.ILocaleHolder
import ru.pelrorex.modules.core.config.app.SportEtalonConfig
import ru.pelrorex.modules.core.config.app.TeamEtalonConfig
import ru.pelrorex.modules.core.config.app.TournamentEtalonConfig
import ru.pelrorex.modules.core.config.remoteconfig.IRemoteConfigInitializer
import ru.pelrorex.modules.core.config.remoteconfig.ab.SupertopRemoteConfig
import ru.pelrorex.modules.core.entities.Section
import ru.pelrorex.modules.core.runners.content.IContentFragmentFactory
import ru.pelrorex.modules.core.runners.content.IContentRunnerFactory
import ru.pelrorex.modules.core.runners.sidebar.base.ISidebarRunnerFactory
import ru.pelrorex.modules.core.ui.util.AppBarScrollingManager
import ru.pelrorex.modules.core.util.ads.ShowAdHolder
import ru.pelrorex.modules.feed.api.FeedApi
import ru.pelrorex.modules.feed.cache.FeedCacheManager
import ru.pelrorex.modules.feed.extended.R
import ru.pelrorex.modules.feed.extended.api.ExtendedFeedApi
import ru.pelrorex.modules.feed.extended.cache.index.IndexFeedCacheManager
import ru.pelrorex.modules.feed.extended.cache.index.IndexFeedSource
import ru.pelrorex.modules.feed.extended.cache.personalfeed.PersonalFeedCacheManager
import ru.pelrorex.modules.feed.extended.config.content.ExtendedContentRunnerFactory
import ru.pelrorex.modules.feed.extended.config.remoteconfig.betofday.BetOfDayRemoteConfig
import ru.pelrorex.modules.feed.extended.config.sidebar.EtalonSportIndexPageSidebarRunnerFactory
import ru.pelrorex.modules.feed.extended.config.sidebar.EtalonTeamIndexPageSidebarRunnerFactory
import ru.pelrorex.modules.feed.extended.config.sidebar.IndexPageSidebarRunnerFactory
import ru.pelrorex.modules.feed.extended.config.sidebar.TournamentIndexPageRunnerFactory
import ru.pelrorex.modules.feed.extended.repository.LogOutPersonalFeedSource
import ru.pelrorex.modules.feed.extended.repository.PersonalFeedSource
import ru.pelrorex.modules.feed.extended.ui.builders.IndexItemBuilder
import ru.pelrorex.modules.feed.extended.util.ContentFragmentFactory
import ru.pelrorex.modules.feed.extended.util.MainSectionFragmentFactory
import ru.pelrorex.modules.feed.repositories.recommender.RecommenderRepository
import ru.pelrorex.modules.feed.ui.builders.FeedItemBuilder
import ru.pelrorex.modules.match.legacy.api.model.team.TeamInfo
import ru.pelrorex.modules.match.legacy.cache.TeamFeedParams
import ru.pelrorex.modules.match.ui.fragments.team.TeamFeedFragment
import ru.pelrorex.modules.statuses.api.services.StatusApi
import ru.pelrorex.modules.statuses.cache.StatusFriendsManager
import ru.pelrorex.modules.statuses.ui.builder.StatusItemBuilder

/**
 * As an object, the module's provider methods are called without creating a module instance.
 */
@Module
object ExtendedFeedModule {

    /**
     * Retrofit builds the ExtendedFeedApi implementation from the interface's annotations.
     */
    @Provides
    fun provideExtendedFeedApi(retrofit: Retrofit): ExtendedFeedApi = retrofit.create(ExtendedFeedApi::class.java)

    /**
     * This factory takes no config, unlike the team, sport and tournament factories below.
     */
    @Provides
    fun provideIndexPageRunnerFactory(): ISidebarRunnerFactory = IndexPageSidebarRunnerFactory()

    /**
     * The factory always targets the team in TeamEtalonConfig, whatever sidebar item asks for it.
     */
    @Provides
    fun provideIndexPageEtalonTeamRunnerFactory(config: TeamEtalonConfig): ISidebarRunnerFactory {
        return EtalonTeamIndexPageSidebarRunnerFactory(config)
    }

    /**
     * This factory is built from SportEtalonConfig.
     */
    @Provides
    fun provideEtalonSportIndexPageRunnerFactory(config: SportEtalonConfig): ISidebarRunnerFactory {
        return EtalonSportIndexPageSidebarRunnerFactory(config)
    }

    /**
     * The factory always opens the tournament in TournamentEtalonConfig.
     */
    @Provides
    fun provideEtalonTournamentIndexPageRunnerFactory(config: TournamentEtalonConfig): ISidebarRunnerFactory = TournamentIndexPageRunnerFactory(config)

    /**
     * The returned factory receives the locale holder and the app link handler.
     */
    @Provides
    fun provideExtendedContentRunnerFactory(localeHolder: ILocaleHolder, appLinkHandler: IAppLinkHandler): IContentRunnerFactory {
        return ExtendedContentRunnerFactory(localeHolder, appLinkHandler)
    }

    // Prefers the extended factory and falls back to the plain feed one
    @Provides
    fun provideSpecificContentRunnerFactory(factories: Map<String, @JvmSuppressWildcards IContentRunnerFactory>): IContentRunnerFactory {
        // getValue throws NoSuchElementException when neither key is in the map, so
        // feed_content_factory must be bound wherever extended_content_factory is absent.
        return factories["extended_content_factory"] ?: factories.getValue("feed_content_factory")
    }

    /**
     * apply sets isMain before the section is returned, so consumers never see the main section
     * unflagged. Its screen comes from MainSectionFragmentFactory.
     */
    @Provides
    fun provideMainSection(): Section = Section(R.string.sidebar_index, MainSectionFragmentFactory()).apply {
        isMain = true
    }

    /**
     * The trailing lambda builds a new TeamFeedFragment for the configured team each time it runs.
     * It passes an empty match list and all four flags as false.
     */
    @Provides
    fun provideMainTeamFeedSection(config: TeamEtalonConfig): Section = Section(R.string.sidebar_feed) {
        TeamFeedFragment.newInstance(TeamFeedParams(config.teamId, config.teamTagId, config.sportId, emptyArray<TeamInfo.Match>()), false, false, false, false)
    }

    /**
     * Gives a fresh ContentFragmentFactory on each request.
     */
    @Provides
    fun provideContentFragmentFactory(): IContentFragmentFactory = ContentFragmentFactory()

    /**
     * The RecommenderRepository is passed as a Lazy, so IndexFeedSource creates it only when it
     * first calls get. The return type is IDataSource<*, *>, so consumers see only the interface.
     */
    @Provides
    fun provideIndexFeedDataSource(api: ExtendedFeedApi, feedApi: FeedApi, indexItemsBuilder: IndexItemBuilder,
                                   cacheManager: IndexFeedCacheManager, feedItemBuilder: FeedItemBuilder,
                                   showAd: ShowAdHolder, recommenderRepository: Lazy<RecommenderRepository>,
                                   supertopRemoteConfig: SupertopRemoteConfig): IDataSource<*, *> = IndexFeedSource(api, feedApi,
            indexItemsBuilder, cacheManager, feedItemBuilder, showAd, recommenderRepository, supertopRemoteConfig)

    /**
     * This source combines the feed, status and extended APIs with the friends manager, and stores
     * results through PersonalFeedCacheManager.
     */
    @Provides
    fun providePersonalFeedDataSource(feedApi: FeedApi, statusApi: StatusApi, extendedFeedApi: ExtendedFeedApi,
                                      feedItemBuilder: FeedItemBuilder, statusItemBuilder: StatusItemBuilder,
                                      friendsManager: StatusFriendsManager, cacheManager: PersonalFeedCacheManager
    ): IDataSource<*, *> = PersonalFeedSource(feedApi, statusApi, extendedFeedApi, feedItemBuilder,
            statusItemBuilder, friendsManager, cacheManager)

    /**
     * The logged-out personal feed uses only FeedApi, FeedItemBuilder and FeedCacheManager, with
     * no status or extended feed calls.
     */
    @Provides
    fun provideLogOutPersonalFeedSource(api: FeedApi, builder: FeedItemBuilder, cacheManager: FeedCacheManager): IDataSource<*, *> {
        return LogOutPersonalFeedSource(api, builder, cacheManager)
    }

    /**
     * Without a scope, each injection point gets its own AppBarScrollingManager.
     */
    @Provides
    fun provideAppBarScrollingManager(): AppBarScrollingManager = AppBarScrollingManager()

    /**
     * Returns the Initializer object, so every request shares it and the bet-of-day key keeps its
     * false default.
     */
    @Provides
    fun provideBetOfDayConfigInitializer(): IRemoteConfigInitializer = BetOfDayRemoteConfig.Initializer
}
