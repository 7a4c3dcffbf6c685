/*
 * Package-private runner that opens the tournament table. Its constructor takes three longs and
 * keeps the first two; run asks the router to show a TournamentTableFragment built from those two
 * values with the flag set to true.
 */
package ru.pelrorex.modules.match.runners.sidebar.tournament;

import ru.pelrorex.modules.core.config.IRouter;
import ru.pelrorex.modules.core.config.IRunner;
import ru.pelrorex.modules.match.ui.fragments.tournament.TournamentTableFragment;

class TournamentTableSidebarRunner implements IRunner {

    /**
     * Holds whatever id the caller passes first; TournamentTableSidebarRunnerFactory passes the
     * tournament id here.
     */
    private final long teamId;
    private final long tournamentTagId;

    public TournamentTableSidebarRunner(long teamId, long tournamentTagId, long sportId) {
        this.teamId = teamId;
        this.tournamentTagId = tournamentTagId;
    }

    @Override
    public void run(IRouter router) {
        router.showFragment(TournamentTableFragment.newInstance(teamId, tournamentTagId, true));
    }
}
