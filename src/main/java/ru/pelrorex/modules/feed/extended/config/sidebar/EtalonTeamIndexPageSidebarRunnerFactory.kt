/*
 * Turns the injected TeamEtalonConfig into sidebar runners that open that one configured team's
 * feed page.
 */
package ru.pelrorex.modules.feed.extended.config.sidebar

import ru.pelrorex.modules.core.config.IRunner
import ru.pelrorex.modules.core.config.app.TeamEtalonConfig
import ru.pelrorex.modules.core.config.sidebar.SidebarItemConfig
import ru.pelrorex.modules.core.runners.sidebar.base.ISidebarRunnerFactory

class EtalonTeamIndexPageSidebarRunnerFactory(
        private val config: TeamEtalonConfig
) : ISidebarRunnerFactory {

    /**
     * sidebarItemConfig is ignored, so both overloads return an equal runner built only from the
     * injected config.
     */
    override fun build(sidebarItemConfig: SidebarItemConfig): IRunner {
        return EtalonTeamIndexPageRunner(config.teamId, config.teamTagId, config.sportId)
    }

    override fun build(): IRunner {
        return EtalonTeamIndexPageRunner(config.teamId, config.teamTagId, config.sportId)
    }
}
