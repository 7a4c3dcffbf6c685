/*
 * Reads the tour onboarding A/B group from remote config and supplies its default. Reading option
 * fetches the string stored under the key and maps it through Group.getByName. Initializer exposes
 * the default map, which TourModule provides as an IRemoteConfigInitializer.
 */
package ru.pelrorex.modules.tour.config.remoteconfig

import javax.inject.Inject
import ru.pelrorex.modules.core.config.remoteconfig.IRemoteConfigInitializer
import ru.pelrorex.modules.core.config.remoteconfig.RemoteConfig
import ru.pelrorex.modules.core.config.remoteconfig.ab.SupertopRemoteConfig

class TourRemoteConfig @Inject constructor(
    private val remoteConfig: RemoteConfig
) {

    /**
     * Computed on every access and not cached, so two reads can differ if the remote values change
     * between them.
     */
    val option: Group
        get() {
            val value = remoteConfig.getString(AB_TEST_ONBOARDING)
            return Group.getByName(value)
        }

    object Initializer : IRemoteConfigInitializer {
        override fun getDefaults() = DEFAULT_VALUES
    }

    companion object {
        private const val AB_TEST_ONBOARDING = "ab_test_onboarding"
        private val DEFAULT_VALUES = mapOf(AB_TEST_ONBOARDING to SupertopRemoteConfig.Group.OLD.value)
    }

    enum class Group(val value: String) {
        OLD("old_onboarding"),
        NEW("new_onboarding");

        companion object {
            // Case-insensitive lookup; unknown values fall back to OLD
            fun getByName(name: String): Group {
                // The match is over the whole value, ignoring case. "New_Onboarding" gives NEW,
                // while "new" gives OLD because it matches no full value.
                Group.values()
                    .forEach { group ->
                        if (name.equals(group.value, true)) {
                            return group
                        }
                    }
                return OLD
            }
        }
    }

}
