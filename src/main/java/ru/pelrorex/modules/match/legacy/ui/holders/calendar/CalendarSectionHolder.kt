/*
 * Shows a calendar section heading by putting the item's name on the binding's root view, which
 * must itself be a text view.
 */
package ru.pelrorex.modules.match.legacy.ui.holders.calendar

import ru.pelrorex.modules.core.ui.holders.BaseItemHolder
import ru.pelrorex.modules.match.databinding.ItemCalendarSectionBinding
import ru.pelrorex.modules.match.ui.items.calendar.CalendarSectionItem

class CalendarSectionHolder(
    private val binding: ItemCalendarSectionBinding
) : BaseItemHolder<CalendarSectionItem>(binding.root) {

    override fun bindData(item: CalendarSectionItem) {
        binding.root.text = item.name
    }
}
