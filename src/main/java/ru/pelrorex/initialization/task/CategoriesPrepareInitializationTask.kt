/*
 * Runs after category and geo initialization to set up the user's favorite categories from the
 * loaded category list. On the first successful run it adds up to three leading categories as
 * favorites, or none when the new tour will be shown, and puts Kazakhstan first for the kz locale.
 * It reports the favorite ids as a user property, either after seeding on a version's first launch
 * or on each later run. It then adds every category flagged as new to favorites once, tracking
 * handled ids in a preference string so they are not added again on later runs.
 */
package ru.pelrorex.initialization.task

import javax.inject.Inject
import kotlin.coroutines.coroutineContext
import kotlin.math.min
import kotlinx.coroutines.ensureActive
import ru.pelrorex.modules.core.analytics.Analytics
import ru.pelrorex.modules.core.analytics.UserProperties
import ru.pelrorex.modules.core.categories.Categories
import ru.pelrorex.modules.core.categories.CategoriesManager
import ru.pelrorex.modules.core.categories.coAddFavoriteCategory
import ru.pelrorex.modules.core.categories.coGetFavoriteCategoriesIds
import ru.pelrorex.modules.core.categories.coList
import ru.pelrorex.modules.core.config.app.ILocaleHolder
import ru.pelrorex.modules.core.config.app.isKz
import ru.pelrorex.modules.core.initialization.InitializationState
import ru.pelrorex.modules.core.initialization.InitializationTask
import ru.pelrorex.modules.core.user.AppPreferences
import ru.pelrorex.modules.core.user.SessionManager
import ru.pelrorex.modules.core.util.extensions.boolean
import ru.pelrorex.modules.core.util.extensions.string
import ru.pelrorex.modules.storage.model.categories.Category
import ru.pelrorex.modules.tour.config.remoteconfig.TourRemoteConfig
import ru.pelrorex.modules.utils.text.StringUtils
import timber.log.Timber

class CategoriesPrepareInitializationTask @Inject constructor(
    private val localeHolder: ILocaleHolder,
    prefs: AppPreferences,
    private val categoriesManager: CategoriesManager,
    private val tourRemoteConfig: TourRemoteConfig,
    private val sessionManager: SessionManager,
    private val analytics: Analytics,
) : InitializationTask<Unit>() {

    /**
     * Once true, seeding is skipped on every later run and only the analytics step runs; each
     * preference key is the md5 of a plain string.
     */
    private var defaultCategoriesSaved by prefs.adapter.preferences.boolean(StringUtils.md5("key_default_categories_saved"))
    private var kzChecked by prefs.adapter.preferences.boolean(StringUtils.md5("key_kz_checked"))
    /**
     * Comma-joined ids of new categories already added to favorites, empty when none are stored.
     */
    private var alreadyAddedCategoriesPref by prefs.adapter.preferences.string(StringUtils.md5("already_added_categories"), "")

    override fun getDependencies() = listOf(
        CategoriesInitializationTask::class.java,
        GeoInitializationTask::class.java
    )

    override suspend fun execute(dependenciesStates: Map<Class<out InitializationTask<*>>, InitializationState>): Unit? {
        // A skipped categories task means there is no list to work from, so the task returns null
        // without changing favorites.
        val isCategoriesSkipped = dependenciesStates[CategoriesInitializationTask::class.java] == InitializationState.Skipped
        if (isCategoriesSkipped) {
            return null
        }
        val categories = categoriesManager.coList()
        // Throws if the coroutine was cancelled during the list fetch, so no favorites are
        // written.
        coroutineContext.ensureActive()
        saveDefaultFavoriteCategoriesIfNeed(categories)
        addNewCategoriesToFavorites(categories)
        return Unit
    }

    private suspend fun saveDefaultFavoriteCategoriesIfNeed(categories: List<Category>) {
        // An empty list does not set the flag, so seeding is tried again on the next run.
        if (defaultCategoriesSaved || categories.isEmpty()) {
            val categoriesIds = categoriesManager.coGetFavoriteCategoriesIds()
            trackFavoriteCategories(categoriesIds)
            return
        }

        // With 5 categories and no new tour, the first 3 are seeded; with 2 categories, both are;
        // with the new tour, none, although Kazakhstan may still be added below.
        val categoriesSize = if (needToShowNewTour()) 0 else min(3, categories.size)
        val initialCategories = mutableListOf<Category>().apply {
            addAll(categories.subList(0, categoriesSize))

            if (isKz(localeHolder)) {
                val kazakhstan = categories.firstOrNull { it.id == Categories.KAZAKHSTAN.id }
                if (kazakhstan != null) {
                    // Inserted at index 0 so Kazakhstan is added before the other initial
                    // categories.
                    add(0, kazakhstan)
                    kzChecked = true
                }
            }
        }
        initialCategories.forEach {
            categoriesManager.coAddFavoriteCategory(it)
            Timber.d("save initial category %s", it)
        }
        // On later runs the flag is set, so tracking happens in the early-return branch instead.
        if (sessionManager.isVersionFirstLaunch()) {
            val categoriesIds = categoriesManager.getCategoriesIds(initialCategories)
            trackFavoriteCategories(categoriesIds)
        }

        Timber.d("saved initial categories %d", initialCategories.size)
        // Set only after every add completes, so an exception during the adds leaves seeding to
        // repeat next run.
        defaultCategoriesSaved = true
    }

    private fun needToShowNewTour(): Boolean {
        // Both conditions must hold; a tour in any other remote config group still seeds
        // categories.
        return sessionManager.needToShowTour() && tourRemoteConfig.option == TourRemoteConfig.Group.NEW
    }

    private fun trackFavoriteCategories(ids: Array<Long>) {
        // joinToString uses ", " by default, so ids 1 and 5 become "1, 5".
        val property = ids.joinToString()
        analytics.trackProperty(UserProperties.FAVORITES_SPORTS, property)
    }

    private suspend fun addNewCategoriesToFavorites(categories: List<Category>) {
        // Non-new categories drop out of the list, so a category flagged new again later is
        // re-added to favorites.
        val alreadyAddedIds = getAlreadyAddedCategoriesIds().toMutableList()
        categories.forEach { category ->
            if (category.isNewCategory()) {
                if (!alreadyAddedIds.contains(category.id)) {
                    categoriesManager.coAddFavoriteCategory(category)
                    alreadyAddedIds.add(category.id)
                    Timber.d("Added new category to favourites: %s", category.name)
                }
            } else {
                alreadyAddedIds.remove(category.id)
                Timber.d("Category %s is not marked as new", category.name)
            }
        }
        saveAlreadyAddedCategoriesIds(alreadyAddedIds)
    }

    /**
     * An empty preference gives an empty list; a part that is not a number makes toLong throw.
     */
    private fun getAlreadyAddedCategoriesIds(): List<Long> {
        // Ids are stored joined with ", ", so each part is trimmed before parsing
        return alreadyAddedCategoriesPref.takeIf { it.isNotEmpty() }
            ?.split(",")
            ?.map { it.trim().toLong() }
            .orEmpty()
    }

    private fun saveAlreadyAddedCategoriesIds(ids: List<Long>) {
        // An empty list stores "", which reads back as no ids.
        alreadyAddedCategoriesPref = ids.joinToString()
    }

}
