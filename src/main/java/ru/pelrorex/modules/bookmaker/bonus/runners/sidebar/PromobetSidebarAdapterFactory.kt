/*
 * Creates the sidebar adapter for the promobet item from a SidebarItemConfig, pairing it with
 * services the factory holds.
 */
package ru.pelrorex.modules.bookmaker.bonus.runners.sidebar

import ru.pelrorex.modules.bookmaker.bonus.config.remoteconfig.BookmakerBonusesRemoteConfig
import ru.pelrorex.modules.core.config.IRouter
import ru.pelrorex.modules.core.config.app.FunctionsConfig
import ru.pelrorex.modules.core.config.sidebar.SidebarAdapter
import ru.pelrorex.modules.core.config.sidebar.SidebarItemConfig
import ru.pelrorex.modules.core.runners.sidebar.base.ISidebarItemAdapterFactory
import ru.pelrorex.modules.core.user.SessionManager
import ru.pelrorex.modules.core.util.ads.ShowAdHolder

/**
 * Holds what every built adapter shares: router, ad holder, session, functions config and the
 * bonuses remote config. Only the runner is made per adapter.
 */
class PromobetSidebarAdapterFactory(
    private val router: IRouter,
    private val bookmakerSidebarRunnerFactory: BookmakerSidebarRunnerFactory,
    private val showAdHolder: ShowAdHolder,
    private val sessionManager: SessionManager,
    private val functionsConfig: FunctionsConfig,
    private val remoteConfig: BookmakerBonusesRemoteConfig
) : ISidebarItemAdapterFactory {

    /**
     * Each adapter gets a fresh runner from the factory; a chosen promo opens the bookmaker bonuses.
     */
    override fun build(sidebarItemConfig: SidebarItemConfig): SidebarAdapter {
        // The argument order follows PromobetSidebarAdapter's constructor, with the item config
        // placed between the functions config and the remote config.
        return PromobetSidebarAdapter(
            router, bookmakerSidebarRunnerFactory.build(), showAdHolder, sessionManager,
            functionsConfig, sidebarItemConfig, remoteConfig
        )
    }
}
