/*
 * Builds TournamentTableSidebarRunner instances for the tournament sidebar. Both overloads read
 * tournament id, tournament tag id and sport id from the TournamentEtalonConfig and pass them in
 * that order, ignoring any SidebarItemConfig. Sharing the runner's package is what lets this
 * factory construct the package-private runner.
 */
package ru.pelrorex.modules.match.runners.sidebar.tournament;

import ru.pelrorex.modules.core.config.IRunner;
import ru.pelrorex.modules.core.config.app.TournamentEtalonConfig;
import ru.pelrorex.modules.core.config.sidebar.SidebarItemConfig;
import ru.pelrorex.modules.core.runners.sidebar.base.ISidebarRunnerFactory;

public class TournamentTableSidebarRunnerFactory implements ISidebarRunnerFactory {

    private final TournamentEtalonConfig config;

    public TournamentTableSidebarRunnerFactory(TournamentEtalonConfig config) {
        this.config = config;
    }

    @Override
    public IRunner build(SidebarItemConfig item) {
        return new TournamentTableSidebarRunner(
                config.getTournamentId(),
                config.getTournamentTagId(),
                config.getSportId()
        );
    }

    @Override
    public IRunner build() {
        // Repeats the item overload's arguments, so any argument change must be made in both
        // places for the two overloads to stay equal.
        return new TournamentTableSidebarRunner(
                config.getTournamentId(),
                config.getTournamentTagId(),
                config.getSportId()
        );
    }
}
