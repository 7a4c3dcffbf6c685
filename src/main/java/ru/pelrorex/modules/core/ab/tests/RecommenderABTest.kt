/*
 * Wraps one Remote Config option as an A/B test. The group is read from RecommenderABRemoteConfig
 * on each access, and isEnabled, targets and trackProperty all derive from it.
 */
package ru.pelrorex.modules.core.ab.tests

import android.content.Context
import javax.inject.Inject
import ru.pelrorex.modules.core.ab.ABTest
import ru.pelrorex.modules.core.analytics.Analytics
import ru.pelrorex.modules.core.analytics.UserProperties
import ru.pelrorex.modules.core.config.app.ApplicationConfig
import ru.pelrorex.modules.core.config.remoteconfig.ab.RecommenderABRemoteConfig
import ru.pelrorex.modules.core.user.AppPreferences

/**
 * The recommender test: recommendations are on for the users that Remote Config puts in the
 * "option_enabled" group.
 */
class RecommenderABTest @Inject constructor(
    private val remoteConfig: RecommenderABRemoteConfig,
    private val context: Context,
    private val config: ApplicationConfig,
    private val preferences: AppPreferences,
    private val analytics: Analytics
) : ABTest() {

    override val key: String = "ab_test_recommender"

    /**
     * A getter rather than a stored value, so a config refresh shows up in every later read.
     */
    private val group: RecommenderABRemoteConfig.Group
        get() = remoteConfig.getOption()

    val isEnabled: Boolean
        get() = group == RecommenderABRemoteConfig.Group.ENABLED

    /**
     * Never null here, unlike in the base class; it pairs "ab_test_recommender" with the current
     * group's value string.
     */
    override val targets: Pair<String, String>
        get() = key to group.value

    override fun trackProperty() {
        analytics.trackProperty(UserProperties.AB_TEST_OPTION_RECOMMENDER, group.value)
    }
}
