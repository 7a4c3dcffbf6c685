/*
 * Builds sidebar runners for the team line-up screen from a TeamEtalonConfig. Both build overloads
 * create a new TeamLineUpSidebarRunner from the config's team id, team tag id and sport id, passed
 * in that order.
 */
package ru.pelrorex.modules.match.runners.sidebar.team;

import ru.pelrorex.modules.core.config.IRunner;
import ru.pelrorex.modules.core.config.app.TeamEtalonConfig;
import ru.pelrorex.modules.core.config.sidebar.SidebarItemConfig;
import ru.pelrorex.modules.core.runners.sidebar.base.ISidebarRunnerFactory;

public class TeamLineUpSidebarRunnerFactory implements ISidebarRunnerFactory {

    private final TeamEtalonConfig config;

    public TeamLineUpSidebarRunnerFactory(TeamEtalonConfig config) {
        this.config = config;
    }

    @Override
    public IRunner build(SidebarItemConfig item) {
        // The item argument is not read, so every sidebar entry gets the same three ids.
        return new TeamLineUpSidebarRunner(config.getTeamId(), config.getTeamTagId(), config.getSportId());
    }

    @Override
    public IRunner build() {
        return new TeamLineUpSidebarRunner(config.getTeamId(), config.getTeamTagId(), config.getSportId());
    }
}
