/*
 * Marks a list position for the zero view, reporting FavouriteZeroViewAdapterDelegate's view type
 * so the adapter routes it to that delegate.
 */
package ru.pelrorex.modules.match.favourites.presentation.list.items

import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.match.favourites.presentation.list.delegates.FavouriteZeroViewAdapterDelegate

class FavouriteZeroViewItem(id: Long) : Item(id) {

    override fun getViewType(): Int = FavouriteZeroViewAdapterDelegate.VIEW_TYPE
}
