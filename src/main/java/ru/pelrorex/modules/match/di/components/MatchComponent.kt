/*
 * Lists one inject overload for each match-module activity or fragment, and an implementation
 * fills the injectable members of the screen it is given. Overloads are chosen by the argument's
 * compile-time type. A screen therefore reaches its own overload only when it passes itself as its
 * declared class. A new screen that needs injection needs its own overload here, and the concrete
 * implementation must supply that overload too.
 */
package ru.pelrorex.modules.match.di.components

import ru.pelrorex.modules.match.favourites.presentation.variant1.FavouriteTagsActivity
import ru.pelrorex.modules.match.legacy.ui.fragments.MatchCenterFragment
import ru.pelrorex.modules.match.ui.activities.PlayerActivity
import ru.pelrorex.modules.match.ui.activities.TagActivity
import ru.pelrorex.modules.match.ui.activities.TeamActivity
import ru.pelrorex.modules.match.ui.activities.TournamentActivity
import ru.pelrorex.modules.match.ui.fragments.matchonline.MatchChatFragment
import ru.pelrorex.modules.match.ui.fragments.matchonline.MatchCoefsFragment
import ru.pelrorex.modules.match.ui.fragments.player.PlayerCareerFragment
import ru.pelrorex.modules.match.ui.fragments.player.PlayerStatFragment
import ru.pelrorex.modules.match.ui.fragments.team.TeamCalendarFragment
import ru.pelrorex.modules.match.ui.fragments.team.TeamFeedFragment
import ru.pelrorex.modules.match.ui.fragments.team.TeamLineUpFragment
import ru.pelrorex.modules.match.ui.fragments.team.TeamStatsFragment
import ru.pelrorex.modules.match.ui.fragments.team.TeamTableFragment
import ru.pelrorex.modules.match.ui.fragments.team.TeamTableHockeyFragment
import ru.pelrorex.modules.match.ui.fragments.tournament.TournamentCalendarFragment
import ru.pelrorex.modules.match.ui.fragments.tournament.TournamentFeedFragment
import ru.pelrorex.modules.match.ui.fragments.tournament.TournamentGroupStageFragment
import ru.pelrorex.modules.match.ui.fragments.tournament.TournamentStatFragment
import ru.pelrorex.modules.match.ui.fragments.tournament.TournamentTableFragment
import ru.pelrorex.modules.match.ui.fragments.tournament.UberTournamentCalendarFragment

/**
 * Kotlin picks the overload at compile time, so the screen classes named here must stay distinct
 * types. If one inherited from another, the call site's static type would decide which overload
 * runs.
 */
interface MatchComponent {
    fun inject(activity: FavouriteTagsActivity)

    /**
     * MatchCenterFragment comes from the legacy UI package, while most other fragments come from
     * the newer ui.fragments packages.
     */
    fun inject(fragment: MatchCenterFragment)

    fun inject(activity: PlayerActivity)

    fun inject(activity: TagActivity)

    fun inject(activity: TeamActivity)

    fun inject(activity: TournamentActivity)

    fun inject(fragment: MatchChatFragment)

    fun inject(fragment: MatchCoefsFragment)

    fun inject(fragment: PlayerCareerFragment)

    fun inject(fragment: PlayerStatFragment)

    fun inject(fragment: TeamCalendarFragment)

    fun inject(fragment: TeamFeedFragment)

    fun inject(fragment: TeamLineUpFragment)

    fun inject(fragment: TeamStatsFragment)

    fun inject(fragment: TeamTableFragment)

    fun inject(fragment: TeamTableHockeyFragment)

    fun inject(fragment: TournamentCalendarFragment)

    fun inject(fragment: TournamentFeedFragment)

    fun inject(fragment: TournamentGroupStageFragment)

    fun inject(fragment: TournamentStatFragment)

    fun inject(fragment: TournamentTableFragment)

    /**
     * The uber tournament calendar fragment has its own overload, separate from the plain
     * TournamentCalendarFragment above.
     */
    fun inject(fragment: UberTournamentCalendarFragment)
}
