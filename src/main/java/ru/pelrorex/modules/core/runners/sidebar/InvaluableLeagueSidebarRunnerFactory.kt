/*
 * Produces the runner for the sidebar entry; both overloads return a new
 * InvaluableLeagueSidebarRunner each call, and any SidebarItemConfig passed in is ignored.
 */
package ru.pelrorex.modules.core.runners.sidebar

import ru.pelrorex.modules.core.config.IRunner
import ru.pelrorex.modules.core.config.sidebar.SidebarItemConfig
import ru.pelrorex.modules.core.runners.sidebar.base.ISidebarRunnerFactory

class InvaluableLeagueSidebarRunnerFactory : ISidebarRunnerFactory {

    override fun build(sidebarItemConfig: SidebarItemConfig?): IRunner {
        return InvaluableLeagueSidebarRunner()
    }

    override fun build(): IRunner {
        return InvaluableLeagueSidebarRunner()
    }
}
