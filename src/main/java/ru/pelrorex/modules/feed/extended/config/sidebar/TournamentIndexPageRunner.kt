/*
 * Opens the feed screen of one tournament: run passes the tournament, tag and sport ids given at
 * construction, plus a true flag, to TournamentFeedFragment.newInstance and shows the result
 * through the router.
 */
package ru.pelrorex.modules.feed.extended.config.sidebar

import ru.pelrorex.modules.core.config.IRouter
import ru.pelrorex.modules.core.config.IRunner
import ru.pelrorex.modules.match.ui.fragments.tournament.TournamentFeedFragment

class TournamentIndexPageRunner(
        private val tournamentId: Long,
        private val tournamentTagId: Long,
        private val sportId: Long
) : IRunner {

    override fun run(router: IRouter) {
        router.showFragment(TournamentFeedFragment.newInstance(tournamentId, tournamentTagId, sportId, true))
    }
}
