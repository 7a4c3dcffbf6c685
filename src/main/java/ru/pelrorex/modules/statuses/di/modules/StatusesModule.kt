/*
 * Dagger module for the statuses feature. It creates the Retrofit status API and the Rx subjects
 * for loading state and posted statuses. It also supplies the sidebar and content runner factories
 * and the sidebar section that opens the status tabs screen. All providers sit in the companion
 * object and take their inputs, such as configs, locale holder and link handler, from the graph.
 */
package ru.pelrorex.modules.statuses.di.modules

import dagger.Module
import dagger.Provides
import retrofit2.Retrofit
import ru.pelrorex.modules.core.applinks.IAppLinkHandler
import ru.pelrorex.modules.core.config.app.ILocaleHolder
import ru.pelrorex.modules.core.config.app.TeamEtalonConfig
import ru.pelrorex.modules.core.config.app.TournamentEtalonConfig
import ru.pelrorex.modules.core.entities.Section
import ru.pelrorex.modules.core.runners.content.IContentRunnerFactory
import ru.pelrorex.modules.core.runners.sidebar.base.ISidebarRunnerFactory
import ru.pelrorex.modules.statuses.R
import ru.pelrorex.modules.statuses.api.services.StatusApi
import ru.pelrorex.modules.statuses.api.util.StatusLoadingState
import ru.pelrorex.modules.statuses.runners.content.StatusContentRunnerFactory
import ru.pelrorex.modules.statuses.runners.sidebar.RightNowSidebarRunnerFactory
import ru.pelrorex.modules.statuses.runners.sidebar.TeamRightNowSidebarRunnerFactory
import ru.pelrorex.modules.statuses.runners.sidebar.TournamentRightNowSidebarRunnerFactory
import ru.pelrorex.modules.statuses.ui.fragments.StatusTabsFragment
import ru.pelrorex.modules.statuses.ui.items.StatusItem
import rx.subjects.BehaviorSubject
import rx.subjects.PublishSubject

@Module
class StatusesModule {

    companion object {

        @Provides
        fun providesStatusApi(retrofit: Retrofit): StatusApi {
            return retrofit.create(StatusApi::class.java)
        }

        /**
         * A BehaviorSubject replays its latest value, so a new subscriber immediately receives
         * StatusLoadingState(0L, false) until something newer is pushed.
         */
        @Provides
        fun provideStatusState(): BehaviorSubject<StatusLoadingState> =
                BehaviorSubject.create(StatusLoadingState(0L, false))

        /**
         * Unlike the loading state, this subject has no initial value: a subscriber sees only
         * statuses posted after it subscribed.
         */
        @Provides
        fun providePostedStatusSubject(): PublishSubject<StatusItem> {
            return PublishSubject.create()
        }

        @Provides
        fun provideRightNowRunnerFactory(): ISidebarRunnerFactory {
            return RightNowSidebarRunnerFactory()
        }

        /**
         * Same factory type as the plain right-now provider, but built from the team config; the
         * tournament provider below follows the same pattern.
         */
        @Provides
        fun provideTeamRightNowRunnerFactory(config: TeamEtalonConfig): ISidebarRunnerFactory {
            return TeamRightNowSidebarRunnerFactory(config)
        }

        @Provides
        fun provideTournamentRightNowRunnerFactory(config: TournamentEtalonConfig): ISidebarRunnerFactory {
            return TournamentRightNowSidebarRunnerFactory(config)
        }

        @Provides
        fun provideStatusContentRunnerFactory(
                localeHolder: ILocaleHolder,
                appLinkHandler: IAppLinkHandler
        ): IContentRunnerFactory {
            return StatusContentRunnerFactory(localeHolder, appLinkHandler)
        }

        /**
         * Picks from a map of content factories keyed by string. "extended_content_factory" wins
         * when present; otherwise "status_content_factory" is required, and getValue throws
         * NoSuchElementException if that key is missing too.
         */
        @Provides
        fun provideSpecificContentRunnerFactory(factories: Map<String, IContentRunnerFactory>): IContentRunnerFactory {
            return factories["extended_content_factory"] ?: factories.getValue("status_content_factory")
        }

        /**
         * The section's title is the right-now string, and its fragment creator passes the chosen
         * category's id to StatusTabsFragment.newInstance.
         */
        @Provides
        fun provideTribuneSection() = Section(
                titleResId = R.string.sidebar_rightnow,
                fragmentCreator = { category -> StatusTabsFragment.newInstance(category.id, true) }
        )
    }
}
