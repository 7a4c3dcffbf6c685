/*
 * DiffUtil rules for the standings list. Player rows, headings, the separator and the empty-state
 * row are matched only against rows of their own class, and each class has its own identity and
 * content test.
 */
package ru.pelrorex.modules.common.ui.adapters.diffutil

import androidx.recyclerview.widget.DiffUtil
import ru.pelrorex.modules.common.ui.items.TournamentTableHeaderItem
import ru.pelrorex.modules.common.ui.items.TournamentTablePlayerItem
import ru.pelrorex.modules.common.ui.items.TournamentTableSectionItem
import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.core.ui.items.ZeroDataItem

/**
 * Standings rows: a row is the same when its kind and id are; headings when their titles are.
 */
class TournamentTableDiffUtilItemCallback : DiffUtil.ItemCallback<Item>() {
    override fun areItemsTheSame(oldItem: Item, newItem: Item): Boolean {
        return when {
            // Both kind and id are compared because a team row and a sportsman row can carry the
            // same id. For example, a team with id 7 and a pilot with id 7 stay separate items.
            oldItem is TournamentTablePlayerItem && newItem is TournamentTablePlayerItem ->
                oldItem.itemType == newItem.itemType && oldItem.id == newItem.id
            oldItem is TournamentTableHeaderItem && newItem is TournamentTableHeaderItem -> oldItem.title == newItem.title
            // The separator has no fields, so any two separators are one item and never differ in
            // contents.
            oldItem is TournamentTableSectionItem && newItem is TournamentTableSectionItem -> true
            oldItem is ZeroDataItem && newItem is ZeroDataItem -> true
            else -> false
        }
    }

    override fun areContentsTheSame(oldItem: Item, newItem: Item): Boolean {
        return when {
            // flagIds is an IntArray, so contentEquals is needed; == would compare array
            // references and report a change on every new list.
            oldItem is TournamentTablePlayerItem && newItem is TournamentTablePlayerItem ->
                oldItem.name == newItem.name &&
                oldItem.tagId == newItem.tagId &&
                oldItem.flagName == newItem.flagName &&
                oldItem.place == newItem.place &&
                oldItem.score == newItem.score &&
                oldItem.logo == newItem.logo &&
                oldItem.teamName == newItem.teamName &&
                oldItem.teamLogo == newItem.teamLogo &&
                oldItem.flagIds.contentEquals(newItem.flagIds)
            // Headings with equal titles are always equal in contents, since the title is their
            // only field.
            oldItem is TournamentTableHeaderItem && newItem is TournamentTableHeaderItem -> true
            oldItem is TournamentTableSectionItem && newItem is TournamentTableSectionItem -> true
            oldItem is ZeroDataItem && newItem is ZeroDataItem ->
                oldItem.message == newItem.message && oldItem.action == newItem.action && oldItem.image == newItem.image
            else -> false
        }
    }
}
