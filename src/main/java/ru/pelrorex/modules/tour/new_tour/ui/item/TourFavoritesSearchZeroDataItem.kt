package ru.pelrorex.modules.tour.new_tour.ui.item

import androidx.annotation.StringRes
import ru.pelrorex.modules.core.ui.items.Item

/**
 * The row shown instead of results when a favourites search finds nothing.
 */
class TourFavoritesSearchZeroDataItem(@StringRes val textResId: Int) : Item()
