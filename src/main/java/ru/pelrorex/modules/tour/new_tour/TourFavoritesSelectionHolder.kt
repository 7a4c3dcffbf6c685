/*
 * Tracks which favorite items are checked, keyed by tag id, and publishes the selection size
 * through a state flow that is refreshed after every initWith or toggle call.
 */
package ru.pelrorex.modules.tour.new_tour

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.tour.new_tour.ui.item.TourFavoriteItem

/**
 * Holds currently selected favorite items during tour selection.
 */
class TourFavoritesSelectionHolder {

    /** Key = tagId, Value = TourFavoriteItem */
    private val selectedItems = mutableMapOf<Long, TourFavoriteItem>()
    private val _countFlow = MutableStateFlow(0)

    val countFlow: StateFlow<Int> get() = _countFlow

    fun initWith(list: List<Item>) {
        // Clearing first makes this a full replacement, so entries absent or unchecked in the new
        // list are dropped.
        selectedItems.clear()
        list.forEach { item ->
            if (item is TourFavoriteItem && item.isChecked) {
                selectedItems[item.tagId] = item
            }
        }
        _countFlow.value = selectedItems.size
    }

    /**
     * Uses the item's current isChecked flag, so it must already hold the new state; re-adding an
     * existing tagId overwrites it without changing the count.
     */
    fun toggle(item: TourFavoriteItem) {
        if (item.isChecked) {
            selectedItems[item.tagId] = item
        } else {
            selectedItems.remove(item.tagId)
        }
        _countFlow.value = selectedItems.size
    }

    fun isSelected(tagId: Long): Boolean = selectedItems.containsKey(tagId)

    /** Returns selected tag ids belonging to a specific category */
    fun getSelectedTagsByCategory(categoryId: Long): List<Long> =
        selectedItems.values
            .filter { it is TourFavoriteItem.Tag && it.categoryId == categoryId }
            .map { it.tagId }
}
