/*
 * On each build, makes a new NotificationSidebarAdapter from the item config, the IRouter and the
 * BadgeCounter given at construction, so every adapter it makes reads the same counter. Being
 * internal, it stays within this module.
 */
package ru.pelrorex.runners.sidebar

import ru.pelrorex.modules.core.auth.AuthManager
import ru.pelrorex.modules.core.config.IRouter
import ru.pelrorex.modules.core.config.sidebar.SidebarAdapter
import ru.pelrorex.modules.core.config.sidebar.SidebarItemConfig
import ru.pelrorex.modules.core.runners.sidebar.base.ISidebarItemAdapterFactory
import ru.pelrorex.modules.core.ui.delegates.BadgeCounter

internal class NotificationSidebarAdapterFactory(private val router: IRouter,
                                                 private val badgeCounter: BadgeCounter,
                                                 private val authManager: AuthManager) : ISidebarItemAdapterFactory {

    override fun build(sidebarItemConfig: SidebarItemConfig): SidebarAdapter =
            NotificationSidebarAdapter(sidebarItemConfig, router, badgeCounter)
}
