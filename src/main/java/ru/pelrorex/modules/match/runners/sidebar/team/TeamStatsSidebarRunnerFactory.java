/*
 * Builds the team-stats sidebar runner from the app's TeamEtalonConfig. The team id, tag id and
 * sport id are read from the config at build time and fixed into the runner.
 */
package ru.pelrorex.modules.match.runners.sidebar.team;

import ru.pelrorex.modules.core.config.IRunner;
import ru.pelrorex.modules.core.config.app.TeamEtalonConfig;
import ru.pelrorex.modules.core.config.sidebar.SidebarItemConfig;
import ru.pelrorex.modules.core.runners.sidebar.base.ISidebarRunnerFactory;

/**
 * Sidebar entry of the team's stats, for the team of the app's config.
 */
public class TeamStatsSidebarRunnerFactory implements ISidebarRunnerFactory {

    private final TeamEtalonConfig config;

    public TeamStatsSidebarRunnerFactory(TeamEtalonConfig config) {
        this.config = config;
    }

    @Override
    public IRunner build(SidebarItemConfig item) {
        // Ignores the item's own settings and always uses the config's team.
        return build();
    }

    @Override
    public IRunner build() {
        // The config is read at the moment of this call, so a runner made before the config
        // changes keeps the old values.
        return new TeamStatsSidebarRunner(config.getTeamId(), config.getTeamTagId(), config.getSportId());
    }
}
