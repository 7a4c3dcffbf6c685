/*
 * Exposes the recommender A/B group, read from Remote Config on every getOption call, and a
 * default that places users in NONE until a fetched value is active.
 */
package ru.pelrorex.modules.core.config.remoteconfig.ab

import javax.inject.Inject
import ru.pelrorex.modules.core.config.remoteconfig.IRemoteConfigInitializer
import ru.pelrorex.modules.core.config.remoteconfig.RemoteConfig

class RecommenderABRemoteConfig @Inject constructor(
    private val remoteConfig: RemoteConfig,
) {

    object Initializer : IRemoteConfigInitializer {
        override fun getDefaults(): Map<String, String> {
            return DEFAULT_VALUES
        }
    }

    fun getOption(): Group {
        return Group.getByName(remoteConfig.getString(RECOMMENDER_KEY))
    }

    enum class Group(val value: String) {
        NONE("none"),
        BASE("base"),
        ENABLED("option_enabled"),
        DISABLED("option_disabled"),
        ;

        companion object {
            fun getByName(name: String): Group {
                // Comparison is exact and case-sensitive, so "option_enabled" gives ENABLED while
                // "Option_Enabled" gives NONE.
                return values().find { it.value == name } ?: NONE
            }
        }
    }

    private companion object {
        const val RECOMMENDER_KEY = "ab_test_recommender"
        /**
         * Returned by Initializer as this key's default.
         */
        val DEFAULT_VALUES = mapOf(
            RECOMMENDER_KEY to Group.NONE.value,
        )
    }
}
