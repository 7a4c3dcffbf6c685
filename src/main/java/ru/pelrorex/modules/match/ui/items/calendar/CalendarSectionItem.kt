/*
 * Minimal list item carrying a stage name, shown as a section heading through the calendar section
 * delegate.
 */
package ru.pelrorex.modules.match.ui.items.calendar

import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.match.ui.adapters.delegates.CalendarSectionAdapterDelegate

class CalendarSectionItem(val name: String) : Item() {

    override fun getViewType(): Int = CalendarSectionAdapterDelegate.VIEW_TYPE
}
