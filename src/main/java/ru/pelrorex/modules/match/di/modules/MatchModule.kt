/*
 * Supplies the match module's object graph to Dagger. Retrofit is turned into the team, chat, tag,
 * tournament, player and match API clients. Etalon configs become sidebar runner factories, and
 * APIs and item builders are wired into the chat and tournament feed data sources. None of the
 * bindings carries a scope annotation, so Dagger runs the provider again for every injection that
 * needs it.
 */
package ru.pelrorex.modules.match.di.modules

import dagger.Binds
import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

import ru.pelrorex.modules.core.api.TagApi
import ru.pelrorex.modules.core.api.services.CoreApi
import ru.pelrorex.modules.core.api.sources.IDataSource
import ru.pelrorex.modules.core.config.app.TeamEtalonConfig
import ru.pelrorex.modules.core.config.app.TournamentEtalonConfig
import ru.pelrorex.modules.core.navigator.preferences.FavoriteTagsNavigator
import ru.pelrorex.modules.core.runners.sidebar.base.ISidebarRunnerFactory
import ru.pelrorex.modules.core.util.ads.ShowAdHolder
import ru.pelrorex.modules.feed.api.FeedApi
import ru.pelrorex.modules.feed.cache.FeedCacheManager
import ru.pelrorex.modules.feed.ui.builders.FeedItemBuilder
import ru.pelrorex.modules.match.api.ChatApi
import ru.pelrorex.modules.match.api.MatchApi
import ru.pelrorex.modules.match.api.PlayerApi
import ru.pelrorex.modules.match.api.TeamApi
import ru.pelrorex.modules.match.api.TournamentApi
import ru.pelrorex.modules.match.legacy.ui.builders.MatchBuilder
import ru.pelrorex.modules.match.navigator.FavoriteTagsNavigatorImpl
import ru.pelrorex.modules.match.repository.BookmakerDocumentRepository
import ru.pelrorex.modules.match.repository.ChatRepository
import ru.pelrorex.modules.match.runners.sidebar.team.TeamLineUpSidebarRunnerFactory
import ru.pelrorex.modules.match.runners.sidebar.team.TeamMatchesSidebarRunnerFactory
import ru.pelrorex.modules.match.runners.sidebar.team.TeamStatsSidebarRunnerFactory
import ru.pelrorex.modules.match.runners.sidebar.team.TeamTableSidebarRunnerFactory
import ru.pelrorex.modules.match.runners.sidebar.team.TeamTransfersSidebarRunnerFactory
import ru.pelrorex.modules.match.runners.sidebar.tournament.TournamentMatchesSidebarRunnerFactory
import ru.pelrorex.modules.match.runners.sidebar.tournament.TournamentStatSidebarRunnerFactory
import ru.pelrorex.modules.match.runners.sidebar.tournament.TournamentTableSidebarRunnerFactory
import ru.pelrorex.modules.match.sources.TournamentFeedSource
import ru.pelrorex.modules.match.ui.items.chat.ChatEventItemBuilder
import ru.pelrorex.modules.match.ui.items.chat.ChatEventMessageBuilder
import ru.pelrorex.modules.match.ui.items.chat.TimestampItemsBuilder

@Module
abstract class MatchModule {
    /**
     * Any request for FavoriteTagsNavigator is served by FavoriteTagsNavigatorImpl. Dagger has to
     * be able to build that class on its own.
     */
    @Binds
    abstract fun bindFavoriteTagsNavigator(impl: FavoriteTagsNavigatorImpl): FavoriteTagsNavigator

    companion object {
        /**
         * retrofit.create returns a proxy that implements the interface from its annotations. It
         * runs again on each injection because this method is unscoped.
         */
        @Provides
        fun provideTeamApi(retrofit: Retrofit): TeamApi {
            return retrofit.create(TeamApi::class.java)
        }

        @Provides
        fun provideChatApi(retrofit: Retrofit): ChatApi {
            return retrofit.create(ChatApi::class.java)
        }

        /**
         * TagApi belongs to the core package, yet its client is created here from the same
         * Retrofit instance.
         */
        @Provides
        fun provideTagApi(retrofit: Retrofit): TagApi {
            return retrofit.create(TagApi::class.java)
        }

        @Provides
        fun provideTournamentApi(retrofit: Retrofit): TournamentApi {
            return retrofit.create(TournamentApi::class.java)
        }

        @Provides
        fun providePlayerApi(retrofit: Retrofit): PlayerApi {
            return retrofit.create(PlayerApi::class.java)
        }

        @Provides
        fun provideMatchApi(retrofit: Retrofit): MatchApi {
            return retrofit.create(MatchApi::class.java)
        }

        /**
         * Team sidebar factories each take TeamEtalonConfig, and all of them are exposed under the
         * common ISidebarRunnerFactory type.
         */
        @Provides
        fun provideTeamMatchesSidebarRunnerFactory(config: TeamEtalonConfig): ISidebarRunnerFactory {
            return TeamMatchesSidebarRunnerFactory(config)
        }

        @Provides
        fun provideTeamLineUpRunnerFactory(config: TeamEtalonConfig): ISidebarRunnerFactory {
            return TeamLineUpSidebarRunnerFactory(config)
        }

        @Provides
        fun provideTeamStatsSidebarRunnerFactory(config: TeamEtalonConfig): ISidebarRunnerFactory {
            return TeamStatsSidebarRunnerFactory(config)
        }

        @Provides
        fun provideTeamTransfersSidebarRunnerFactory(config: TeamEtalonConfig): ISidebarRunnerFactory {
            return TeamTransfersSidebarRunnerFactory(config)
        }

        @Provides
        fun provideTeamTableSidebarRunnerFactory(config: TeamEtalonConfig): ISidebarRunnerFactory {
            return TeamTableSidebarRunnerFactory(config)
        }

        /**
         * Tournament sidebar factories take TournamentEtalonConfig instead of the team config.
         */
        @Provides
        fun provideTournamentTableSidebarRunnerFactory(config: TournamentEtalonConfig): ISidebarRunnerFactory {
            return TournamentTableSidebarRunnerFactory(config)
        }

        @Provides
        fun provideTournamentStatSidebarRunnerFactory(config: TournamentEtalonConfig): ISidebarRunnerFactory {
            return TournamentStatSidebarRunnerFactory(config)
        }

        @Provides
        fun provideTournamentMatchesSidebarRunnerFactory(config: TournamentEtalonConfig): ISidebarRunnerFactory {
            return TournamentMatchesSidebarRunnerFactory(config)
        }

        /**
         * ChatRepository is returned as a star-projected IDataSource, which hides its key and item
         * types. The four arguments are passed in the order the parameters are declared.
         */
        @Provides
        fun provideChatDataSource(
            api: ChatApi,
            itemsBuilder: TimestampItemsBuilder,
            chatEventMessageBuilder: ChatEventMessageBuilder,
            chatEventItemBuilder: ChatEventItemBuilder
        ): IDataSource<*, *> {
            return ChatRepository(api, itemsBuilder, chatEventMessageBuilder, chatEventItemBuilder)
        }

        @Provides
        fun provideTournamentFeedDataSource(
            api: FeedApi,
            tournamentApi: TournamentApi,
            matchBuilder: MatchBuilder,
            cacheManager: FeedCacheManager,
            itemBuilder: FeedItemBuilder,
            showAd: ShowAdHolder
        ): IDataSource<*, *> {
            // The constructor argument order differs from the parameter list: itemBuilder comes
            // before cacheManager. Reorder these arguments only together with the constructor.
            return TournamentFeedSource(api, tournamentApi, matchBuilder, itemBuilder, cacheManager, showAd)
        }

        /**
         * A new BookmakerDocumentRepository is built around CoreApi for each injection.
         */
        @Provides
        fun provideBookmakerRepository(coreApi: CoreApi): BookmakerDocumentRepository {
            return BookmakerDocumentRepository(coreApi)
        }
    }
}
