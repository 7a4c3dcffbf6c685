/*
 * Builds sidebar news runners for the tournament, using the team factory's TagNewsFeedRunner with
 * TournamentEtalonConfig.tournamentTagId.
 */
package ru.pelrorex.modules.feed.config.sidebar

import ru.pelrorex.modules.core.config.IRouter
import ru.pelrorex.modules.core.config.IRunner
import ru.pelrorex.modules.core.config.sidebar.SidebarItemConfig
import ru.pelrorex.modules.core.runners.sidebar.base.ISidebarRunnerFactory
import ru.pelrorex.modules.core.config.app.TournamentEtalonConfig

/**
 * Opens the news of the app's tournament (its tag from TournamentEtalonConfig); the sidebar item
 * config is ignored.
 */
class TournamentNewsFeedSidebarRunnerFactory(
    private val config: TournamentEtalonConfig
) : ISidebarRunnerFactory {

    override fun build(itemConfig: SidebarItemConfig?): IRunner = build()

    /**
     * The tag id is read at each build, and each runner keeps the value it was given.
     */
    override fun build(): IRunner = TagNewsFeedRunner(config.tournamentTagId)
}
