/*
 * Creates the calendar sidebar runner for the configured sport. Both build overloads ignore any
 * sidebar item config and pass config.sportId as the category id.
 */
package ru.pelrorex.modules.common.runners.sidebar

import ru.pelrorex.modules.core.config.IRunner
import ru.pelrorex.modules.core.config.app.SportEtalonConfig
import ru.pelrorex.modules.core.config.sidebar.SidebarItemConfig
import ru.pelrorex.modules.core.runners.sidebar.base.ISidebarRunnerFactory

class CalendarSidebarRunnerFactory(private val config: SportEtalonConfig) : ISidebarRunnerFactory {
    override fun build(sidebarItemConfig: SidebarItemConfig?): IRunner =
            CalendarRunner(config.sportId)

    override fun build(): IRunner = CalendarRunner(config.sportId)
}
