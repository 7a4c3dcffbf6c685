/*
 * Tells DiffUtil how the match list changed between two snapshots. areItemsTheSame decides
 * identity for each item kind, and DiffUtil asks areContentsTheSame only for pairs it accepted,
 * comparing just the fields a row shows. A pair of different kinds is never the same item, so a
 * kind change at one position becomes a removal plus an insertion. The two lists are only read
 * here, so they must not change while the diff runs.
 */
package ru.pelrorex.modules.match.ui.adapters.diffutil

import androidx.recyclerview.widget.DiffUtil

import ru.pelrorex.modules.core.ads.DfpBannerItem
import ru.pelrorex.modules.core.ui.items.DividerItem
import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.match.legacy.api.model.Match
import ru.pelrorex.modules.match.legacy.ui.items.MatchItem
import ru.pelrorex.modules.match.legacy.ui.items.center.MatchOfDayItem
import ru.pelrorex.modules.match.legacy.ui.items.center.TournamentItem

class GamesDiffUtilCallback(private val oldItems: List<Item>,
                            private val newItems: List<Item>) : DiffUtil.Callback() {

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return areItemsTheSame(oldItems[oldItemPosition], newItems[newItemPosition])
    }

    override fun getOldListSize(): Int {
        return oldItems.size
    }

    override fun getNewListSize(): Int {
        return newItems.size
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return areContentsTheSame(oldItems[oldItemPosition], newItems[newItemPosition])
    }

    private fun areItemsTheSame(oldItem: Item, newItem: Item): Boolean {
        // Any two match-of-day items count as one row, so replacing the featured match is diffed
        // as a content update of that row rather than a move.
        if (oldItem is MatchOfDayItem && newItem is MatchOfDayItem) {
            return true
        }
        if (oldItem is TournamentItem && newItem is TournamentItem) {
            return oldItem.tournament.id == newItem.tournament.id
        }
        // A match with the same id but a different viewType is treated as removing the old row and
        // inserting the new one.
        if (oldItem is MatchItem && newItem is MatchItem) {
            return oldItem.viewType == newItem.viewType && oldItem.match.id == newItem.match.id
        }
        if (oldItem is DividerItem && newItem is DividerItem) {
            return true
        }
        if (oldItem is DfpBannerItem && newItem is DfpBannerItem) {
            return oldItem.hashCode() == newItem.hashCode()
        }

        return false
    }

    /**
     * For match rows, sameScore treats a team missing on both sides as equal because null == null
     * is true. A team missing on one side only, against any present score, counts as a change.
     */
    private fun areContentsTheSame(oldItem: Item, newItem: Item): Boolean {
        if (oldItem is MatchOfDayItem && newItem is MatchOfDayItem) {
            // Only expansion, score, result and progress are compared; other match fields
            // changing will not trigger a rebind.
            return oldItem.isExpanded == newItem.isExpanded && sameScore(oldItem.item.match, newItem.item.match)
        }
        // The id check repeats the one in areItemsTheSame, so in practice the name and the
        // expansion state decide whether the header is rebound.
        if (oldItem is TournamentItem && newItem is TournamentItem) {
            return oldItem.isExpanded == newItem.isExpanded &&
                    oldItem.tournament.id == newItem.tournament.id &&
                    oldItem.tournament.name == newItem.tournament.name
        }
        if (oldItem is MatchItem && newItem is MatchItem) {
            // Status, score, result and progress are compared; other match fields changing will
            // not trigger a rebind.
            return oldItem.match.status == newItem.match.status && sameScore(oldItem.match, newItem.match)
        }
        if (oldItem is DividerItem && newItem is DividerItem) {
            return true
        }
        if (oldItem is DfpBannerItem && newItem is DfpBannerItem) {
            // A banner rebinds only when its adReady flag flips, for example from false to true.
            return oldItem.adReady == newItem.adReady
        }

        // Mixed kinds fall through to false here, as they do in areItemsTheSame.
        return false
    }

    /** Both teams' scores, the result and the progress, which a match row shows. */
    private fun sameScore(oldMatch: Match, newMatch: Match): Boolean =
            oldMatch.homeTeam?.score == newMatch.homeTeam?.score &&
                    oldMatch.guestTeam?.score == newMatch.guestTeam?.score &&
                    oldMatch.result == newMatch.result &&
                    oldMatch.progress == newMatch.progress
}
