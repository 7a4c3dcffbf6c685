/*
 * Exposes the supertop A/B group, read from Remote Config on every getOption call, together with
 * the OLD default its Initializer supplies.
 */
package ru.pelrorex.modules.core.config.remoteconfig.ab

import javax.inject.Inject
import ru.pelrorex.modules.core.config.remoteconfig.IRemoteConfigInitializer
import ru.pelrorex.modules.core.config.remoteconfig.RemoteConfig

class SupertopRemoteConfig @Inject constructor(
    private val remoteConfig: RemoteConfig
) {

    object Initializer : IRemoteConfigInitializer {
        override fun getDefaults(): Map<String, String> = DEFAULT_VALUES
    }

    enum class Group(val value: String) {
        OLD("old_supertop"),
        NEW("new_supertop");

        companion object {
            fun getByName(name: String): Group {
                for (group in values()) {
                    // Matching ignores case, so "NEW_SUPERTOP" gives NEW; anything else, including
                    // "new", falls back to OLD.
                    if (name.equals(group.value, true)) {
                        return group
                    }
                }
                return OLD
            }
        }
    }

    fun getOption(): Group {
        return Group.getByName(remoteConfig.getString(KEY_SUPERTOP))
    }

    private companion object {

        const val KEY_SUPERTOP = "ab_test_supertop"

        /**
         * The default is the string value of OLD, which getByName maps back to OLD.
         */
        val DEFAULT_VALUES = mapOf(
            KEY_SUPERTOP to Group.OLD.value
        )
    }
}
