/*
 * Sidebar runner that shows the tournament stats fragment for a tournament id and tag id fixed at
 * construction, so each run opens the same tournament.
 */
package ru.pelrorex.modules.match.runners.sidebar.tournament;

import ru.pelrorex.modules.core.config.IRouter;
import ru.pelrorex.modules.core.config.IRunner;
import ru.pelrorex.modules.match.ui.fragments.tournament.TournamentStatFragment;

/**
 * Opens the stats of the tournament of the app's config.
 */
class TournamentStatSidebarRunner implements IRunner {

    private final long tournamentId;
    private final long tournamentTagId;

    TournamentStatSidebarRunner(long tournamentId, long tournamentTagId) {
        this.tournamentId = tournamentId;
        this.tournamentTagId = tournamentTagId;
    }

    @Override
    public void run(IRouter router) {
        // The two ids go to newInstance in that order, followed by the literal true.
        router.showFragment(TournamentStatFragment.newInstance(tournamentId, tournamentTagId, true));
    }
}
