/*
 * Initialization step that loads tournaments only for the ETALON_SPORT application type and
 * returns null for every other type. It waits for the first list the manager's load stream emits,
 * passes that list to finishInit and returns it. An empty stream gives null, and then finishInit
 * is not called.
 */
package ru.pelrorex.initialization.task

import javax.inject.Inject
import kotlinx.coroutines.rx2.awaitFirstOrNull
import ru.pelrorex.cache.TournamentsManager
import ru.pelrorex.modules.core.config.app.ApplicationConfig
import ru.pelrorex.modules.core.config.app.ApplicationType
import ru.pelrorex.modules.core.initialization.InitializationState
import ru.pelrorex.modules.core.initialization.InitializationTask
import ru.pelrorex.modules.core.initialization.task.RemoteConfigInitializationTask
import ru.pelrorex.modules.storage.model.tournament.Tournament

class TournamentsInitializationTask @Inject constructor(
    private val appConfig: ApplicationConfig,
    private val tournamentsManager: TournamentsManager
) : InitializationTask<List<Tournament>>() {

    override suspend fun execute(dependenciesStates: Map<Class<out InitializationTask<*>>, InitializationState>): List<Tournament>? {
        if (appConfig.applicationType != ApplicationType.ETALON_SPORT) return null
        return tournamentsManager
            .loadTournaments()
            .awaitFirstOrNull()
            ?.also { tournamentsManager.finishInit(it) }
    }

    override fun getDependencies(): List<Class<out InitializationTask<*>>> = listOf(
        RemoteConfigInitializationTask::class.java
    )
}
