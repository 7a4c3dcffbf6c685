/*
 * Factory for tournament statistics sidebar runners. Both overloads ignore the SidebarItemConfig
 * and build a new TournamentStatSidebarRunner from the config's tournament id and tournament tag
 * id; unlike the table factory, it does not read the sport id.
 */
package ru.pelrorex.modules.match.runners.sidebar.tournament;

import ru.pelrorex.modules.core.config.IRunner;
import ru.pelrorex.modules.core.config.app.TournamentEtalonConfig;
import ru.pelrorex.modules.core.config.sidebar.SidebarItemConfig;
import ru.pelrorex.modules.core.runners.sidebar.base.ISidebarRunnerFactory;

public class TournamentStatSidebarRunnerFactory implements ISidebarRunnerFactory {

    private final TournamentEtalonConfig config;

    public TournamentStatSidebarRunnerFactory(TournamentEtalonConfig config) {
        this.config = config;
    }

    @Override
    public IRunner build(SidebarItemConfig item) {
        // Argument order is tournament id, then tag id; both overloads must keep it the same.
        return new TournamentStatSidebarRunner(config.getTournamentId(), config.getTournamentTagId());
    }

    @Override
    public IRunner build() {
        return new TournamentStatSidebarRunner(config.getTournamentId(), config.getTournamentTagId());
    }
}
