/*
 * Displays NotificationItem rows in a NotificationCard built in code rather than inflated from a
 * layout. Each card gets the shared callback once, when it is created, and each bind only swaps
 * the item it shows.
 */
package ru.pelrorex.modules.profile.presentation.adapters.list

import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT

import androidx.recyclerview.widget.RecyclerView

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.profile.R
import ru.pelrorex.modules.profile.presentation.items.NotificationItem
import ru.pelrorex.modules.profile.presentation.views.NotificationCard

class NotificationAdapterDelegate(private val callback: NotificationCard.NotificationCardCallback) : AdapterDelegate<List<Item>>() {

    companion object {
        /**
         * This layout id serves only as the view type number; onCreateViewHolder never inflates
         * it.
         */
        val VIEW_TYPE: Int = R.layout.item_notification
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val context = parent.context
        val notificationCard = NotificationCard(context).apply {
            // With no inflation against a parent, the card needs explicit layout params: full
            // width, with height taken from its content.
            layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
            setCallback(callback)
        }
        return NotificationViewHolder(view = notificationCard)
    }

    override fun onBindViewHolder(items: List<Item>, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any?>) {
        // The cast relies on isForViewType having matched; any other item type here would throw
        // ClassCastException.
        val item = items[position] as NotificationItem
        (holder as NotificationViewHolder).bind(item)
    }

    override fun isForViewType(items: List<Item>, position: Int): Boolean {
        return items[position] is NotificationItem
    }

    private class NotificationViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        fun bind(item: NotificationItem?) {
            // This null check never triggers from onBindViewHolder, which always passes a non-null
            // item.
            item?.let {
                (itemView as NotificationCard).setNotificationItem(item)
            }
        }
    }
}
