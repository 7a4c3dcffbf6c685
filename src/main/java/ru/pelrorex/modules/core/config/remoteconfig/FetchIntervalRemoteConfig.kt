/*
 * Reads how often remote config should be refetched, in hours, with a default of 12 supplied
 * through Initializer.
 */
package ru.pelrorex.modules.core.config.remoteconfig

import dagger.Reusable
import javax.inject.Inject

/**
 * Хранит значение интервала обновления remote config
 */
@Reusable
class FetchIntervalRemoteConfig @Inject constructor(
    private val remoteConfig: RemoteConfig,
) {

    /**
     * The default is stored as an Int but read here with getLong.
     */
    fun getFetchIntervalHours() = remoteConfig.getLong(KEY_FETCH_INTERVAL)

    object Initializer : IRemoteConfigInitializer {
        override fun getDefaults(): Map<String, Int> = DEFAULT_VALUES
    }

    companion object {
        private const val KEY_FETCH_INTERVAL = "fetch_interval"
        private val DEFAULT_VALUES = mapOf(
            KEY_FETCH_INTERVAL to 12
        )
    }
}
