/*
 * Creates FavouritesSidebarAdapter instances and turns the application config's quick-favourites
 * count into the limit that the adapter filters by.
 */
package ru.pelrorex.runners.sidebar

import ru.pelrorex.modules.core.config.IRouter
import ru.pelrorex.modules.core.config.app.ApplicationConfig
import ru.pelrorex.modules.core.config.sidebar.SidebarAdapter
import ru.pelrorex.modules.core.config.sidebar.SidebarItemConfig
import ru.pelrorex.modules.core.favorites.FavoritesManager
import ru.pelrorex.modules.core.runners.sidebar.base.ISidebarItemAdapterFactory

internal class FavouriteTagsSidebarAdapterFactory(private val favoritesManager: FavoritesManager,
                                                  private val router: IRouter,
                                                  private val appConfig: ApplicationConfig) : ISidebarItemAdapterFactory {

    override fun build(sidebarItemConfig: SidebarItemConfig): SidebarAdapter {
        // A configured -1 means no limit and becomes Int.MAX_VALUE, so every favourite with a
        // non-negative position passes the adapter's filter. A value such as 5 keeps positions 0
        // to 4.
        val favouritesCount = ApplicationConfig.getQuickFavoritesCount(appConfig).let {
            if (it == -1) Int.MAX_VALUE else it
        }
        return FavouritesSidebarAdapter(router, favoritesManager, sidebarItemConfig, favouritesCount)
    }

    companion object
}
