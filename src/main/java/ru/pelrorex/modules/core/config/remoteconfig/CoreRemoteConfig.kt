/*
 * Exposes boolean feature flags from remote config: the Belarus alternative flag, the Olympics
 * sidebar tag and the Swedish language warning. Each getter reads its key directly on every call.
 * Initializer supplies false for each of these keys, so the features stay off until fetched config
 * turns them on.
 */
package ru.pelrorex.modules.core.config.remoteconfig

import javax.inject.Inject

class CoreRemoteConfig @Inject constructor(
    private val remoteConfig: RemoteConfig,
) {

    fun isBelarusAlternativeFlagEnabled(): Boolean {
        return remoteConfig.getBoolean(FLAG_ALTERNATIVE_BELARUS_ENABLED)
    }

    fun isOlympicsSidebarTagEnabled(): Boolean {
        return remoteConfig.getBoolean(TAG_OLYMPICS_SIDEBAR_ENABLED)
    }

    fun isSvLanguageWarningEnabled(): Boolean {
        return remoteConfig.getBoolean(SV_LANGUAGE_WARNING_ENABLED)
    }

    object Initializer : IRemoteConfigInitializer {

        override fun getDefaults(): Map<String, Boolean> = DEFAULT_VALUES
    }

    companion object {
        private const val FLAG_ALTERNATIVE_BELARUS_ENABLED = "by_flags_show"
        private const val TAG_OLYMPICS_SIDEBAR_ENABLED = "olymp_sidebar_show"
        private const val SV_LANGUAGE_WARNING_ENABLED = "sv_show_language_warning"

        /**
         * One default uses a literal key instead of a constant, which this suppression allows.
         */
        @Suppress("HardcodedPreferenceKeyUsage")
        private val DEFAULT_VALUES = mapOf(
            "config_bookmaker_check_age" to false,
            FLAG_ALTERNATIVE_BELARUS_ENABLED to false,
            TAG_OLYMPICS_SIDEBAR_ENABLED to false,
            SV_LANGUAGE_WARNING_ENABLED to false,
        )
    }
}
