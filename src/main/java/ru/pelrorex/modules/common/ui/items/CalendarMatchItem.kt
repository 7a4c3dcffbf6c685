/*
 * Holds the preformatted display values for one match row in the calendar list. Every field
 * defaults to an empty or unknown value, and the view type routes the row to
 * CalendarMatchAdapterDelegate.
 */
package ru.pelrorex.modules.common.ui.items

import ru.pelrorex.modules.common.api.MatchStatus
import ru.pelrorex.modules.common.ui.adapters.delegates.CalendarMatchAdapterDelegate
import ru.pelrorex.modules.core.ui.items.Item

class CalendarMatchItem(
    id: Long = 0L,
    val matchName: String = "",
    val matchTime: String = "",
    val state: MatchStatus = MatchStatus.UNKNOWN,
    val statusName: String = "",
    val winnerLogo: String = "",
    val winnerName: String = "",
    val teamLogo: String = "",
    val teamName: String = "",
    val flagIds: IntArray = intArrayOf(),
    val flagName: String = "",
    val isRelay: Boolean = false
) : Item(id) {

    override fun getViewType(): Int {
        return CalendarMatchAdapterDelegate.VIEW_TYPE
    }

}
