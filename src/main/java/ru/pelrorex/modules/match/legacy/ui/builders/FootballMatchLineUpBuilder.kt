/*
 * Flattens a football match's statistics into list items for the line-up screen. build visits the
 * home team, then the guest team. For each one, buildTeam appends a team header, a column header
 * taken from a string-array resource and one row per player. The legend row comes after both teams
 * and is added only if at least one team had players.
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
 * The line-up tables of a football match: for each team with players, its name, the columns
 * (goals, passes, cards) and its players, every other row shaded; the legend closes the list.
 */
class FootballMatchLineUpBuilder @Inject constructor(
        private val res: Resources,
        private val legendBuilder: LegendBuilder,
        private val flagHelper: FlagHelper
) {

    fun build(stat: MatchStat): List<Item> {
        val result = mutableListOf<Item>()
        // A team with no players adds nothing, not even its header; when both teams are empty,
        // build returns an empty list and no legend.
        if (stat.command1.players.isNotEmpty()) buildTeam(result, stat.command1, true)
        if (stat.command2.players.isNotEmpty()) buildTeam(result, stat.command2, false)
        if (result.isNotEmpty()) {
            result.add(LegacyLegendItem(legendBuilder.build(R.array.football_legend_match_lineup)))
        }
        return result
    }

    private fun buildTeam(result: MutableList<Item>, team: MatchStat.Command, isHome: Boolean) {
        result.add(MatchLineUpTeamItem(team.name, isHome))
        result.add(MatchLineUpSectionItem(MatchLineUpSectionItem.VIEW_TYPE_FOOTBALL).apply {
            values = res.getStringArray(R.array.football_columns_match_lineup)
        })
        team.players.forEachIndexed { index, player ->
            result.add(MatchLineUpPlayerItem(MatchLineUpPlayerItem.VIEW_TYPE_FOOTBALL).apply {
                tagId = player.tagId
                // The name is trimmed, the number goes through Mapper.toDashIfNonPositive and the
                // flags are turned into ids by FlagHelper before being stored on the row.
                name = player.name.trim()
                number = Mapper.toDashIfNonPositive(player.number)
                flagIds = flagHelper.toFlagIds(player.flags)
                // Shading restarts for each team because index counts from 0 inside that team: the
                // first, third and fifth players are plain, and the second and fourth are shaded.
                setOdd(index % 2 == 1)
                // The values are goals, passes, yellow cards and red cards, in that order; the
                // titles come from football_columns_match_lineup, so the two must stay in the same
                // order.
                values = arrayOf(
                        player.goals.toString(),
                        player.passes.toString(),
                        player.yellowCards.toString(),
                        player.redCards.toString()
                )
            })
        }
    }
}
