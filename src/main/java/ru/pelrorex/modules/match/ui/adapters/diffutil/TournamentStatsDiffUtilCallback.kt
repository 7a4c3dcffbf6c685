/*
 * Compares the rows of a tournament statistics list for a RecyclerView diff: the spinners row, the
 * loading line, player stat rows, the header and the legend. Every kind except player rows is
 * matched by type alone, so any two of that kind count as the same item and are updated in place.
 * Player rows are keyed by id. Contents compare the shown fields, with statsEqual checking the
 * stat columns. getChangePayload is not overridden, so a changed row always gets a full rebind.
 */
package ru.pelrorex.modules.match.ui.adapters.diffutil

import androidx.recyclerview.widget.DiffUtil
import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.match.ui.items.HeaderItem
import ru.pelrorex.modules.match.ui.items.LegendItem
import ru.pelrorex.modules.match.ui.items.LoadingLineItem
import ru.pelrorex.modules.match.ui.items.SpinnersItem
import ru.pelrorex.modules.match.ui.items.tournament.TournamentStatsPlayerItem

class TournamentStatsDiffUtilCallback : DiffUtil.ItemCallback<Item>() {
    override fun areItemsTheSame(oldItem: Item, newItem: Item): Boolean {
        return when {
            oldItem is SpinnersItem && newItem is SpinnersItem -> true
            oldItem is LoadingLineItem && newItem is LoadingLineItem -> true
            oldItem is TournamentStatsPlayerItem && newItem is TournamentStatsPlayerItem -> oldItem.id == newItem.id
            oldItem is HeaderItem && newItem is HeaderItem -> true
            oldItem is LegendItem && newItem is LegendItem -> true
            else -> false
        }
    }

    override fun areContentsTheSame(oldItem: Item, newItem: Item): Boolean {
        return when {
            // The spinner lists are compared only by size, together with the selected ids. For
            // example, seasons [a, b] replaced by [c, d] with the same selected ids counts as
            // unchanged.
            oldItem is SpinnersItem && newItem is SpinnersItem -> oldItem.firstSpinnerItems.size == newItem.firstSpinnerItems.size &&
                oldItem.firstSpinnerSelectedItemId == newItem.firstSpinnerSelectedItemId &&
                oldItem.secondSpinnerSelectedItemId == newItem.secondSpinnerSelectedItemId &&
                oldItem.secondSpinnerItems.size == newItem.secondSpinnerItems.size
            oldItem is LoadingLineItem && newItem is LoadingLineItem -> oldItem.visible == newItem.visible
            // The id already matched, so here only the shown number, name, team and each stat
            // string decide whether the row redraws.
            oldItem is TournamentStatsPlayerItem && newItem is TournamentStatsPlayerItem ->
                oldItem.player.number == newItem.player.number &&
                oldItem.player.name == newItem.player.name &&
                oldItem.player.teamName == newItem.player.teamName &&
                statsEqual(oldItem.stats, newItem.stats)
            oldItem is HeaderItem && newItem is HeaderItem ->
                oldItem.column0Text == newItem.column0Text &&
                oldItem.column1Text == newItem.column1Text &&
                oldItem.column2Text == newItem.column2Text &&
                oldItem.column3Text == newItem.column3Text
            // The legend is compared by its text resource id only.
            oldItem is LegendItem && newItem is LegendItem -> oldItem.textRes == newItem.textRes
            else -> false
        }
    }

    /**
     * Compares the lists position by position over oldStats. Lists of different size are not
     * equal.
     */
    private fun statsEqual(
        oldStats: List<String>,
        newStats: List<String>
    ): Boolean {
        // The size check comes first, so newStats[i] below stays in bounds. For example, ["3","1"]
        // against ["3","1","0"] returns false here without entering the loop.
        if (oldStats.size != newStats.size) {
            return false
        }
        for ((i, item) in oldStats.withIndex()) {
            if (item != newStats[i]) {
                return false
            }
        }
        return true
    }
}
