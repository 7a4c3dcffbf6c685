/*
 * Describes one match row in the calendar list and also presents it as a calendar event. The match
 * time is stored in seconds and turned into millisecond event bounds. The in-calendar flag is the
 * only state that changes through the CalendarEvent interface, via a private backing field set by
 * setInCalendar.
 */
package ru.pelrorex.modules.match.ui.items.calendar

import android.content.res.Resources
import ru.pelrorex.modules.core.calendar.CalendarEvent
import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.match.api.MatchStatus
import ru.pelrorex.modules.match.legacy.util.MatchHelper
import ru.pelrorex.modules.match.ui.adapters.delegates.CalendarMatchAdapterDelegate

class CalendarMatchItem(
    id: Long = 0,
    val time: Long,
    val state: MatchStatus = MatchStatus.UNKNOWN,
    val homeTeamLogo: String,
    val guestTeamLogo: String,
    val score: String,
    val matchName: CharSequence,
    val matchInfo: String,
    var isFav: Boolean = false,
    val tournamentId: Long = -1,
    val tournamentName: String = "",
    val result: String = "",
    var showTournament: Boolean = true,
    private var _inCalendar: Boolean = false
) : Item(id), CalendarEvent {

    override fun getViewType(): Int = CalendarMatchAdapterDelegate.VIEW_TYPE

    override fun getCalendarEventId(): Long = id
    /**
     * matchName may be a styled CharSequence, so toString keeps only its plain text for the event
     * title.
     */
    override fun getCalendarTitle(res: Resources): String = matchName.toString()
    override fun getCalendarDescription(res: Resources): String? = null
    /**
     * time is in seconds, so it is scaled to milliseconds. For example, time 1000 gives a start of
     * 1,000,000.
     */
    override fun getCalendarEventTimeStart(): Long = time * 1000
    /**
     * The end is the millisecond start plus MatchHelper.getMatchDuration(), added as is.
     */
    override fun getCalendarEventTimeEnd(): Long = time * 1000 + MatchHelper.getMatchDuration()
    override fun isInCalendar(): Boolean = _inCalendar
    override fun setInCalendar(inCalendar: Boolean) {
        _inCalendar = inCalendar
    }
}
