/*
 * Builds the sidebar's RightNowRunner scoped to the tournament tag id from TournamentEtalonConfig;
 * the sidebar item config is ignored, so both build overloads return the same kind of runner.
 */
package ru.pelrorex.modules.statuses.runners.sidebar

import ru.pelrorex.modules.core.config.IRunner
import ru.pelrorex.modules.core.config.app.TournamentEtalonConfig
import ru.pelrorex.modules.core.config.sidebar.SidebarItemConfig
import ru.pelrorex.modules.core.runners.sidebar.base.ISidebarRunnerFactory

class TournamentRightNowSidebarRunnerFactory(
    private val config: TournamentEtalonConfig
) : ISidebarRunnerFactory {
    override fun build(sidebarItemConfig: SidebarItemConfig): IRunner = build()
    override fun build(): IRunner = RightNowRunner(config.tournamentTagId)
}
