/*
 * Gives item-level diff rules for a player's per-match statistics list, used by DiffUtil through
 * an ItemCallback consumer such as ListAdapter or AsyncListDiffer. Hockey, basketball and football
 * stat rows and section headers are keyed by id, and any two legends are one item. Content checks
 * then compare each kind's own fields. matchInfo and the football card values are compared by
 * their string form, and section stats through statsEqual. Pairs of different kinds are never the
 * same item.
 */
package ru.pelrorex.modules.match.ui.adapters.diffutil

import androidx.recyclerview.widget.DiffUtil

import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.match.ui.items.player.PlayerLegendItem
import ru.pelrorex.modules.match.ui.items.player.PlayerSectionItem
import ru.pelrorex.modules.match.ui.items.player.stats.BasketballStatsItem
import ru.pelrorex.modules.match.ui.items.player.stats.FootballStatsItem
import ru.pelrorex.modules.match.ui.items.player.stats.HockeyStatsItem

class PlayerStatDiffUtilCallback : DiffUtil.ItemCallback<Item>() {
    override fun areItemsTheSame(oldItem: Item, newItem: Item): Boolean {
        return when {
            // Stat rows of different sports never match even with equal ids, because each branch
            // requires both items to be of the same class.
            oldItem is HockeyStatsItem && newItem is HockeyStatsItem -> {
                oldItem.id == newItem.id
            }
            oldItem is BasketballStatsItem && newItem is BasketballStatsItem -> {
                oldItem.id == newItem.id
            }
            oldItem is FootballStatsItem && newItem is FootballStatsItem -> {
                oldItem.id == newItem.id
            }
            oldItem is PlayerSectionItem && newItem is PlayerSectionItem -> {
                oldItem.id == newItem.id
            }
            // Any two legends are one item, so only a change in their text resources rebinds the
            // legend.
            oldItem is PlayerLegendItem && newItem is PlayerLegendItem -> {
                true
            }
            else -> false
        }
    }

    override fun areContentsTheSame(oldItem: Item, newItem: Item): Boolean {
        return when {
            oldItem is HockeyStatsItem && newItem is HockeyStatsItem -> {
                // matchInfo is compared through toString, so only its string form decides equality
                // here.
                oldItem.dateInfo == newItem.dateInfo &&
                        oldItem.matchInfo.toString() == newItem.matchInfo.toString() &&
                        oldItem.minutes == newItem.minutes &&
                        oldItem.goals == newItem.goals &&
                        oldItem.goalPasses == newItem.goalPasses &&
                        oldItem.goalAndPass == newItem.goalAndPass &&
                        oldItem.plusminus == newItem.plusminus &&
                        oldItem.shtrafTime == newItem.shtrafTime
            }
            oldItem is BasketballStatsItem && newItem is BasketballStatsItem -> {
                oldItem.dateInfo == newItem.dateInfo &&
                        oldItem.matchInfo.toString() == newItem.matchInfo.toString() &&
                        oldItem.minutes == newItem.minutes &&
                        oldItem.goals == newItem.goals &&
                        oldItem.rebounds == newItem.rebounds &&
                        oldItem.goalPasses == newItem.goalPasses
            }
            // The yellow and red card values are also compared as strings, alongside date, match
            // info, minutes, goals and passes.
            oldItem is FootballStatsItem && newItem is FootballStatsItem -> {
                oldItem.dateInfo == newItem.dateInfo &&
                        oldItem.matchInfo.toString() == newItem.matchInfo.toString() &&
                        oldItem.yellowCards.toString() == newItem.yellowCards.toString() &&
                        oldItem.redCards.toString() == newItem.redCards.toString() &&
                        oldItem.minutes == newItem.minutes &&
                        oldItem.goals == newItem.goals &&
                        oldItem.goalPasses == newItem.goalPasses
            }
            // These are the same header rules as the career list: background, text resource, and
            // stats in order.
            oldItem is PlayerSectionItem && newItem is PlayerSectionItem -> {
                oldItem.backgroundResId == newItem.backgroundResId &&
                        oldItem.textResId == newItem.textResId &&
                        statsEqual(oldItem.stats, newItem.stats)
            }
            oldItem is PlayerLegendItem && newItem is PlayerLegendItem -> {
                oldItem.textRes == newItem.textRes &&
                        oldItem.fullTextRes == newItem.fullTextRes
            }
            else -> false
        }
    }

    /**
     * Lists of different sizes are not equal; otherwise the entries are compared in order.
     */
    private fun statsEqual(oldStats: List<String>, newStats: List<String>): Boolean {
        // The size check keeps newStats[index] in range when oldStats is longer, for example 3 old
        // entries against 2 new ones.
        if (oldStats.size != newStats.size) return false
        oldStats.forEachIndexed { index, s ->
            if (s != newStats[index]) return false
        }
        return true
    }
}
