/*
 * Compares calendar list items (loading line, match rows, section headers) for a RecyclerView
 * diff, and names the partial change when only a match's favourite or calendar flag flipped.
 * areItemsTheSame pairs items by type and key. areContentsTheSame is then asked only for pairs
 * that matched. getChangePayload is asked for matched pairs whose contents differ. The payload
 * strings must equal the constants that CalendarMatchHolder.update handles.
 */
package ru.pelrorex.modules.match.ui.adapters.diffutil

import androidx.recyclerview.widget.DiffUtil
import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.match.ui.items.LoadingLineItem
import ru.pelrorex.modules.match.ui.items.calendar.CalendarMatchItem
import ru.pelrorex.modules.match.ui.items.calendar.CalendarSectionItem

class TournamentCalendarDiffutilCallback : DiffUtil.ItemCallback<Item>() {
    override fun areItemsTheSame(oldItem: Item, newItem: Item): Boolean {
        return when {
            // Any two loading lines count as the same item, so a change in visibility updates the
            // line in place instead of removing and re-inserting it.
            oldItem is LoadingLineItem && newItem is LoadingLineItem -> true
            oldItem is CalendarMatchItem && newItem is CalendarMatchItem -> oldItem.id == newItem.id
            // Sections are keyed by name, and their contents also compare only the name, so a
            // matched section is never redrawn.
            oldItem is CalendarSectionItem && newItem is CalendarSectionItem -> oldItem.name == newItem.name
            else -> false
        }
    }

    override fun areContentsTheSame(oldItem: Item, newItem: Item): Boolean {
        return when {
            oldItem is LoadingLineItem && newItem is LoadingLineItem -> oldItem.visible == newItem.visible
            // matchName is compared through toString(), so only its text matters. Logos, result,
            // showTournament and tournamentName are not compared, so a change in only those fields
            // does not redraw the row.
            oldItem is CalendarMatchItem && newItem is CalendarMatchItem ->
                oldItem.state == newItem.state &&
                oldItem.score == newItem.score &&
                oldItem.matchName.toString() == newItem.matchName.toString() &&
                oldItem.matchInfo == newItem.matchInfo &&
                oldItem.isInCalendar == newItem.isInCalendar &&
                oldItem.isFav == newItem.isFav

            oldItem is CalendarSectionItem && newItem is CalendarSectionItem -> oldItem.name == newItem.name

            else -> false
        }
    }

    override fun getChangePayload(oldItem: Item, newItem: Item): Any? {
        if (oldItem is CalendarMatchItem && newItem is CalendarMatchItem) {
            // isFav is checked first, so when both flags flipped only "subscribe_change" is
            // returned.
            if (oldItem.isFav != newItem.isFav) {
                return "subscribe_change"
            }
            if (oldItem.isInCalendar != newItem.isInCalendar) {
                return "calendar_change"
            }
        }
        // For every other case the base implementation is used, which returns null and so makes
        // the adapter do a full bind.
        return super.getChangePayload(oldItem, newItem)
    }
}
