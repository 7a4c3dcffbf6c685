/*
 * Chooses the Remote Config fetch interval: zero while in debug mode or while the stored stale
 * flag is set, and otherwise the remotely configured hour count converted to seconds.
 */
package ru.pelrorex.modules.core.config.remoteconfig

import java.util.concurrent.TimeUnit
import javax.inject.Inject
import ru.pelrorex.modules.core.config.app.ApplicationConfig
import ru.pelrorex.modules.core.user.AppPreferences
import ru.pelrorex.modules.core.util.extensions.boolean

class RemoteConfigFetchIntervalProviderImpl @Inject constructor(
    private val applicationConfig: ApplicationConfig,
    appPrefs: AppPreferences,
    private val fetchIntervalRemoteConfig: FetchIntervalRemoteConfig,
) : RemoteConfig.FetchIntervalProvider {

    /**
     * Preference-backed flag that starts true, so the first fetch after install uses a zero
     * interval; notifyFetched clears it after a successful fetch.
     */
    private var configStale by appPrefs.adapter.preferences.boolean(PREF_REMOTE_CONFIG_STALE, true)

    override val fetchIntervalSeconds: Long
        get() {
            return if (applicationConfig.applicationDebugMode || configStale) {
                0
            } else {
                // For example, 12 hours gives 43200 seconds.
                TimeUnit.HOURS.toSeconds(fetchIntervalRemoteConfig.getFetchIntervalHours())
            }
        }

    override fun notifyFetched() {
        configStale = false
    }

    private companion object {
        private const val PREF_REMOTE_CONFIG_STALE = "remote_config_stale"
    }
}
