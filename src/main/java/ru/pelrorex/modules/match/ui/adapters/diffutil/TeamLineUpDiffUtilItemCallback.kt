/*
 * Tells DiffUtil how rows of a squad list compare: areItemsTheSame pairs old and new rows by a key
 * chosen per row class, and areContentsTheSame, asked only for pairs that passed, decides whether
 * the row must be rebound. Rows of different classes never match, so a class change always shows
 * as removal plus insertion.
 */
package ru.pelrorex.modules.match.ui.adapters.diffutil

import androidx.recyclerview.widget.DiffUtil
import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.match.ui.items.teamlineup.TeamLineUpHeaderItem
import ru.pelrorex.modules.match.ui.items.teamlineup.TeamLineUpPlayerItem
import ru.pelrorex.modules.match.ui.items.teamlineup.TeamLineUpSectionItem
import ru.pelrorex.modules.match.ui.items.teamlineup.TeamLineUpTrainerItem

/**
 * Rows of a team's squad: players and coaches are the same row when their tags are, sections when
 * their names are; column headings carry nothing to compare.
 */
class TeamLineUpDiffUtilItemCallback : DiffUtil.ItemCallback<Item>() {
    override fun areItemsTheSame(oldItem: Item, newItem: Item): Boolean {
        return when {
            // Example: a player whose tagId stays the same but whose number changes is the same
            // row, and areContentsTheSame then reports the change so only that row is rebound.
            oldItem is TeamLineUpPlayerItem && newItem is TeamLineUpPlayerItem -> oldItem.tagId == newItem.tagId
            oldItem is TeamLineUpTrainerItem && newItem is TeamLineUpTrainerItem -> oldItem.tagId == newItem.tagId
            oldItem is TeamLineUpSectionItem && newItem is TeamLineUpSectionItem -> oldItem.name == newItem.name
            // Any old heading matches any new heading.
            oldItem is TeamLineUpHeaderItem && newItem is TeamLineUpHeaderItem -> true
            else -> false
        }
    }

    override fun areContentsTheSame(oldItem: Item, newItem: Item): Boolean {
        return when {
            // contentEquals compares flagIds by content, so an equal but newly built value does
            // not count as a change.
            oldItem is TeamLineUpPlayerItem && newItem is TeamLineUpPlayerItem ->
                oldItem.playerNumber == newItem.playerNumber &&
                oldItem.playerName == newItem.playerName &&
                oldItem.age == newItem.age &&
                oldItem.height == newItem.height &&
                oldItem.weight == newItem.weight &&
                oldItem.logoUrl == newItem.logoUrl &&
                oldItem.flagIds.contentEquals(newItem.flagIds)
            oldItem is TeamLineUpTrainerItem && newItem is TeamLineUpTrainerItem ->
                oldItem.name == newItem.name &&
                oldItem.logoUrl == newItem.logoUrl &&
                oldItem.flagIds.contentEquals(newItem.flagIds)
            // The name is the only thing a section row shows, and it already matched in
            // areItemsTheSame, so nothing more is compared.
            oldItem is TeamLineUpSectionItem && newItem is TeamLineUpSectionItem -> true
            oldItem is TeamLineUpHeaderItem && newItem is TeamLineUpHeaderItem -> true
            else -> false
        }
    }
}
