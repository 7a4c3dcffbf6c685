/*
 * Suspend extensions that run each CategoriesManager read or write inside
 * withContext(Dispatchers.IO), so coroutine callers suspend instead of running it on their own
 * thread.
 */
package ru.pelrorex.modules.core.categories

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.pelrorex.modules.storage.model.categories.Category
import ru.pelrorex.modules.storage.model.categories.FavouriteCategory

suspend fun CategoriesManager.coRemoveFavouriteCategoryById(id: Long) {
    withContext(Dispatchers.IO) {
        removeFavouriteCategoryByIdBlocking(id)
    }
}

/**
 * The property read itself happens on the IO dispatcher, not just the returned list.
 */
suspend fun CategoriesManager.coList(): List<Category> =
    withContext(Dispatchers.IO) { list }

suspend fun CategoriesManager.coGetFavoriteCategories(): List<FavouriteCategory> =
    withContext(Dispatchers.IO) {
        favouriteCategories
    }

suspend fun CategoriesManager.coGetFavoriteCategoriesIds(): Array<Long> =
    withContext(Dispatchers.IO) { favoriteCategoriesIds }

suspend fun CategoriesManager.coAddFavoriteCategory(category: Category): Category =
    withContext(Dispatchers.IO) {
        addFavoriteCategoryBlocking(category)
        // Returns the argument it was given, not a value read back from the manager after the add.
        category
    }

suspend fun CategoriesManager.coGetCategoryPushSubscriptions(): LongArray =
    withContext(Dispatchers.IO) { categoryPushSubscriptionsBlocking }

suspend fun CategoriesManager.coSaveCategoryPushSubscriptions(ids: LongArray) {
// The caller's array is handed over as is.
withContext(Dispatchers.IO) { saveCategoryPushSubscriptionsBlocking(ids) }
}
