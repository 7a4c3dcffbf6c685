/*
 * Lets a list of Items show calendar section titles. An item is claimed when its viewType equals
 * the layout id item_calendar_section, and its holder is built through view binding and filled by
 * bindData.
 */
package ru.pelrorex.modules.match.ui.adapters.delegates

import android.view.LayoutInflater
import android.view.ViewGroup

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate

import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.match.R
import ru.pelrorex.modules.match.databinding.ItemCalendarSectionBinding
import ru.pelrorex.modules.match.legacy.ui.holders.calendar.CalendarSectionHolder
import ru.pelrorex.modules.match.ui.items.calendar.CalendarSectionItem

/**
 * The title of a group of a calendar (a month, a round).
 */
class CalendarSectionAdapterDelegate : AbsListItemAdapterDelegate<CalendarSectionItem, Item, CalendarSectionHolder>() {

    /**
     * Matching uses the layout id, so a CalendarSectionItem must report this id as its view type
     * or it is not drawn here.
     */
    override fun isForViewType(item: Item, items: List<Item>, position: Int): Boolean =
            item.viewType == VIEW_TYPE

    /**
     * ItemCalendarSectionBinding is built from item_calendar_section, the same layout whose id
     * VIEW_TYPE holds, so matching and inflating agree.
     */
    override fun onCreateViewHolder(parent: ViewGroup): CalendarSectionHolder =
            CalendarSectionHolder(ItemCalendarSectionBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(item: CalendarSectionItem, holder: CalendarSectionHolder, payloads: MutableList<Any>) {
        // Payloads are ignored; each bind fills the whole row again.
        holder.bindData(item)
    }

    companion object {
        val VIEW_TYPE = R.layout.item_calendar_section
    }
}
