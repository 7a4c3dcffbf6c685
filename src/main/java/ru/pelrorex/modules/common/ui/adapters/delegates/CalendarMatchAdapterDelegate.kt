/*
 * Adapter delegate that shows calendar match rows. It claims every CalendarMatchItem in a mixed
 * Item list, inflates the match layout for it, and hands the one callback from its constructor to
 * each view holder it creates, so every holder reports to the same callback.
 */
package ru.pelrorex.modules.common.ui.adapters.delegates

import android.view.LayoutInflater
import android.view.ViewGroup

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate

import ru.pelrorex.modules.auto_biathlon.R
import ru.pelrorex.modules.auto_biathlon.databinding.ItemAutoBiathlonCalendarMatchBinding
import ru.pelrorex.modules.common.ui.adapters.holders.CalendarMatchViewHolder
import ru.pelrorex.modules.common.ui.items.CalendarMatchItem
import ru.pelrorex.modules.core.ui.items.Item

class CalendarMatchAdapterDelegate(
    private val callback: CalendarMatchViewHolder.Callback
) : AbsListItemAdapterDelegate<CalendarMatchItem, Item, CalendarMatchViewHolder>() {

    override fun isForViewType(item: Item, items: MutableList<Item>, position: Int): Boolean =
        item is CalendarMatchItem

    override fun onCreateViewHolder(parent: ViewGroup): CalendarMatchViewHolder {
        // attachToRoot is false because the RecyclerView adds the view itself.
        val binding = ItemAutoBiathlonCalendarMatchBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CalendarMatchViewHolder(binding, callback)
    }

    override fun onBindViewHolder(item: CalendarMatchItem, holder: CalendarMatchViewHolder, payloads: MutableList<Any>) {
        holder.bind(item)
    }

    companion object {
        /**
         * The layout resource id doubles as the view type id.
         */
        val VIEW_TYPE = R.layout.item_auto_biathlon_calendar_match
    }
}
