/*
 * Builds runners for the tournament configured in TournamentEtalonConfig. ExtendedFeedModule binds
 * this factory as an ISidebarRunnerFactory.
 */
package ru.pelrorex.modules.feed.extended.config.sidebar

import ru.pelrorex.modules.core.config.IRunner
import ru.pelrorex.modules.core.config.app.TournamentEtalonConfig
import ru.pelrorex.modules.core.config.sidebar.SidebarItemConfig
import ru.pelrorex.modules.core.runners.sidebar.base.ISidebarRunnerFactory

class TournamentIndexPageRunnerFactory(
        private val config: TournamentEtalonConfig
) : ISidebarRunnerFactory {

    /**
     * sidebarItemConfig plays no part, so this overload returns the same kind of runner as build()
     * with no argument.
     */
    override fun build(sidebarItemConfig: SidebarItemConfig): IRunner {
        return TournamentIndexPageRunner(config.tournamentId, config.tournamentTagId, config.sportId)
    }

    override fun build(): IRunner {
        return TournamentIndexPageRunner(config.tournamentId, config.tournamentTagId, config.sportId)
    }
}
