/*
 * Fetches random facts at most once per day, after the remote config task, and saves a non-empty
 * result through the fact manager. The stored time of the last successful fetch decides whether a
 * run is skipped. The task returns the fetched facts, or null when skipped or when the fetch or
 * save fails. Errors are logged, while cancellation is rethrown so the coroutine still stops.
 */
package ru.pelrorex.initialization.task

import java.util.Calendar
import java.util.concurrent.CancellationException
import javax.inject.Inject
import ru.pelrorex.modules.core.initialization.InitializationState
import ru.pelrorex.modules.core.initialization.InitializationTask
import ru.pelrorex.modules.core.initialization.task.RemoteConfigInitializationTask
import ru.pelrorex.modules.core.user.AppPreferences
import ru.pelrorex.modules.core.util.extensions.long
import ru.pelrorex.modules.match.legacy.api.services.FactApi
import ru.pelrorex.modules.match.legacy.db.FactManager
import ru.pelrorex.modules.storage.model.match.Fact
import ru.pelrorex.modules.utils.text.StringUtils
import timber.log.Timber

class FactsInitializationTask @Inject constructor(
    private val factApi: FactApi,
    private val factManager: FactManager,
    prefs: AppPreferences,
) : InitializationTask<List<Fact>>() {

    /**
     * Time in epoch milliseconds of the last successful fetch.
     */
    private var lastCacheTime by prefs.adapter.preferences.long(StringUtils.md5("key_facts_last_cache_time"))

    override suspend fun execute(dependenciesStates: Map<Class<out InitializationTask<*>>, InitializationState>): List<Fact>? {
        // For example, a fetch 23 hours ago gives 82,800,000 ms, which does not exceed the
        // interval, so the run is skipped.
        if (now() - lastCacheTime <= FACT_UPDATE_INTERVAL) {
            return null
        }
        val facts = try {
            factApi.getRandom()
        } catch (e: CancellationException) {
            // Rethrown rather than logged so that cancellation of the coroutine is not swallowed
            // by the general catch below.
            throw e
        } catch (e: Exception) {
            Timber.e(e)
            // lastCacheTime stays unchanged, so the next run retries the fetch.
            return null
        }
        try {
            if (facts.isNotEmpty()) {
                factManager.save(facts)
            }
            // Updated even when the list is empty, so an empty response still waits a full day.
            lastCacheTime = now()
            return facts
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Timber.e(e)
        }
        return null
    }

    private fun now() = Calendar.getInstance().timeInMillis

    override fun getDependencies() = listOf(RemoteConfigInitializationTask::class.java)

    companion object {
        // One day in milliseconds, 86,400,000.
        private const val FACT_UPDATE_INTERVAL = 24 * 60 * 60 * 1000L
    }

}
