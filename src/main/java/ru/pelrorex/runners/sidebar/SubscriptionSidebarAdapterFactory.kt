/*
 * Creates a new SubscriptionSidebarAdapter for each sidebar item config it is given. It passes
 * along the same router and ShowAdHolder, so every adapter it builds reads one shared ad flag.
 */
package ru.pelrorex.runners.sidebar

import ru.pelrorex.modules.core.config.IRouter
import ru.pelrorex.modules.core.config.sidebar.SidebarAdapter
import ru.pelrorex.modules.core.config.sidebar.SidebarItemConfig
import ru.pelrorex.modules.core.runners.sidebar.base.ISidebarItemAdapterFactory
import ru.pelrorex.modules.core.util.ads.ShowAdHolder

class SubscriptionSidebarAdapterFactory(
    private val router: IRouter,
    private val showAd: ShowAdHolder
) : ISidebarItemAdapterFactory {

    override fun build(sidebarItemConfig: SidebarItemConfig): SidebarAdapter =
        SubscriptionSidebarAdapter(sidebarItemConfig, router, showAd)

    companion object
}
