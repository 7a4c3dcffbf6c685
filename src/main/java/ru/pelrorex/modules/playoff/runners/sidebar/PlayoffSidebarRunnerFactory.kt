/*
 * Both build variants return a new PlayoffSidebarRunner each time, and the sidebar item config is
 * ignored.
 */
package ru.pelrorex.modules.playoff.runners.sidebar

import ru.pelrorex.modules.core.config.IRunner
import ru.pelrorex.modules.core.config.sidebar.SidebarItemConfig
import ru.pelrorex.modules.core.runners.sidebar.base.ISidebarRunnerFactory

class PlayoffSidebarRunnerFactory: ISidebarRunnerFactory {
    override fun build(sidebarItemConfig: SidebarItemConfig): IRunner {
        return PlayoffSidebarRunner()
    }

    override fun build(): IRunner {
        return PlayoffSidebarRunner()
    }

    companion object
}
