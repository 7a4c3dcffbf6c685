/*
 * DiffUtil rules for the calendar list, covering match rows, stage headers and the empty-state
 * row. Rows of two different classes are never the same item, so a change of row type always shows
 * as a removal plus an insertion.
 */
package ru.pelrorex.modules.common.ui.adapters.diffutil

import androidx.recyclerview.widget.DiffUtil
import ru.pelrorex.modules.common.ui.items.CalendarMatchItem
import ru.pelrorex.modules.common.ui.items.CalendarSectionItem
import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.core.ui.items.ZeroDataItem

/**
 * Calendar rows: matches are the same row when their ids are, stage headers when their names are.
 */
class CalendarDiffUtilItemCallback : DiffUtil.ItemCallback<Item>() {
    override fun areItemsTheSame(oldItem: Item, newItem: Item): Boolean {
        return when {
            oldItem is CalendarMatchItem && newItem is CalendarMatchItem -> oldItem.id == newItem.id
            // Headers are keyed by name only, so a renamed stage counts as one header removed and
            // another one added.
            oldItem is CalendarSectionItem && newItem is CalendarSectionItem -> oldItem.stageName == newItem.stageName
            // Any two empty-state rows match as one item, so a change in their message, action or
            // image shows as a content change.
            oldItem is ZeroDataItem && newItem is ZeroDataItem -> true
            else -> false
        }
    }

    override fun areContentsTheSame(oldItem: Item, newItem: Item): Boolean {
        return when {
            oldItem is CalendarMatchItem && newItem is CalendarMatchItem ->
                oldItem.matchName == newItem.matchName &&
                oldItem.matchTime == newItem.matchTime &&
                oldItem.state == newItem.state &&
                oldItem.statusName == newItem.statusName &&
                oldItem.winnerLogo == newItem.winnerLogo &&
                oldItem.winnerName == newItem.winnerName &&
                oldItem.teamLogo == newItem.teamLogo &&
                oldItem.teamName == newItem.teamName &&
                oldItem.flagName == newItem.flagName &&
                oldItem.isRelay == newItem.isRelay &&
                oldItem.flagIds.contentEquals(newItem.flagIds)
            // The stage names are already equal from areItemsTheSame, so only the flags are
            // compared. IntArray needs contentEquals because == compares references.
            oldItem is CalendarSectionItem && newItem is CalendarSectionItem ->
                oldItem.flagIds.contentEquals(newItem.flagIds)
            oldItem is ZeroDataItem && newItem is ZeroDataItem ->
                oldItem.message == newItem.message && oldItem.action == newItem.action && oldItem.image == newItem.image
            else -> false
        }
    }
}
