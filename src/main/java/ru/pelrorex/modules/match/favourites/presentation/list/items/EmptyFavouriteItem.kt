/*
 * An item with no data of its own; its view type routes it to EmptyFavouriteAdapterDelegate, which
 * draws the free slot.
 */
package ru.pelrorex.modules.match.favourites.presentation.list.items

import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.match.favourites.presentation.list.delegates.EmptyFavouriteAdapterDelegate

/**
 * A free quick-favourite slot: a placeholder that keeps the quick zone its fixed size.
 */
class EmptyFavouriteItem : Item() {

    override fun getViewType(): Int = EmptyFavouriteAdapterDelegate.VIEW_TYPE
}
