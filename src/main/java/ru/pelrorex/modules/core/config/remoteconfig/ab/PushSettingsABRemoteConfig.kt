/*
 * Reads the push settings A/B group from Remote Config and supplies its default. On each
 * activation it compares the group seen before with the current one, and only a switch from NEW
 * back to OLD turns off favorite sports pushes and sends updated push settings.
 */
package ru.pelrorex.modules.core.config.remoteconfig.ab

import javax.inject.Inject
import ru.pelrorex.modules.core.config.remoteconfig.IRemoteConfigInitializer
import ru.pelrorex.modules.core.config.remoteconfig.RemoteConfig
import ru.pelrorex.modules.core.push.PushManager
import ru.pelrorex.modules.core.push.PushPreferences

class PushSettingsABRemoteConfig @Inject constructor(
    private val remoteConfig: RemoteConfig,
    private val pushManager: PushManager,
    private val pushPreferences: PushPreferences
) {

    object Initializer : IRemoteConfigInitializer {
        override fun getDefaults(): Map<String, Any> = DEFAULT_VALUES
    }

    enum class Group(val value: String) {
        OLD("old"),
        NEW("new");

        companion object {
            fun getByName(name: String): Group {
                for (group in values()) {
                    // Matching ignores case; a value matching neither group falls back to OLD, so
                    // "New" gives NEW and "beta" gives OLD.
                    if (name.equals(group.value, true)) {
                        return group
                    }
                }
                return OLD
            }
        }
    }

    /**
     * Group read at construction and refreshed after every activation, so the next activation can
     * detect a change.
     */
    private var lastOption = option

    init {
        remoteConfig.observeActivations().subscribe {
            if (lastOption == Group.NEW && option == Group.OLD) {
                // Отключить все настройки для ребят, которые попали в НОВУЮ группу тестирования
                pushPreferences.setFavoriteSportsEnabled(false)
                pushManager.updatePushSettings(false)
            }

            lastOption = option
        }
    }

    val option: Group
        get() = Group.getByName(remoteConfig.getString(KEY_PUSH_SETTINGS))

    private companion object {

        const val KEY_PUSH_SETTINGS = "ab_test_push_settings"

        val DEFAULT_VALUES = mapOf(
            KEY_PUSH_SETTINGS to Group.OLD.value
        )
    }
}
