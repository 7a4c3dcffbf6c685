/*
 * Lets DiffUtil keep favourites search rows in place across updates, deciding which row is which
 * separately from whether it changed.
 */
package ru.pelrorex.modules.tour.new_tour.ui.adapter.delegates.diffutil

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.tour.new_tour.ui.item.TourFavoriteSearchItem

/**
 * Results are the same row when they name the same tag; the title and the zero data rows when
 * they are of the same kind.
 */
class TourFavoritesSearchDiffUtilCallback : DiffUtil.ItemCallback<Item>() {

    override fun areItemsTheSame(oldItem: Item, newItem: Item): Boolean =
        if (oldItem is TourFavoriteSearchItem && newItem is TourFavoriteSearchItem) {
            // Same tag id means the same row, even if its other fields changed.
            oldItem.tagId == newItem.tagId
        } else {
            // So a search result never matches a title or a zero data row.
            oldItem.javaClass == newItem.javaClass
        }

    /**
     * A matched row is redrawn only when equals reports a difference.
     */
    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: Item, newItem: Item): Boolean = oldItem == newItem
}
