/*
 * Supplies ItemTouchHelper with the rules for the favourites list and forwards accepted moves and
 * swipes to the ItemTouchHelperAdapter set last. Movement is decided per row from its view holder,
 * so a row's deletable state at the moment of touch decides whether it moves. With no adapter set,
 * gestures still run but their results go nowhere.
 */
package ru.pelrorex.modules.match.favourites.presentation.list.utils

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import ru.pelrorex.modules.match.favourites.presentation.list.delegates.EmptyFavouriteAdapterDelegate
import ru.pelrorex.modules.match.favourites.presentation.list.delegates.FavouritesAdapterDelegate

/**
 * Drag and swipe of the favourites list: only deletable favourite rows move, over each other and into
 * the empty quick-access slots. Dragging starts from
 * the row's handle (not a long press); swiping removes a row when allowed. The moves go to the
 * adapter of the current mode.
 */
class FavouriteItemTouchHelperCallback(private val swipeEnabled: Boolean) : ItemTouchHelper.Callback() {

    /**
     * Replaced through setAdapter when the mode changes; while it is null, moves and swipes are
     * dropped silently.
     */
    private var adapter: ItemTouchHelperAdapter? = null

    fun setAdapter(adapter: ItemTouchHelperAdapter?) {
        this.adapter = adapter
    }

    override fun isLongPressDragEnabled(): Boolean = false

    override fun isItemViewSwipeEnabled(): Boolean = swipeEnabled

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        // Rows with any other holder type, such as the empty slots, count as not movable.
        val movable = (viewHolder as? FavouritesAdapterDelegate.FavouritesViewHolder)?.isDeletable() ?: false
        if (!movable) return makeMovementFlags(0, 0)
        val dragFlags = ItemTouchHelper.UP or ItemTouchHelper.DOWN
        // Drag is only up and down, while a swipe may go to either side when enabled.
        val swipeFlags = if (swipeEnabled) ItemTouchHelper.START or ItemTouchHelper.END else 0
        return makeMovementFlags(dragFlags, swipeFlags)
    }

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        // A row goes in place of another movable row or into an empty quick-access slot (the
        // adapter fills the slot), which is how favourites get into the quick access.
        val targetMovable = (target as? FavouritesAdapterDelegate.FavouritesViewHolder)?.isDeletable()
            ?: (target is EmptyFavouriteAdapterDelegate.EmptyFavouriteViewHolder)
        // Returning false leaves both rows where they are, and the adapter is not told.
        if (!targetMovable) return false
        adapter?.onItemMove(viewHolder.adapterPosition, target.adapterPosition)
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        // The swipe direction is ignored; a swipe to either side removes the row.
        adapter?.onItemDismiss(viewHolder.adapterPosition)
    }

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            (viewHolder as? ViewHolderSelectedListener)?.onItemSelected()
        }
        // Dragging and swiping both notify the holder; the return to idle is left to clearView,
        // which runs after the gesture ends.
        super.onSelectedChanged(viewHolder, actionState)
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        (viewHolder as? ViewHolderSelectedListener)?.onItemCleared()
    }
}
