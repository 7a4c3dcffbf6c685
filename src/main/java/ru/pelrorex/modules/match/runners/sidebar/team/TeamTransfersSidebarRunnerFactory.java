/*
 * Builds the transfers sidebar runner as a lambda that starts TeamActivity through the router,
 * using the router's own Context to create the Intent.
 */
package ru.pelrorex.modules.match.runners.sidebar.team;

import ru.pelrorex.modules.core.config.IRunner;
import ru.pelrorex.modules.core.config.app.TeamEtalonConfig;
import ru.pelrorex.modules.core.config.sidebar.SidebarItemConfig;
import ru.pelrorex.modules.core.runners.sidebar.base.ISidebarRunnerFactory;
import ru.pelrorex.modules.match.ui.activities.TeamActivity;

/**
 * The "transfers" item of a team app's sidebar: the app has no transfers screen of its own, so it
 * opens the screen of the app's team (from the shared config, read on each build).
 */
public class TeamTransfersSidebarRunnerFactory implements ISidebarRunnerFactory {

    private final TeamEtalonConfig config;

    public TeamTransfersSidebarRunnerFactory(TeamEtalonConfig config) {
        this.config = config;
    }

    @Override
    public IRunner build(SidebarItemConfig item) {
        // Ignores the item's settings and takes everything from the config.
        return build();
    }

    @Override
    public IRunner build() {
        // The tag id is captured when build() runs, not when the runner runs, so a runner made
        // earlier keeps its id even if the config changes.
        long teamTagId = config.getTeamTagId();
        // IRunner is implemented here as a lambda taking the router.
        return router -> router.startActivity(TeamActivity.createIntent(router.getContext(), teamTagId));
    }
}
