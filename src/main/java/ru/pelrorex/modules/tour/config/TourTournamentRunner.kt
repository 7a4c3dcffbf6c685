/*
 * Starts TourActivityTournament with no config checks. TourRunnerFactory returns this runner when
 * isTournamentEtalon holds.
 */
package ru.pelrorex.modules.tour.config

import ru.pelrorex.modules.core.config.IRouter
import ru.pelrorex.modules.core.config.IRunner
import ru.pelrorex.modules.tour.ui.tournament.TourActivityTournament

class TourTournamentRunner : IRunner {
    override fun run(router: IRouter) = TourActivityTournament.start(router.context)
}
