/*
 * Builds the favourite-team sidebar adapter. The factory keeps the favourites manager, router and
 * preferences it was constructed with and hands them, along with the per-item config passed to
 * build, to a new FavTeamSidebarAdapter.
 */
package ru.pelrorex.runners.sidebar

import ru.pelrorex.modules.core.config.IRouter
import ru.pelrorex.modules.core.config.sidebar.SidebarAdapter
import ru.pelrorex.modules.core.config.sidebar.SidebarItemConfig
import ru.pelrorex.modules.core.favorites.FavoritesManager
import ru.pelrorex.modules.core.runners.sidebar.base.ISidebarItemAdapterFactory
import ru.pelrorex.modules.core.user.AppPreferences

internal class FavTeamSidebarAdapterFactory(private val favManager: FavoritesManager,
                                            private val router: IRouter,
                                            private val appPreferences: AppPreferences) : ISidebarItemAdapterFactory {

    /**
     * Each call creates a fresh adapter, and none is cached.
     */
    override fun build(sidebarItemConfig: SidebarItemConfig): SidebarAdapter =
            FavTeamSidebarAdapter(router, favManager, sidebarItemConfig, appPreferences)

    companion object
}
