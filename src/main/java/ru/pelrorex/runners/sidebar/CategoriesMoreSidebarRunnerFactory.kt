/*
 * Both build overloads return a new CategoriesMoreSidebarRunner on every call, whether or not a
 * SidebarItemConfig, possibly null, is passed.
 */
package ru.pelrorex.runners.sidebar

import ru.pelrorex.modules.core.config.IRunner
import ru.pelrorex.modules.core.config.sidebar.SidebarItemConfig
import ru.pelrorex.modules.core.runners.sidebar.base.ISidebarRunnerFactory

class CategoriesMoreSidebarRunnerFactory : ISidebarRunnerFactory {

    override fun build(sidebarItemConfig: SidebarItemConfig?): IRunner = CategoriesMoreSidebarRunner()

    override fun build(): IRunner = CategoriesMoreSidebarRunner()
}
