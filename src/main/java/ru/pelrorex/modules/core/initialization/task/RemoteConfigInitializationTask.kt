/*
 * Fetches and activates remote config as a startup task with no prerequisites, limited to ten
 * seconds. A completed fetch always triggers a host sync, and the result is Unit only if the fetch
 * task succeeded. A timeout skips the sync but still returns Unit.
 */
package ru.pelrorex.modules.core.initialization.task

import javax.inject.Inject
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout
import ru.pelrorex.modules.core.config.remoteconfig.RemoteConfig
import ru.pelrorex.modules.core.initialization.InitializationState
import ru.pelrorex.modules.core.initialization.InitializationTask
import ru.pelrorex.modules.core.util.HostChangeFacade
import ru.pelrorex.modules.core.util.extensions.await

class RemoteConfigInitializationTask @Inject constructor(
    private val remoteConfig: RemoteConfig,
    private val hostChangeFacade: HostChangeFacade,
) : InitializationTask<Unit>() {

    override fun getDependencies(): List<Class<out InitializationTask<*>>> =
        emptyList()

    override suspend fun execute(dependenciesStates: Map<Class<out InitializationTask<*>>, InitializationState>): Unit? {
        val task = try {
            withTimeout(REMOTE_CONFIG_FETCH_TIMEOUT) {
                remoteConfig.fetchAndActivate().await()
            }
        } catch (e: TimeoutCancellationException) {
            // A timeout becomes null here and then falls through to the final return Unit, so it
            // is not treated like a completed but failed fetch.
            null
        }

        if (task != null) {
            // Runs for both successful and failed completed fetches, before the success check
            // decides the result.
            hostChangeFacade.sync()
            return if (task.isSuccessful) Unit else null
        }

        return Unit
    }

    private companion object {
        /**
         * In milliseconds, the unit withTimeout takes for a Long argument.
         */
        private const val REMOTE_CONFIG_FETCH_TIMEOUT: Long = 10000
    }
}
