/*
 * List item for a calendar stage header. It routes itself to CalendarSectionAdapterDelegate by
 * returning that delegate's layout id as its view type.
 */
package ru.pelrorex.modules.common.ui.items

import ru.pelrorex.modules.common.ui.adapters.delegates.CalendarSectionAdapterDelegate
import ru.pelrorex.modules.core.ui.items.Item

/**
 * Header of one calendar stage: its name and the flags of its country.
 */
class CalendarSectionItem(
    val stageName: String = "",
    val flagIds: IntArray = intArrayOf()
) : Item() {
    override fun getViewType(): Int {
        return CalendarSectionAdapterDelegate.VIEW_TYPE
    }
}
