/*
 * Creates SportMainTournamentSidebarAdapter instances for sidebar items from a fixed config,
 * tournaments manager and router.
 */
package ru.pelrorex.etalon_sport.sidebar.main_tournament

import ru.pelrorex.cache.TournamentsManager
import ru.pelrorex.modules.core.config.IRouter
import ru.pelrorex.modules.core.config.app.SportEtalonConfig
import ru.pelrorex.modules.core.config.sidebar.SidebarAdapter
import ru.pelrorex.modules.core.config.sidebar.SidebarItemConfig
import ru.pelrorex.modules.core.runners.sidebar.base.ISidebarItemAdapterFactory

class SportMainTournamentSidebarAdapterFactory(
    private val config: SportEtalonConfig,
    private val tournamentsManager: TournamentsManager,
    private val router: IRouter
) : ISidebarItemAdapterFactory {

    /**
     * Each call builds a new adapter. The item config is passed first, then the three shared
     * dependencies in constructor order.
     */
    override fun build(sidebarItemConfig: SidebarItemConfig): SidebarAdapter =
        SportMainTournamentSidebarAdapter(sidebarItemConfig, config, tournamentsManager, router)
}
