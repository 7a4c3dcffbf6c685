/*
 * Adapter delegate for the stage headers of the calendar list. It accepts only CalendarSectionItem
 * and inflates the section binding. Its holder writes the stage name and passes the flag images to
 * HolderExtensions.
 */
package ru.pelrorex.modules.common.ui.adapters.delegates

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate

import ru.pelrorex.modules.auto_biathlon.R
import ru.pelrorex.modules.auto_biathlon.databinding.ItemAutoBiathlonCalendarSectionBinding
import ru.pelrorex.modules.common.ui.items.CalendarSectionItem
import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.core.util.HolderExtensions

/**
 * Stage header of the calendar: its name and flags.
 */
class CalendarSectionAdapterDelegate :
    AbsListItemAdapterDelegate<CalendarSectionItem, Item, CalendarSectionAdapterDelegate.ViewHolder>() {

    override fun isForViewType(item: Item, items: MutableList<Item>, position: Int): Boolean =
        item is CalendarSectionItem

    /**
     * Inflated with attachToRoot false, because the RecyclerView attaches the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder =
        ViewHolder(ItemAutoBiathlonCalendarSectionBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(item: CalendarSectionItem, holder: ViewHolder, payloads: MutableList<Any>) {
        holder.bind(item)
    }

    /**
     * Keeps the binding, so each rebind only sets the text and flags with no view lookups.
     */
    class ViewHolder(private val binding: ItemAutoBiathlonCalendarSectionBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: CalendarSectionItem) {
            binding.sectionName.text = item.stageName
            HolderExtensions.bindFlags(binding.flag, item.flagIds)
        }
    }

    companion object {
        /**
         * CalendarSectionItem.getViewType returns this value, which ties that item to this
         * delegate through the layout id.
         */
        val VIEW_TYPE = R.layout.item_auto_biathlon_calendar_section
    }
}
