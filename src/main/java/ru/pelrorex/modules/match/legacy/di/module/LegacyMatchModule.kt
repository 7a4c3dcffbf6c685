/*
 * Binds the legacy match feature into the Dagger graph. Each Retrofit service interface is built
 * from the one injected Retrofit instance. The two sidebar runner factories are handed out under
 * the same ISidebarRunnerFactory type. The team feed source is assembled from feed, team and
 * favourites collaborators. No provider carries a scope annotation, so each request builds a new
 * object unless the installing component decides otherwise.
 */
package ru.pelrorex.modules.match.legacy.di.module

import android.content.Context

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

import ru.pelrorex.modules.core.api.sources.IDataSource
import ru.pelrorex.modules.core.favorites.FavoritesManager
import ru.pelrorex.modules.core.runners.sidebar.base.ISidebarRunnerFactory
import ru.pelrorex.modules.core.ui.sidebar.ISidebarImageLoaderDelegate
import ru.pelrorex.modules.core.ui.util.ImageLoader
import ru.pelrorex.modules.core.util.ads.ShowAdHolder
import ru.pelrorex.modules.feed.api.FeedApi
import ru.pelrorex.modules.feed.cache.FeedCacheManager
import ru.pelrorex.modules.feed.ui.builders.FeedItemBuilder
import ru.pelrorex.modules.match.legacy.api.TeamApi
import ru.pelrorex.modules.match.legacy.api.services.FactApi
import ru.pelrorex.modules.match.legacy.api.services.LegacyTournamentApi
import ru.pelrorex.modules.match.legacy.api.services.MatchVideoApi
import ru.pelrorex.modules.match.legacy.api.services.PlayerApi
import ru.pelrorex.modules.match.legacy.cache.TeamFeedSource
import ru.pelrorex.modules.match.legacy.config.sidebar.MatchCenterSidebarRunnerFactory
import ru.pelrorex.modules.match.legacy.config.sidebar.StatisticsSidebarRunnerFactory
import ru.pelrorex.modules.match.legacy.ui.builders.CalendarMatchItemBuilder

/**
 * The legacy match screens' APIs, their sidebar entries (match centre, statistics), the team feed
 * source and the loader of tag logos in the sidebar.
 */
@Module
object LegacyMatchModule {

    /**
     * Every API provider calls retrofit.create on the injected instance, so all the services share
     * its base address, client and converters.
     */
    @Provides
    fun provideTeamApi(retrofit: Retrofit): TeamApi = retrofit.create(TeamApi::class.java)

    @Provides
    fun provideTournamentApi(retrofit: Retrofit): LegacyTournamentApi = retrofit.create(LegacyTournamentApi::class.java)

    @Provides
    fun providePlayerApi(retrofit: Retrofit): PlayerApi = retrofit.create(PlayerApi::class.java)

    @Provides
    fun provideFactApi(retrofit: Retrofit): FactApi = retrofit.create(FactApi::class.java)

    @Provides
    fun provideVideoApi(retrofit: Retrofit): MatchVideoApi = retrofit.create(MatchVideoApi::class.java)

    @Provides
    fun provideMatchCenterRunner(): ISidebarRunnerFactory = MatchCenterSidebarRunnerFactory()

    /**
     * A second ISidebarRunnerFactory, built the same dependency-free way as the match centre one.
     */
    @Provides
    fun provideStatisticsRunnerFactory(): ISidebarRunnerFactory = StatisticsSidebarRunnerFactory()

    /**
     * Sidebar items of tags (teams, players, tournaments) carry their kind as the image tag; their
     * logos are loaded as tag logos. Other items are left to the other delegates.
     */
    @Provides
    fun provideSidebarImageLoaderDelegate(imageLoader: ImageLoader): ISidebarImageLoaderDelegate =
            ISidebarImageLoaderDelegate { tag, uri, imageView ->
                when (tag) {
                    "team_tag" -> { imageLoader.loadTeamLogo(uri.toString(), imageView); true }
                    "player_tag" -> { imageLoader.loadSmallPlayerLogo(uri, imageView); true }
                    "tournament_tag" -> { imageLoader.loadTournamentLogo(uri.toString(), imageView); true }
                    else -> false
                }
            }

    /**
     * Takes every collaborator of TeamFeedSource and passes them on in constructor order. The
     * result is exposed as the star-projected IDataSource, so callers see only the general data
     * source type. A new source is made on each request.
     */
    @Provides
    fun provideTagFeedDataSource(
            ctx: Context,
            api: FeedApi,
            teamApi: TeamApi,
            itemBuilder: FeedItemBuilder,
            cacheManager: FeedCacheManager,
            favoritesManager: FavoritesManager,
            calendarBuilder: CalendarMatchItemBuilder,
            showAdHolder: ShowAdHolder
    ): IDataSource<*, *> = TeamFeedSource(ctx, api, teamApi, itemBuilder, cacheManager, favoritesManager, calendarBuilder, showAdHolder)
}
