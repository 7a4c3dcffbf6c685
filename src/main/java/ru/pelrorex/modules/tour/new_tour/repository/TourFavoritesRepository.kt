/*
 * Loads and saves a user's favorite categories and tags for a tour screen. getInitialItems builds
 * the starting list from stored favorites and from categories fetched remotely, or read locally if
 * the fetch fails. getMoreTagIds, getMoreItems and searchTags turn recommended or searched tags
 * into items whose check state comes from the caller's TourFavoritesSelectionHolder. saveFavorites
 * writes the chosen items back by running the category and tag savers side by side.
 */
package ru.pelrorex.modules.tour.new_tour.repository

import dagger.Reusable
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.awaitSingle
import ru.pelrorex.modules.core.api.TagApi
import ru.pelrorex.modules.core.api.model.SearchTagResult
import ru.pelrorex.modules.core.api.model.TagInfo
import ru.pelrorex.modules.core.api.services.TagSearchApi
import ru.pelrorex.modules.core.categories.Categories
import ru.pelrorex.modules.core.categories.CategoriesManager
import ru.pelrorex.modules.core.categories.coSaveCategoryPushSubscriptions
import ru.pelrorex.modules.core.favorites.FavoritesManager
import ru.pelrorex.modules.core.push.PushManager
import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.core.user.AppPreferences
import ru.pelrorex.modules.core.util.CategoriesIconUtils
import ru.pelrorex.modules.core.util.extensions.stringNullable
import ru.pelrorex.modules.storage.model.categories.Category
import ru.pelrorex.modules.storage.model.categories.FavouriteCategory
import ru.pelrorex.modules.storage.model.match.Favorite
import ru.pelrorex.modules.tour.new_tour.TourFavoritesSelectionHolder
import ru.pelrorex.modules.tour.new_tour.api.Item2ItemApi
import ru.pelrorex.modules.tour.new_tour.api.OnboardingApi
import ru.pelrorex.modules.tour.new_tour.api.model.Item2ItemRequest
import ru.pelrorex.modules.tour.new_tour.ui.item.TourFavoriteItem
import ru.pelrorex.modules.tour.new_tour.ui.item.TourFavoriteSearchItem
import timber.log.Timber

@Reusable
class TourFavoritesRepository @Inject constructor(
    private val onboardingApi: OnboardingApi,
    private val item2ItemApi: Item2ItemApi,
    private val tagApi: TagApi,
    private val tagSearchApi: TagSearchApi,
    private val categoriesManager: CategoriesManager,
    private val favoritesManager: FavoritesManager,
    private val pushManager: PushManager,
    appPreferences: AppPreferences,
) {

    /**
     * Holds the chosen category ids joined with ", ", so ids 1 and 5 are stored as "1, 5";
     * saveFavoriteCategories writes it.
     */
    private var selectedCategoriesPref by appPreferences.adapter.preferences.stringNullable("tour_selected_categories")

    suspend fun getInitialItems(): List<TourFavoriteItem> = withContext(Dispatchers.IO) {
        // Every stored favorite except matches becomes a checked tag, ordered by type and then by
        // name.
        val favorites = favoritesManager.getFavouritesWithExclude(Favorite.TYPE_MATCH)
            .sortedWith(
                compareBy(Favorite::getType)
                    .thenBy(Favorite::getName)
            )
            .map { tag -> tag.toTourFavoriteTag() }

        // Categories whose id is in this set become checked; the sort below puts checked
        // categories first, because false sorts before true, and keeps the order within each
        // group.
        val favoriteCategoryIds = categoriesManager.getFavoriteCategoriesIds().toSet()
        // Falls back to the locally stored categories if the request fails
        val categories = try {
            onboardingApi.getCategories()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Timber.e(e)
            categoriesManager.getList()
        }
            .filter { it.id != Categories.ALL.id }
            .map { category -> category.toTourFavoriteCategory(favoriteCategoryIds) }
            .sortedBy { it.isChecked == false }

        // Favorite tags always come before categories in the result.
        return@withContext favorites + categories
    }

    suspend fun getMoreTagIds(
        sports: List<Long>,
        tags: List<Long>,
        count: Int
    ): List<Long> {
        val response = item2ItemApi.getMoreTags(
            Item2ItemRequest(
                sports = sports,
                tags = tags,
                count = count
            )
        )
        // Ids are grouped as tournaments, teams, players, then others; a null group adds nothing.
        return response.tournaments.orEmpty() +
            response.teams.orEmpty() +
            response.players.orEmpty() +
            response.others.orEmpty()
    }

    suspend fun getMoreItems(
        tagIds: List<Long>,
        selectionHolder: TourFavoritesSelectionHolder,
    ): List<TourFavoriteItem> {
        val response = tagApi.getTagsInfo(tagIds)
        // Null entries, entries with a non-positive tagId and entries with an empty name are
        // dropped before mapping.
        return response.tags?.values
            .orEmpty()
            .asSequence()
            .filterNotNull()
            .filter { info ->
                info.tagId > 0 && info.name.isNotEmpty()
            }
            .map { it.toTourFavoriteTag(selectionHolder) }
            .toList()
    }

    /**
     * coroutineScope suspends until both children finish, and a failure in one cancels the other
     * and is rethrown. The returned Job is the already finished tag-saving child.
     */
    suspend fun saveFavorites(selectedItems: List<Item>): Job = coroutineScope {
        launch { saveFavoriteCategories(selectedItems) }
        launch { saveFavoriteTags(selectedItems) }
    }

    private suspend fun saveFavoriteCategories(selectedItems: List<Item>) {
        val categories = selectedItems
            .filterIsInstance<TourFavoriteItem.Category>()
            .map { it.category }

        // Push subscriptions are only written when at least one category was chosen.
        if (categories.isNotEmpty()) {
            categoriesManager.coSaveCategoryPushSubscriptions(categories.map { it.id }.toLongArray())
            pushManager.updatePushSubscriptions()
        }

        selectedCategoriesPref = categories.joinToString { it.id.toString() }

        val topCategories = categories
            .toMutableList()

        // Tops up the selection with default categories so that at least 3 are saved
        if (topCategories.size < 3) {
            // Example: with one chosen category, the first three stored categories are taken, any
            // that are already chosen are removed, and at most two are added. Matching uses
            // Category equality.
            val top3 = withContext(Dispatchers.IO) {
                categoriesManager.list
            }
                .take(3)
                .filterNot(topCategories::contains)
                .take(3 - topCategories.size)
            topCategories += top3
        }

        // The set removes duplicates before the categories are saved.
        val favoriteCategories = topCategories.asSequence()
            .map(::FavouriteCategory)
            .toSet()

        withContext(Dispatchers.IO) {
            // Suspends until the Rx completion of the save.
            categoriesManager.saveFavoriteCategories(favoriteCategories).await()
        }
    }

    private suspend fun saveFavoriteTags(selectedItems: List<Item>) {
        val selectedFavTags = selectedItems
            .filterIsInstance<TourFavoriteItem.Tag>()
            .map { tag ->
                Favorite().apply {
                    objectId = tag.objectId
                    type = tag.tagType
                    tagId = tag.tagId
                    imageUrl = tag.imageUrl
                    name = tag.name
                }
            }

        // A hash set gives constant-time lookup when finding stored favorites that are no longer
        // selected.
        val selectedFavTagIds = selectedFavTags
            .asSequence()
            .map(Favorite::getTagId)
            .toHashSet()

        withContext(Dispatchers.IO) {
            val favs = favoritesManager.getFavouritesWithExclude(Favorite.TYPE_MATCH)
                .asSequence()

            // These ids are collected before any removal. Tags are added only if their tagId was
            // not stored, and stored ones that are not selected are removed. Each call is awaited
            // in turn, on the IO dispatcher.
            val allFavTagIds = favs
                .map(Favorite::getTagId)
                .toHashSet()

            // Удаляем ненужные
            favs
                .filterNot { f -> selectedFavTagIds.contains(f.tagId) }
                .forEach { favoritesManager.rx2removeFromFavourites(it).awaitSingle() }

            // Добавляем отсутствующие
            selectedFavTags
                .asSequence()
                .filterNot { f -> allFavTagIds.contains(f.tagId) }
                .forEach { favoritesManager.rx2addToFavourites(it).awaitSingle() }
        }
    }

    suspend fun searchTags(
        query: String,
        selectionHolder: TourFavoritesSelectionHolder
    ): List<TourFavoriteSearchItem> {
        // Each search result keeps the order the search service returned and is checked if the
        // holder already has its tagId.
        return tagSearchApi.coSearch(query)
            .map { it.toTourFavoriteSearchItem(selectionHolder) }
    }

    /**
     * The icon is resolved from the category id, and the item is checked only when that id is
     * among the stored favorites.
     */
    private fun Category.toTourFavoriteCategory(favoriteCategoriesIds: Set<Long>): TourFavoriteItem.Category {
        return TourFavoriteItem.Category(
            category = this,
            imageResId = CategoriesIconUtils.getCategoryIcon(this.id),
            checked = favoriteCategoriesIds.contains(this.id)
        )
    }

    /**
     * Always checked, because the source is an existing favorite; categoryId and type come from
     * the receiver.
     */
    private fun Favorite.toTourFavoriteTag(): TourFavoriteItem.Tag {
        return TourFavoriteItem.Tag(
            objectId = this.objectId,
            tagId = this.tagId,
            categoryId = categoryId,
            tagType = type,
            imageUrl = this.imageUrl,
            name = this.name,
            checked = true
        )
    }

    private fun TagInfo.toTourFavoriteTag(
        selectionHolder: TourFavoritesSelectionHolder
    ): TourFavoriteItem {
        // The check state comes from the holder, so recommended tags show choices made earlier in
        // the tour; the sport id becomes the categoryId.
        return TourFavoriteItem.Tag(
            objectId = this.id,
            tagId = this.tagId,
            categoryId = this.sportId,
            tagType = this.tagType,
            imageUrl = this.bigLogo,
            name = this.name,
            checked = selectionHolder.isSelected(this.tagId)
        )
    }

    private fun SearchTagResult.toTourFavoriteSearchItem(
        selectionHolder: TourFavoritesSelectionHolder
    ): TourFavoriteSearchItem {
        // Adds the sport and type names to the fields a tag carries, and uses tagName as the
        // displayed name.
        return TourFavoriteSearchItem(
            objectId = this.id,
            tagId = this.tagId,
            categoryId = this.sportId,
            tagType = this.tagType,
            imageUrl = this.imageUrl,
            name = this.tagName,
            sportName = this.sportName,
            typeName = this.type,
            checked = selectionHolder.isSelected(this.tagId)
        )
    }
}
