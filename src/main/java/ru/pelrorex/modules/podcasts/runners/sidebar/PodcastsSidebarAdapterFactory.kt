/*
 * Builds one podcasts sidebar adapter per item config and hands every adapter the same functions
 * config and main router. The main router is passed where the adapter expects an IRouter.
 */
package ru.pelrorex.modules.podcasts.runners.sidebar

import ru.pelrorex.modules.core.config.MainRouter
import ru.pelrorex.modules.core.config.app.FunctionsConfig
import ru.pelrorex.modules.core.config.sidebar.SidebarAdapter
import ru.pelrorex.modules.core.config.sidebar.SidebarItemConfig
import ru.pelrorex.modules.core.runners.sidebar.base.ISidebarItemAdapterFactory
import ru.pelrorex.modules.core.user.AppPreferences

class PodcastsSidebarAdapterFactory(
    private val functionsConfig: FunctionsConfig,
    private val router: MainRouter,
    private val preferences: AppPreferences
) : ISidebarItemAdapterFactory {

    override fun build(itemConfig: SidebarItemConfig): SidebarAdapter =
        PodcastsSidebarAdapter(itemConfig, functionsConfig, router)
}
