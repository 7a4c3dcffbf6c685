/*
 * Builds a BookmakerSidebarAdapter for a given sidebar item configuration, passing its own
 * dependencies through unchanged.
 */
package ru.pelrorex.modules.bookmaker.bonus.runners.sidebar

import ru.pelrorex.modules.bookmaker.bonus.config.remoteconfig.BookmakerBonusesRemoteConfig
import ru.pelrorex.modules.core.config.IRouter
import ru.pelrorex.modules.core.config.app.AgePolicyProvider
import ru.pelrorex.modules.core.config.app.FunctionsConfig
import ru.pelrorex.modules.core.config.sidebar.SidebarAdapter
import ru.pelrorex.modules.core.config.sidebar.SidebarItemConfig
import ru.pelrorex.modules.core.runners.sidebar.base.ISidebarItemAdapterFactory
import ru.pelrorex.modules.core.util.ads.ShowAdHolder

class BookmakerSidebarAdapterFactory(
    private val showAd: ShowAdHolder,
    private val router: IRouter,
    private val functionsConfig: FunctionsConfig,
    private val bookmakerSidebarRunnerFactory: BookmakerSidebarRunnerFactory,
    private val agePolicyProvider: AgePolicyProvider,
    private val remoteConfig: BookmakerBonusesRemoteConfig
) : ISidebarItemAdapterFactory {

    override fun build(sidebarItemConfig: SidebarItemConfig): SidebarAdapter {
        // A new runner is requested from the runner factory for each adapter, so adapters never
        // share a runner instance. The factory's no-argument build is used, so the sidebar item
        // config does not affect which runner is made.
        return BookmakerSidebarAdapter(
            showAd, router, functionsConfig, bookmakerSidebarRunnerFactory.build(), sidebarItemConfig,
            agePolicyProvider, remoteConfig
        )
    }
}
