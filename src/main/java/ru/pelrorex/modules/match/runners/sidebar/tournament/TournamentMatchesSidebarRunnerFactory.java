/*
 * Builds TournamentMatchesSidebarRunner instances for the sidebar. Unlike the team factories, it
 * passes the whole TournamentEtalonConfig object rather than reading ids, so whatever config
 * values the runner uses are read by the runner itself.
 */
package ru.pelrorex.modules.match.runners.sidebar.tournament;

import ru.pelrorex.modules.core.config.IRunner;
import ru.pelrorex.modules.core.config.app.TournamentEtalonConfig;
import ru.pelrorex.modules.core.config.sidebar.SidebarItemConfig;
import ru.pelrorex.modules.core.runners.sidebar.base.ISidebarRunnerFactory;

public class TournamentMatchesSidebarRunnerFactory implements ISidebarRunnerFactory {

    private final TournamentEtalonConfig config;

    public TournamentMatchesSidebarRunnerFactory(TournamentEtalonConfig config) {
        this.config = config;
    }

    @Override
    public IRunner build(SidebarItemConfig item) {
        // The item is ignored; each call makes a new runner.
        return new TournamentMatchesSidebarRunner(config);
    }

    @Override
    public IRunner build() {
        return new TournamentMatchesSidebarRunner(config);
    }
}
