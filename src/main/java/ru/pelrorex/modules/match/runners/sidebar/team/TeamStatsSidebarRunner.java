/*
 * Runner that opens team statistics: it keeps the three ids given at construction and, when run,
 * asks the router to show a TeamStatsFragment built from them with the flag set to true.
 */
package ru.pelrorex.modules.match.runners.sidebar.team;

import ru.pelrorex.modules.core.config.IRouter;
import ru.pelrorex.modules.core.config.IRunner;
import ru.pelrorex.modules.match.ui.fragments.team.TeamStatsFragment;

public class TeamStatsSidebarRunner implements IRunner {

    /**
     * Fixed at construction; each run passes the ids to the fragment in the order team, tag,
     * category.
     */
    private final long teamId;
    private final long teamTagId;
    private final long teamCategoryId;

    public TeamStatsSidebarRunner(long teamId, long teamTagId, long teamCategoryId) {
        this.teamId = teamId;
        this.teamTagId = teamTagId;
        this.teamCategoryId = teamCategoryId;
    }

    @Override
    public void run(IRouter router) {
        router.showFragment(TeamStatsFragment.newInstance(teamId, teamTagId, teamCategoryId, true));
    }
}
