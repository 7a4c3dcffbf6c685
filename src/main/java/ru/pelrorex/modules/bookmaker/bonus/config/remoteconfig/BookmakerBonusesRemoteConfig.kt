/*
 * Decides whether the sidebar bonus entry is on by reading one of two remote boolean flags, picked
 * by FunctionsConfig.isSoldApplication. Initializer exposes the defaults for both keys to the
 * remote config setup.
 */
package ru.pelrorex.modules.bookmaker.bonus.config.remoteconfig

import javax.inject.Inject
import ru.pelrorex.modules.core.config.app.FunctionsConfig
import ru.pelrorex.modules.core.config.remoteconfig.IRemoteConfigInitializer
import ru.pelrorex.modules.core.config.remoteconfig.RemoteConfig

class BookmakerBonusesRemoteConfig @Inject constructor(
        private val remoteConfig: RemoteConfig,
        private val functionsConfig: FunctionsConfig
) {

    /**
     * When isSoldApplication is true, only the bookmaker switch is read; otherwise only the
     * bonuses switch is read, so each app depends on one key.
     */
    fun isEnabled(): Boolean =
        when {
            functionsConfig.isSoldApplication -> remoteConfig.getBoolean(Keys.BOOKMAKER_SWITCH)
            else -> remoteConfig.getBoolean(Keys.BONUSES_SWITCH)
        }

    private object Keys {
        const val BOOKMAKER_SWITCH      = "bookmaker_sidebar_switch"
        const val BONUSES_SWITCH        = "bonuses_sidebar_switch"
    }

    object Initializer : IRemoteConfigInitializer {
        override fun getDefaults() = DEFAULT_VALUES
    }

    companion object {
        /**
         * Both keys default to false.
         */
        private val DEFAULT_VALUES: Map<String, Boolean> = mapOf(
                Keys.BOOKMAKER_SWITCH   to false,
                Keys.BONUSES_SWITCH     to false
        )
    }
}
