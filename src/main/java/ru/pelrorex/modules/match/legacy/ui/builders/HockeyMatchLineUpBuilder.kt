/*
 * Flattens a hockey match's statistics into line-up list items. build visits the home team, then
 * the guest team, skipping any team with no players, and adds a legend at the end only if
 * something was added. buildTeam splits each team's players into goalkeepers and skaters. Each
 * group that has members gets its own column header from section, followed by its rows from row.
 * Both groups share row's handling of name, number, flags and shading.
 */
package ru.pelrorex.modules.match.legacy.ui.builders

import android.content.res.Resources
import javax.inject.Inject
import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.core.util.FlagHelper
import ru.pelrorex.modules.match.R
import ru.pelrorex.modules.match.legacy.api.model.MatchStat
import ru.pelrorex.modules.match.legacy.ui.items.LegacyLegendItem
import ru.pelrorex.modules.match.legacy.ui.items.match.MatchLineUpPlayerItem
import ru.pelrorex.modules.match.legacy.ui.items.match.MatchLineUpSectionItem
import ru.pelrorex.modules.match.legacy.ui.items.match.MatchLineUpTeamItem
import ru.pelrorex.modules.utils.Mapper

/**
 * The line-up tables of a hockey match: for each team with players, its name, then its
 * goalkeepers (shots, goals let in, saves and their share) and its skaters (goals, passes,
 * plus-minus, penalty time), each under its own columns; the legend closes the list.
 */
class HockeyMatchLineUpBuilder @Inject constructor(
        private val res: Resources,
        private val legendBuilder: LegendBuilder,
        private val flagHelper: FlagHelper
) {

    fun build(stat: MatchStat): List<Item> {
        val result = mutableListOf<Item>()
        if (stat.command1.players.isNotEmpty()) buildTeam(result, stat.command1, true)
        if (stat.command2.players.isNotEmpty()) buildTeam(result, stat.command2, false)
        if (result.isNotEmpty()) {
            result.add(LegacyLegendItem(legendBuilder.build(R.array.hockey_legend_match_lineup)))
        }
        return result
    }

    private fun buildTeam(result: MutableList<Item>, team: MatchStat.Command, isHome: Boolean) {
        result.add(MatchLineUpTeamItem(team.name, isHome))
        // partition keeps the input order inside each list, so the goalkeepers are always listed
        // before the skaters, however the players were ordered in the team.
        val (goalkeepers, players) = team.players.partition { it.isGoalkeeper }
        if (goalkeepers.isNotEmpty()) {
            // A team without goalkeepers shows no goalkeeper header at all; the same holds for
            // skaters below.
            result.add(section(MatchLineUpSectionItem.VIEW_TYPE_HOCKEY_GOALKEEPER, R.array.hockey_columns_match_lineup_goalkeeper))
            // Goalkeeper values are shots, goals let in, saves and savesPercent. The counts are
            // turned into strings, while savesPercent is passed as it stands. Their order must
            // match hockey_columns_match_lineup_goalkeeper.
            goalkeepers.forEachIndexed { index, player ->
                result.add(row(MatchLineUpPlayerItem.VIEW_TYPE_HOCKEY_GOALKEEPER, player, index, arrayOf(
                        player.shots.toString(),
                        player.missedGoals.toString(),
                        player.saves.toString(),
                        player.savesPercent)))
            }
        }
        if (players.isNotEmpty()) {
            result.add(section(MatchLineUpSectionItem.VIEW_TYPE_HOCKEY_PLAYER, R.array.hockey_columns_match_lineup_player))
            // Skater values are goals, passes, plus-minus and penaltyTime, in the order of
            // hockey_columns_match_lineup_player; penaltyTime is passed as it stands.
            players.forEachIndexed { index, player ->
                result.add(row(MatchLineUpPlayerItem.VIEW_TYPE_HOCKEY_PLAYER, player, index, arrayOf(
                        player.goals.toString(),
                        player.passes.toString(),
                        player.plusMinus.toString(),
                        player.penaltyTime)))
            }
        }
    }

    /**
     * The column titles are read from resources each time a section is built, so every team gets
     * its own array.
     */
    private fun section(viewType: Int, columnsRes: Int): Item =
            MatchLineUpSectionItem(viewType).apply { values = res.getStringArray(columnsRes) }

    private fun row(viewType: Int, player: MatchStat.Player, index: Int, stats: Array<CharSequence>): Item =
            MatchLineUpPlayerItem(viewType).apply {
                tagId = player.tagId
                name = player.name.trim()
                number = Mapper.toDashIfNonPositive(player.number)
                flagIds = flagHelper.toFlagIds(player.flags)
                // index is the position inside the player's own group, so shading restarts with
                // the skaters. With two goalkeepers and three skaters, the second goalkeeper and
                // the second skater are odd.
                setOdd(index % 2 == 1)
                values = stats
            }
}
