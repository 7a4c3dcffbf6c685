/*
 * Opens the feed screen of one team. The team, tag and sport ids are fixed when the runner is
 * built; run turns them into TeamFeedParams and asks the router to show a TeamFeedFragment.
 */
package ru.pelrorex.modules.feed.extended.config.sidebar

import ru.pelrorex.modules.core.config.IRouter
import ru.pelrorex.modules.core.config.IRunner
import ru.pelrorex.modules.match.legacy.api.model.team.TeamInfo
import ru.pelrorex.modules.match.legacy.cache.TeamFeedParams
import ru.pelrorex.modules.match.ui.fragments.team.TeamFeedFragment

class EtalonTeamIndexPageRunner(
        private val teamId: Long,
        private val teamTagId: Long,
        private val sportId: Long
) : IRunner {

    override fun run(router: IRouter) {
        // The match array starts empty, so the params carry only the three ids.
        val params = TeamFeedParams(teamId, teamTagId, sportId, emptyArray<TeamInfo.Match>())
        // These flags are true, true, false, true, unlike the all-false set that
        // ExtendedFeedModule uses for the main team feed section.
        router.showFragment(TeamFeedFragment.newInstance(params, true, true, false, true))
    }
}
