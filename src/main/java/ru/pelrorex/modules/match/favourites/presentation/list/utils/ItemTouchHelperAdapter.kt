/*
 * Adapter callbacks for moving an item between two positions and dismissing the item at one
 * position.
 */
package ru.pelrorex.modules.match.favourites.presentation.list.utils

interface ItemTouchHelperAdapter {
    fun onItemMove(from: Int, to: Int)
    fun onItemDismiss(position: Int)
}
