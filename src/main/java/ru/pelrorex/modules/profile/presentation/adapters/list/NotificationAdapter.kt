/*
 * Shows notification rows in a RecyclerView. AsyncListDifferDelegationAdapter works out list
 * changes on a background thread with the callback below and passes each row to the delegate the
 * manager picks for its view type.
 */
package ru.pelrorex.modules.profile.presentation.adapters.list

import android.annotation.SuppressLint

import androidx.recyclerview.widget.DiffUtil

import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter

import ru.pelrorex.modules.core.ui.items.Item

/**
 * The notification list's adapter; each row type is drawn by the delegate the fragment registered
 * for it. Rows are the same when they are of one class with one id.
 */
class NotificationAdapter(delegatesManager: AdapterDelegatesManager<List<Item>>) :
        AsyncListDifferDelegationAdapter<Item>(NotificationDiffCallback(), delegatesManager) {

    private class NotificationDiffCallback : DiffUtil.ItemCallback<Item>() {
        /**
         * The id alone is not enough: rows of two classes with the same id, say 5, stay separate
         * rows.
         */
        override fun areItemsTheSame(oldItem: Item, newItem: Item): Boolean =
                oldItem.javaClass == newItem.javaClass && oldItem.id == newItem.id

        /**
         * Uses equals, so an Item subclass without its own equals counts as changed whenever a new
         * instance arrives, and its row is redrawn.
         */
        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: Item, newItem: Item): Boolean = oldItem == newItem
    }
}
