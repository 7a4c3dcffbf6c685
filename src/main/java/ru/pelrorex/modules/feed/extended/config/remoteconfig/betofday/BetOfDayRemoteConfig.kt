/*
 * Reads the bet-of-day switch from remote config by one key. The nested Initializer object gives
 * that key a false default to the remote config setup; ExtendedFeedModule binds it as an
 * IRemoteConfigInitializer.
 */
package ru.pelrorex.modules.feed.extended.config.remoteconfig.betofday

import javax.inject.Inject

import ru.pelrorex.modules.core.config.remoteconfig.IRemoteConfigInitializer
import ru.pelrorex.modules.core.config.remoteconfig.RemoteConfig

class BetOfDayRemoteConfig @Inject constructor(
        private val remoteConfig: RemoteConfig
) {

    fun isBetOfDayEnabled(): Boolean {
        return remoteConfig.getBoolean(CONFIG_MATCH_OF_DAY)
    }

    object Initializer : IRemoteConfigInitializer {

        override fun getDefaults(): Map<String, Boolean> {
            return DEFAULT_VALUES
        }
    }

    private companion object {

        val DEFAULT_VALUES = mapOf(
                CONFIG_MATCH_OF_DAY to false
        )

        const val CONFIG_MATCH_OF_DAY = "config_match_of_day"
    }
}
