/*
 * Creates tournament table runners for the configured sport. Whether or not a sidebar item config
 * is given, it is ignored, and config.sportId becomes the runner's category id.
 */
package ru.pelrorex.modules.common.runners.sidebar

import ru.pelrorex.modules.core.config.IRunner
import ru.pelrorex.modules.core.config.app.SportEtalonConfig
import ru.pelrorex.modules.core.config.sidebar.SidebarItemConfig
import ru.pelrorex.modules.core.runners.sidebar.base.ISidebarRunnerFactory

class TournamentTableSidebarRunnerFactory(private val config: SportEtalonConfig) : ISidebarRunnerFactory {
    override fun build(sidebarItemConfig: SidebarItemConfig?): IRunner =
            TournamentTableRunner(config.sportId)

    override fun build(): IRunner = TournamentTableRunner(config.sportId)
}
