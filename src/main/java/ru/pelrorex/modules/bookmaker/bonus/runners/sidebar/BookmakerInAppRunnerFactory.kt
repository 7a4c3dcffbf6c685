/*
 * Builds IRunner instances for the bookmaker bonuses, each holding the same preferences and server
 * config the factory was given.
 */
package ru.pelrorex.modules.bookmaker.bonus.runners.sidebar

import ru.pelrorex.modules.core.config.IRunner
import ru.pelrorex.modules.core.config.IRunnerFactory
import ru.pelrorex.modules.core.config.ServerConfig
import ru.pelrorex.modules.core.user.AppPreferences

/**
 * Makes the runner that opens the bookmaker bonuses inside the app (after the age check, where the
 * server asks for one).
 */
class BookmakerInAppRunnerFactory(
    private val prefs: AppPreferences,
    private val serverConfig: ServerConfig
) : IRunnerFactory {

    /**
     * Every build call yields a new runner; only prefs and serverConfig are shared between them.
     */
    override fun build(): IRunner = BookmakerInAppRunner(prefs, serverConfig)
}
