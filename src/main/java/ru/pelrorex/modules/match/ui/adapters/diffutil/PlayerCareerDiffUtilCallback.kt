/*
 * Gives item-level diff rules for a player's career list, usable wherever DiffUtil.ItemCallback is
 * accepted, such as ListAdapter or AsyncListDiffer. Each pair is matched first by kind and then by
 * a key. Hockey, football and basketball career rows use the team tag, section headers use the id,
 * and any two legends are the same item. Contents are then compared field by field for that kind,
 * with section stats going through statsEqual. Pairs of different kinds are never the same item
 * and never equal in content.
 */
package ru.pelrorex.modules.match.ui.adapters.diffutil

import androidx.recyclerview.widget.DiffUtil

import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.match.ui.items.player.PlayerLegendItem
import ru.pelrorex.modules.match.ui.items.player.PlayerSectionItem
import ru.pelrorex.modules.match.ui.items.player.career.BasketballCareerItem
import ru.pelrorex.modules.match.ui.items.player.career.FootballCareerItem
import ru.pelrorex.modules.match.ui.items.player.career.HockeyCareerItem

class PlayerCareerDiffUtilCallback : DiffUtil.ItemCallback<Item>() {
    override fun areItemsTheSame(oldItem: Item, newItem: Item): Boolean {
        return when {
            // Career rows are keyed by team tag alone, so a row whose season or tournament changes
            // under the same team tag is reported as a changed row, not a new one.
            oldItem is HockeyCareerItem && newItem is HockeyCareerItem -> {
                oldItem.teamTagId == newItem.teamTagId
            }
            oldItem is FootballCareerItem && newItem is FootballCareerItem -> {
                oldItem.teamTagId == newItem.teamTagId
            }
            oldItem is BasketballCareerItem && newItem is BasketballCareerItem -> {
                oldItem.teamTagId == newItem.teamTagId
            }
            oldItem is PlayerSectionItem && newItem is PlayerSectionItem -> {
                oldItem.id == newItem.id
            }
            // Any two legends are one item, so a legend keeps its position and only its text
            // resources can trigger a rebind.
            oldItem is PlayerLegendItem && newItem is PlayerLegendItem -> {
                true
            }
            else -> false
        }
    }

    override fun areContentsTheSame(oldItem: Item, newItem: Item): Boolean {
        return when {
            // Every listed field must match, and a single difference, such as goals 10 against 11,
            // makes DiffUtil rebind that row.
            oldItem is HockeyCareerItem && newItem is HockeyCareerItem -> {
                oldItem.teamLogo == newItem.teamLogo &&
                        oldItem.teamName == newItem.teamName &&
                        oldItem.tournamentName == newItem.tournamentName &&
                        oldItem.seasonName == newItem.seasonName &&
                        oldItem.matches == newItem.matches &&
                        oldItem.goals == newItem.goals &&
                        oldItem.goalPasses == newItem.goalPasses &&
                        oldItem.goalAndPasses == newItem.goalAndPasses &&
                        oldItem.plusminus == newItem.plusminus
            }
            // Football adds yellow and red card counts to the team, tournament, season, match and
            // goal fields shared with the other sports.
            oldItem is FootballCareerItem && newItem is FootballCareerItem -> {
                oldItem.teamLogo == newItem.teamLogo &&
                        oldItem.teamName == newItem.teamName &&
                        oldItem.tournamentName == newItem.tournamentName &&
                        oldItem.seasonName == newItem.seasonName &&
                        oldItem.matches == newItem.matches &&
                        oldItem.goals == newItem.goals &&
                        oldItem.goalPasses == newItem.goalPasses &&
                        oldItem.goalAndPass == newItem.goalAndPass &&
                        oldItem.yellowCards == newItem.yellowCards &&
                        oldItem.redCards == newItem.redCards
            }
            // Basketball compares the average fields instead of goal and pass totals.
            oldItem is BasketballCareerItem && newItem is BasketballCareerItem -> {
                oldItem.teamLogo == newItem.teamLogo &&
                        oldItem.teamName == newItem.teamName &&
                        oldItem.tournamentName == newItem.tournamentName &&
                        oldItem.seasonName == newItem.seasonName &&
                        oldItem.matches == newItem.matches &&
                        oldItem.averageGoals == newItem.averageGoals &&
                        oldItem.averageRebounds == newItem.averageRebounds &&
                        oldItem.averageGoalPasses == newItem.averageGoalPasses
            }
            // Header stats are compared position by position, so a reordered list such as
            // ["1","2"] against ["2","1"] counts as changed.
            oldItem is PlayerSectionItem && newItem is PlayerSectionItem -> {
                oldItem.backgroundResId == newItem.backgroundResId &&
                        oldItem.textResId == newItem.textResId &&
                        statsEqual(oldItem.stats, newItem.stats)
            }
            oldItem is PlayerLegendItem && newItem is PlayerLegendItem -> {
                oldItem.textRes == newItem.textRes &&
                        oldItem.fullTextRes == newItem.fullTextRes
            }
            else -> {
                false
            }
        }
    }

    /**
     * Lists of different lengths are never equal; otherwise entries are compared by index. For
     * example, old ["1","2"] against new ["1","2","3"] returns false.
     */
    private fun statsEqual(oldStats: List<String>, newStats: List<String>): Boolean {
        // Checking the size first also keeps newStats[index] in range inside the loop when the old
        // list is longer.
        if (oldStats.size != newStats.size) return false
        // Returns at the first differing index without checking the rest.
        oldStats.forEachIndexed { index, s ->
            if (s != newStats[index]) return false
        }
        return true
    }
}
