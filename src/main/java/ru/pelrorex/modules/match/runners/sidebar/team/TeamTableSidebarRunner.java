/*
 * Sidebar runner that shows the team table fragment for one team and season. All four ids are
 * fixed at construction and passed unchanged to the fragment on each run.
 */
package ru.pelrorex.modules.match.runners.sidebar.team;

import ru.pelrorex.modules.core.config.IRouter;
import ru.pelrorex.modules.core.config.IRunner;
import ru.pelrorex.modules.match.ui.fragments.team.TeamTableFragment;

/**
 * Opens the table of the team's tournament for the season of the app's config.
 */
class TeamTableSidebarRunner implements IRunner {

    private final long teamId;
    private final long teamTagId;
    private final long sportId;
    private final long seasonId;

    TeamTableSidebarRunner(long teamId, long teamTagId, long sportId, long seasonId) {
        this.teamId = teamId;
        this.teamTagId = teamTagId;
        this.sportId = sportId;
        this.seasonId = seasonId;
    }

    @Override
    public void run(IRouter router) {
        // The ids go to newInstance in the order team, tag, sport and season, followed by the
        // literal true; running again opens the same table.
        router.showFragment(TeamTableFragment.newInstance(teamId, teamTagId, sportId, seasonId, true));
    }
}
