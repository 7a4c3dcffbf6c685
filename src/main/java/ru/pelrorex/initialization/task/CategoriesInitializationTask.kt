/*
 * Fetches the category list from the API at most about once a day and stores it through
 * CategoriesManager. execute first checks the cache age kept in lastCacheTime, then tries the
 * request up to three times. Before saving, it drops favourites whose categories no longer come
 * back. A null result means nothing was fetched.
 */
package ru.pelrorex.initialization.task

import java.util.Calendar
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.isActive
import ru.pelrorex.modules.core.api.services.CoreApi
import ru.pelrorex.modules.core.categories.CategoriesManager
import ru.pelrorex.modules.core.categories.coList
import ru.pelrorex.modules.core.categories.coRemoveFavouriteCategoryById
import ru.pelrorex.modules.core.initialization.InitializationState
import ru.pelrorex.modules.core.initialization.InitializationTask
import ru.pelrorex.modules.core.initialization.task.RemoteConfigInitializationTask
import ru.pelrorex.modules.core.user.AppPreferences
import ru.pelrorex.modules.core.util.extensions.long
import ru.pelrorex.modules.storage.model.categories.Category
import ru.pelrorex.modules.utils.text.StringUtils
import timber.log.Timber

class CategoriesInitializationTask @Inject constructor(
    private val categoriesManager: CategoriesManager,
    private val api: CoreApi,
    prefs: AppPreferences,
) : InitializationTask<List<Category>>() {

    /**
     * Time of the last successful save in epoch milliseconds, read and written through a
     * preferences delegate under an md5-hashed key.
     */
    private var lastCacheTime by prefs.adapter.preferences.long(StringUtils.md5("key_last_cache_time"))

    override suspend fun execute(dependenciesStates: Map<Class<out InitializationTask<*>>, InitializationState>): List<Category>? {
        // если текущая дата актуальная, то не делаем запрос
        if (categoriesManager.isCached() && now() - lastCacheTime <= CACHE_VALIDITY_PERIOD) return null

        repeat(MAX_RETRY_COUNT) {
            if (!coroutineContext.isActive) return null

            try {
                val categories = api.getCategories()
                // An empty response is returned as is, without touching favourites or
                // lastCacheTime, so the next run requests again.
                if (categories.isEmpty()) return categories

                removeAbsentCategoriesFromFavorites(categories)
                categoriesManager.saveAll(categories)
                lastCacheTime = now()
                return categories
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // With three attempts, failures on attempts 0 and 1 are logged and retried, and a
                // failure on attempt 2 propagates.
                if (it == MAX_RETRY_COUNT - 1) throw e
                else Timber.e(e)
            }
        }
        return null
    }

    /**
     * Example: stored ids {1,2,3} and new ids {2,3,4} remove the favourite for id 1 only.
     */
    private suspend fun removeAbsentCategoriesFromFavorites(newCategories: List<Category>) {
        val currentIds = categoriesManager.coList().map { it.id }
        val newIds = newCategories.mapTo(HashSet()) { it.id }
        currentIds.filterNot { it in newIds }.forEach {
            categoriesManager.coRemoveFavouriteCategoryById(it)
        }
    }

    private fun now(): Long {
        return Calendar.getInstance().timeInMillis
    }

    /**
     * Makes this task depend on RemoteConfigInitializationTask.
     */
    override fun getDependencies(): List<Class<out InitializationTask<*>>> = listOf(RemoteConfigInitializationTask::class.java)

    companion object {
        private const val MAX_RETRY_COUNT = 3
        // Equals 86,400,000 ms.
        private const val CACHE_VALIDITY_PERIOD = 1000L * 60 * 60 * 24 // 24 часа
    }
}
