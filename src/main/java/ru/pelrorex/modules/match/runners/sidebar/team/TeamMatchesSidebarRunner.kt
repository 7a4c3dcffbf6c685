package ru.pelrorex.modules.match.runners.sidebar.team

import ru.pelrorex.modules.core.config.IRouter
import ru.pelrorex.modules.core.config.IRunner
import ru.pelrorex.modules.match.ui.fragments.team.TeamCalendarFragment

//todo runner не должен знать про ui,особенно про fragments

/**
 * from sidebar, show calendar of team
 * @see ru.pelrorex.modules.match.ui.fragments.team.TeamCalendarFragment
 */
class TeamMatchesSidebarRunner(
    private val teamId: Long,
    private val teamTagId: Long,
    private val teamCategoryId: Long
) : IRunner {

    /**
     * Opens the team calendar with the trailing flag set to true, the same value the tournament
     * sidebar runner passes for its calendar.
     */
    override fun run(router: IRouter) {
        router.showFragment(
            TeamCalendarFragment.newInstance(teamId, teamTagId, teamCategoryId, true)
        )
    }
}
