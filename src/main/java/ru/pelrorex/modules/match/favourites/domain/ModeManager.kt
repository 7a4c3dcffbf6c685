/*
 * Keeps a working copy of the favourites list and sends list gestures to whichever mode is active.
 * Edit mode records, reorders and removes rows through the adapter, then re-copies the adapter's
 * list into items. Saved mode ignores these gestures. Removed rows go onto a stack, which serves
 * both undo and the list of deleted favourites. setCurrentMode must run first, because every
 * forwarding call does nothing while currentMode is null.
 */
package ru.pelrorex.modules.match.favourites.domain

import java.util.Stack
import ru.pelrorex.modules.core.analytics.Analytics
import ru.pelrorex.modules.core.config.app.ApplicationConfig
import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.match.favourites.presentation.list.FavouritesAdapter
import ru.pelrorex.modules.match.favourites.presentation.list.items.FavouriteItem
import ru.pelrorex.modules.match.favourites.presentation.list.utils.ItemTouchHelperAdapter
import ru.pelrorex.modules.match.favourites.presentation.variant1.FavouriteTagsActivity
import ru.pelrorex.modules.storage.model.match.Favorite

class ModeManager(
        private val favAdapter: FavouritesAdapter,
        private val remove: () -> Unit,
        private val analytics: Analytics,
        private val appConfig: ApplicationConfig
) {

    /**
     * Null until setCurrentMode runs, so until then deleteItem, onItemRemoved and
     * onRestoreLastRemoved do nothing.
     */
    var currentMode: StateMode? = null
        private set
    var items: MutableList<Item> = mutableListOf()
        private set

    /**
     * Undo pops the newest removal first. getDeletedItems reads whatever is still on the stack, so
     * restored rows drop out of it.
     */
    private val deletedItems: Stack<Item> = Stack()
    /**
     * Holds only the position of the latest dismiss, and -1 before any dismiss.
     */
    private var deletePosition: Int = -1

    interface StateMode: ItemTouchHelperAdapter {
        fun stateChanged()

        fun onItemRemoved() {}
        fun onRestoreLastRemoved() {}
    }

    fun setCurrentMode(mode: FavouriteTagsActivity.Mode) {
        currentMode = when (mode) {
            FavouriteTagsActivity.Mode.SAVED_MODE -> SavedMode(favAdapter)
            FavouriteTagsActivity.Mode.EDIT_MODE -> EditMode(favAdapter)
        }
        currentMode?.stateChanged()
    }

    fun setNewItems(newList: List<Item>) {
        // toMutableList copies the list but not its elements, so the deletable flags set by
        // stateChanged land on the same objects that the adapter receives next.
        items = newList.toMutableList()
        currentMode?.stateChanged()
        favAdapter.setItems(newList)
        favAdapter.notifyDataSetChanged()
    }

    fun getDeletedItems(): List<Favorite> =
            deletedItems.mapNotNull {
                when (it) {
                    is FavouriteItem -> it.favourite
                    else -> null
                }
            }

    fun onItemRemoved() {
        currentMode?.onItemRemoved()
    }

    fun onRestoreLastRemoved() {
        currentMode?.onRestoreLastRemoved()
    }

    fun deleteItem(position: Int) {
        currentMode?.onItemDismiss(position)
    }

    private fun notifyAdapter() {
        favAdapter.setItems(items)
        favAdapter.notifyItemRangeChanged(0, items.size)
    }

    inner class EditMode(private val favAdapter: FavouritesAdapter): StateMode {
        override fun stateChanged() {
            // The safe cast skips rows that are not favourites, such as placeholders.
            items.forEach { item -> (item as? FavouriteItem)?.setDeletable(true) }
            notifyAdapter()
        }

        override fun onItemMove(from: Int, to: Int) {
            // The id is read at from before the adapter reorders, so the event names the row being
            // dragged.
            analytics.track("favourite_move", favAdapter.items[from].getId(), "favourites/edit_mode")
            favAdapter.onItemMove(from, to)
            items = favAdapter.items.toMutableList()
        }

        override fun onItemDismiss(position: Int) {
            items[position].apply {
                analytics.track("favourite_remove", this.getId(), "favourites/edit_mode")
                // Pushed before the adapter removes the row, so undo can recover the row later.
                deletedItems.push(this)
            }

            deletePosition = position
            favAdapter.onItemDismiss(position)
            items = favAdapter.items.toMutableList()
            // The callback runs only after items matches the shortened adapter list.
            remove()
        }

        override fun onRestoreLastRemoved() {
            // Quick favourite slots are replaced in place, the rest are reinserted
            if (deletePosition in 0 until ApplicationConfig.getQuickFavoritesCount(appConfig)) {
                (favAdapter.items as MutableList<Item>).set(deletePosition, deletedItems.pop())
                favAdapter.notifyItemChanged(deletePosition)
                items = favAdapter.items.toMutableList()
            } else {
                (favAdapter.items as MutableList<Item>).add(deletePosition, deletedItems.pop())
                favAdapter.notifyItemInserted(deletePosition)
                items = favAdapter.items.toMutableList()
            }
        }
    }

    /**
     * Moves and dismisses do nothing here, and undo falls back to the interface's empty default.
     */
    inner class SavedMode(favAdapter: FavouritesAdapter): StateMode {
        override fun onItemMove(from: Int, to: Int) {
        }

        override fun onItemDismiss(position: Int) {
        }

        override fun stateChanged() {
            items.forEach { item -> (item as? FavouriteItem)?.setDeletable(false) }
            notifyAdapter()
        }
    }
}
