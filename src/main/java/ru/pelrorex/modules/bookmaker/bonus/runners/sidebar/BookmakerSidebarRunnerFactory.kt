/*
 * Creates BookmakerRunner instances for the sidebar from the injected preferences and configs.
 */
package ru.pelrorex.modules.bookmaker.bonus.runners.sidebar

import javax.inject.Inject
import ru.pelrorex.modules.core.config.IRunner
import ru.pelrorex.modules.core.config.ServerConfig
import ru.pelrorex.modules.core.config.app.FunctionsConfig
import ru.pelrorex.modules.core.config.sidebar.SidebarItemConfig
import ru.pelrorex.modules.core.runners.sidebar.base.ISidebarRunnerFactory
import ru.pelrorex.modules.core.user.AppPreferences

class BookmakerSidebarRunnerFactory @Inject constructor(
    private val prefs: AppPreferences,
    private val functionsConfig: FunctionsConfig,
    private val serverConfig: ServerConfig
) : ISidebarRunnerFactory {

    override fun build(): IRunner {
        return BookmakerRunner(prefs, functionsConfig, serverConfig)
    }

    /**
     * The config argument is ignored. Both overloads return a new, equivalently built
     * BookmakerRunner on each call.
     */
    override fun build(sidebarItemConfig: SidebarItemConfig): IRunner {
        return BookmakerRunner(prefs, functionsConfig, serverConfig)
    }
}
