/*
 * Keeps the AuthManager and IRouter given at construction, and on each build makes a new
 * LoginPageSidebarAdapter from them and the item config. Being internal, it can be created only
 * within this module.
 */
package ru.pelrorex.runners.sidebar

import ru.pelrorex.modules.core.auth.AuthManager
import ru.pelrorex.modules.core.config.IRouter
import ru.pelrorex.modules.core.config.sidebar.SidebarAdapter
import ru.pelrorex.modules.core.config.sidebar.SidebarItemConfig
import ru.pelrorex.modules.core.runners.sidebar.base.ISidebarItemAdapterFactory

internal class LoginPageSidebarAdapterFactory(private val authManager: AuthManager,
                                              private val router: IRouter) : ISidebarItemAdapterFactory {

    override fun build(sidebarItemConfig: SidebarItemConfig): SidebarAdapter =
            LoginPageSidebarAdapter(router, authManager, sidebarItemConfig)
}
