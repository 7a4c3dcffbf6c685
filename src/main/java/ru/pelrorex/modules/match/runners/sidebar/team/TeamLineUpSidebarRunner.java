/*
 * Sidebar runner that, when run, shows the team line-up fragment through the router. It uses ids
 * fixed when it was built, so every run opens the same team.
 */
package ru.pelrorex.modules.match.runners.sidebar.team;

import ru.pelrorex.modules.core.config.IRouter;
import ru.pelrorex.modules.core.config.IRunner;
import ru.pelrorex.modules.match.ui.fragments.team.TeamLineUpFragment;

/**
 * Opens the line-up of the app's team from the sidebar.
 */
class TeamLineUpSidebarRunner implements IRunner {

    private final long teamId;
    private final long teamTagId;
    private final long sportId;

    TeamLineUpSidebarRunner(long teamId, long teamTagId, long sportId) {
        this.teamId = teamId;
        this.teamTagId = teamTagId;
        this.sportId = sportId;
    }

    @Override
    public void run(IRouter router) {
        // The ids go to newInstance in the order team id, tag id, sport id, followed by the
        // literal true.
        router.showFragment(TeamLineUpFragment.newInstance(teamId, teamTagId, sportId, true));
    }
}
