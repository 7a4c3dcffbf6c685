/*
 * Maps the swipe-onboarding AB key from RemoteConfig to a Group, with NONE as the registered
 * default.
 */
package ru.pelrorex.modules.feed.config.remoteconfig

import javax.inject.Inject

import ru.pelrorex.modules.core.config.remoteconfig.IRemoteConfigInitializer
import ru.pelrorex.modules.core.config.remoteconfig.RemoteConfig

/**
 * Exposes the AB group of the onboarding that shows how to swipe between news; only ENABLED shows
 * it.
 */
class NewsSwipeOnboardingABRemoteConfig @Inject constructor(
    private val remoteConfig: RemoteConfig,
) {

    object Initializer : IRemoteConfigInitializer {
        override fun getDefaults(): Map<String, String> {
            return DEFAULT_VALUES
        }
    }

    /**
     * Nothing is held here; each call reads the key again.
     */
    fun getOption(): Group {
        return Group.getByName(remoteConfig.getString(NEWS_SWIPE_ONBOARDING_KEY))
    }

    enum class Group(val value: String) {
        NONE("none"),
        ENABLED("option_enabled"),
        DISABLED("option_disabled"),
        ;

        companion object {
            fun getByName(name: String): Group {
                // Matching is exact and case-sensitive, so any unknown value, e.g.
                // "Option_Enabled" or "enabled", gives NONE instead of failing.
                return values().find { it.value == name } ?: NONE
            }
        }
    }

    private companion object {
        /**
         * The same key serves the lookup in getOption and the default map.
         */
        const val NEWS_SWIPE_ONBOARDING_KEY = "ab_test_news_swipe_onboarding"

        /**
         * Default NONE keeps users outside the test until the server assigns a group.
         */
        val DEFAULT_VALUES = mapOf(
            NEWS_SWIPE_ONBOARDING_KEY to Group.NONE.value,
        )
    }
}
