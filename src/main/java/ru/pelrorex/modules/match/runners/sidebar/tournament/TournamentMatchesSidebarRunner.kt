/*
 * Opens a tournament calendar through the router on each run call, choosing the screen from the
 * config's uber-tournament tag id at that moment.
 */
package ru.pelrorex.modules.match.runners.sidebar.tournament

import ru.pelrorex.modules.core.config.IRouter
import ru.pelrorex.modules.core.config.IRunner
import ru.pelrorex.modules.core.config.app.TournamentEtalonConfig
import ru.pelrorex.modules.match.ui.fragments.tournament.TournamentCalendarFragment
import ru.pelrorex.modules.match.ui.fragments.tournament.UberTournamentCalendarFragment

//todo runner не должен знать про ui,особенно про fragments

/**
 * from sidebar, show calendar etalon tournament
 * @see UberTournamentCalendarFragment or @see TournamentCalendarFragment
 */
class TournamentMatchesSidebarRunner(
    private val config: TournamentEtalonConfig
) : IRunner {

    override fun run(router: IRouter) {
        // Only a positive id selects the uber calendar, which gets no arguments; zero or a
        // negative id falls through to the single-tournament calendar built from the config's
        // tournament and tag ids.
        if (config.uberTournamentTagId > 0L) {
            router.showFragment(UberTournamentCalendarFragment.newInstance())
        } else {
            router.showFragment(
                TournamentCalendarFragment.newInstance(
                    config.tournamentId,
                    config.tournamentTagId,
                    true
                )
            )
        }
    }
}
