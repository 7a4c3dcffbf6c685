/*
 * Turns a basketball match's statistics into list items for a line-up screen. Each team that has
 * players gets a team title, a column header row and one row per player, and a single legend comes
 * at the end. The home team comes before the guest team. The legend is added only when at least
 * one team produced items, so a match with no players gives an empty list. Player rows get an odd
 * flag on every second row, starting with the second player.
 */
package ru.pelrorex.modules.match.legacy.ui.builders

import android.content.Context
import javax.inject.Inject
import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.core.util.FlagHelper
import ru.pelrorex.modules.match.R
import ru.pelrorex.modules.match.legacy.api.model.MatchStat
import ru.pelrorex.modules.match.legacy.ui.items.LegacyLegendItem
import ru.pelrorex.modules.match.legacy.ui.items.match.MatchLineUpPlayerItem
import ru.pelrorex.modules.match.legacy.ui.items.match.MatchLineUpSectionItem
import ru.pelrorex.modules.match.legacy.ui.items.match.MatchLineUpTeamItem
import ru.pelrorex.modules.match.legacy.ui.items.table.TableItem
import ru.pelrorex.modules.utils.Mapper
import ru.pelrorex.modules.utils.text.TextUtils

class BasketballMatchLineUpBuilder @Inject constructor(private val context: Context,
                                                       private val flagHelper: FlagHelper) {

    fun build(stat: MatchStat): List<Item> {
        val result = mutableListOf<Item>()

        // A team with an empty player list is skipped entirely, including its title and header
        // row.
        if (!stat.command1.players.isEmpty()) {
            buildTeamLineUp(result, stat.command1, true)
        }

        if (!stat.command2.players.isEmpty()) {
            buildTeamLineUp(result, stat.command2, false)
        }

        if (result.size > 0) {
            result.add(buildLegend())
        }

        return result
    }

    private fun buildTeamLineUp(result: MutableList<Item>, team: MatchStat.Command, isHome: Boolean) {
        val rawPlayers = ArrayList<MatchStat.Player>()

        result.add(MatchLineUpTeamItem(team.name, isHome))
        result.add(buildSection())

        team.players.forEach { rawPlayers.add(it) }

        // Every second row is marked odd for striped rendering
        rawPlayers.forEachIndexed { index, player ->
            result.add(buildPlayer(player, index % 2 == 1))
        }
    }

    private fun buildPlayer(player: MatchStat.Player, isOdd: Boolean): Item {
        val item = MatchLineUpPlayerItem(MatchLineUpPlayerItem.VIEW_TYPE_BASKETBALL_PLAYER)

        item.tagId = player.tagId
        // Trimming with it <= ' ' removes spaces and also control characters from both ends of the
        // name.
        item.name = player.name.trim { it <= ' ' }
        item.number = Mapper.toDashIfNonPositive(player.number)
        item.flagIds = flagHelper.toFlagIds(player.flags)
        item.setOdd(isOdd)
        item.values = buildPlayerValues(player)

        return item
    }

    /**
     * The order is minutes, goals, rebounds, passes. Minutes is used as it is, and the counts are
     * turned into strings.
     */
    private fun buildPlayerValues(player: MatchStat.Player): Array<CharSequence> {
        return arrayOf(player.minutes,
                player.goals.toString(),
                player.rebounds.toString(),
                player.passes.toString())
    }

    private fun buildSection(): Item {
        val item: TableItem = MatchLineUpSectionItem(MatchLineUpSectionItem.VIEW_TYPE_BASKETBALL_PLAYER)
        // Column titles come from a string array resource, so they must stay aligned with the
        // player values in length and order.
        item.values = context.resources.getStringArray(R.array.basketball_columns_match_lineup_player)
        return item
    }

    private fun buildLegend(): Item {
        return LegacyLegendItem(
                TextUtils.fromHtml(context.getString(R.string.legend_basketball)))
    }
}
