/*
 * Lets a list of Items show calendar matches. An item is claimed when its viewType equals the
 * layout id item_calendar_match, the same id is inflated for the holder, and every holder gets the
 * one shared callback.
 */
package ru.pelrorex.modules.match.ui.adapters.delegates

import android.view.LayoutInflater
import android.view.ViewGroup

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate

import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.match.R
import ru.pelrorex.modules.match.ui.adapters.holders.CalendarMatchHolder
import ru.pelrorex.modules.match.ui.items.calendar.CalendarMatchItem

/**
 * A match of a calendar (a team's, a tournament's).
 */
class CalendarMatchAdapterDelegate(
        private val callback: CalendarMatchHolder.Callback
) : AbsListItemAdapterDelegate<CalendarMatchItem, Item, CalendarMatchHolder>() {

    /**
     * The layout id doubles as the view type, so a CalendarMatchItem must report exactly this id.
     * An item with any other id is left to other delegates.
     */
    override fun isForViewType(item: Item, items: List<Item>, position: Int): Boolean =
            item.viewType == VIEW_TYPE

    override fun onCreateViewHolder(parent: ViewGroup): CalendarMatchHolder =
            CalendarMatchHolder(LayoutInflater.from(parent.context).inflate(VIEW_TYPE, parent, false), callback)

    /**
     * Payloads are ignored, so every bind redraws the whole row.
     */
    override fun onBindViewHolder(item: CalendarMatchItem, holder: CalendarMatchHolder, payloads: MutableList<Any>) {
        holder.bind(item)
    }

    companion object {
        val VIEW_TYPE = R.layout.item_calendar_match
    }
}
