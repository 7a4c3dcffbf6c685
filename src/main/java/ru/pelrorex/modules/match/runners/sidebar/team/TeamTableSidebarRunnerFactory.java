/*
 * Builds the team table runner from a TeamEtalonConfig, reading team id, tag id, sport id and
 * table season id on each call. The item-taking overload delegates to build(), so both overloads
 * produce equal runners and one change to build() covers both.
 */
package ru.pelrorex.modules.match.runners.sidebar.team;

import ru.pelrorex.modules.core.config.IRunner;
import ru.pelrorex.modules.core.config.app.TeamEtalonConfig;
import ru.pelrorex.modules.core.config.sidebar.SidebarItemConfig;
import ru.pelrorex.modules.core.runners.sidebar.base.ISidebarRunnerFactory;

public class TeamTableSidebarRunnerFactory implements ISidebarRunnerFactory {

    private final TeamEtalonConfig config;

    public TeamTableSidebarRunnerFactory(TeamEtalonConfig config) {
        this.config = config;
    }

    @Override
    public IRunner build(SidebarItemConfig item) {
        // The SidebarItemConfig is dropped; no per-item setting reaches the runner.
        return build();
    }

    @Override
    public IRunner build() {
        return new TeamTableSidebarRunner(
                config.getTeamId(),
                config.getTeamTagId(),
                config.getSportId(),
                config.getTeamTableSeasonId()
        );
    }
}
