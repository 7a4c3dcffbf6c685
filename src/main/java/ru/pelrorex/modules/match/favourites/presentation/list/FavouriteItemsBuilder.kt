/*
 * Turns stored favourites into the adapter rows for the favourites list. An empty input gives a
 * single zero-view row. Otherwise the favourites are ordered, the quick-favourite slots come first
 * with placeholders in unused slots, and the remaining favourites follow. The other methods build
 * one-row lists for the error and loading states.
 */
package ru.pelrorex.modules.match.favourites.presentation.list

import javax.inject.Inject
import ru.pelrorex.modules.core.R
import ru.pelrorex.modules.core.config.app.ApplicationConfig
import ru.pelrorex.modules.core.ui.feed.delegates.ProgressAdapterDelegate
import ru.pelrorex.modules.core.ui.feed.items.ErrorItem
import ru.pelrorex.modules.core.ui.feed.items.ProgressItem
import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.match.favourites.presentation.list.delegates.FavouriteZeroViewAdapterDelegate
import ru.pelrorex.modules.match.favourites.presentation.list.items.EmptyFavouriteItem
import ru.pelrorex.modules.match.favourites.presentation.list.items.FavouriteItem
import ru.pelrorex.modules.match.favourites.presentation.list.items.FavouriteZeroViewItem
import ru.pelrorex.modules.storage.model.match.Favorite

class FavouriteItemsBuilder @Inject constructor(private val appConfig: ApplicationConfig) {

    fun buildItems(favourites: List<Favorite>, isDeletable: Boolean, withQuickFavorites: Boolean): List<Item> {

        val items = mutableListOf<Item>()

        if (favourites.isEmpty()) {
            items.add(FavouriteZeroViewItem(FavouriteZeroViewAdapterDelegate.VIEW_TYPE.toLong()))
            return items
        }

        val favs = favourites.toMutableList()
        // Sorts by position ascending. Negating time breaks ties newest first.
        favs.sortWith(compareBy({ it.position }, { -it.time }))

        // When quick favourites are off the count is 0, so every non-negative position goes to the
        // later filter. Favourites with a negative position pass neither filter and are dropped.
        val quickFavCount = if (withQuickFavorites) ApplicationConfig.getQuickFavoritesCount(appConfig).coerceAtLeast(0) else 0
        favs.filter { it.position in 0 until quickFavCount }.map {
            items.add(FavouriteItem(it, isDeletable))
        }

        // Fill unoccupied quick favourite slots with placeholders
        if (items.size < quickFavCount && quickFavCount > 0) {
            for (i in 0 until quickFavCount) {
                if (items.find { item -> (item as? FavouriteItem)?.favourite?.position == i } == null) {
                    items.add(i, EmptyFavouriteItem())
                }
            }
        }

        // Appended after the quick slots in the sorted order.
        favs.filter { it.position >= quickFavCount }.map { items.add(FavouriteItem(it, isDeletable)) }

        return items
    }

    fun buildError(): List<Item> {
        return listOf(ErrorItem(R.layout.item_error.toLong()))
    }

    fun buildProgressItem(): List<Item> {
        return listOf(ProgressItem(ProgressAdapterDelegate.VIEW_TYPE.toLong()))
    }
}
