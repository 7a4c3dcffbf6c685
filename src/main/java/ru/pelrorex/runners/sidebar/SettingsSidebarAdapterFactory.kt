/*
 * On each build, makes a new SettingsSidebarAdapter from the item config, the router and the
 * NewPushSettingsOnboarding given at construction, so all the adapters it makes share one
 * onboarding object.
 */
package ru.pelrorex.runners.sidebar

import ru.pelrorex.modules.core.config.IRouter
import ru.pelrorex.modules.core.config.sidebar.SidebarAdapter
import ru.pelrorex.modules.core.config.sidebar.SidebarItemConfig
import ru.pelrorex.modules.core.push.NewPushSettingsOnboarding
import ru.pelrorex.modules.core.runners.sidebar.base.ISidebarItemAdapterFactory

class SettingsSidebarAdapterFactory(
    private val router: IRouter,
    private val newPushSettingsOnboarding: NewPushSettingsOnboarding
) : ISidebarItemAdapterFactory {

    override fun build(sidebarItemConfig: SidebarItemConfig): SidebarAdapter =
        SettingsSidebarAdapter(sidebarItemConfig, router, newPushSettingsOnboarding)
}
