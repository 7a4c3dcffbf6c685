/*
 * Splits a tournament table into two row lists, one for teams and one for players. Each list
 * starts with a header and gets a section row after its third entry. build fills the two lists
 * independently, and a list stays empty when its source list is empty. The header text depends on
 * whether sportId is the auto category and whether the list is for teams.
 */
package ru.pelrorex.modules.common.ui.items.builders

import android.content.Context

import javax.inject.Inject

import kotlin.Pair

import ru.pelrorex.modules.auto_biathlon.R
import ru.pelrorex.modules.common.api.model.TournamentTable
import ru.pelrorex.modules.common.entities.TournamentTableType
import ru.pelrorex.modules.common.ui.items.TournamentTableHeaderItem
import ru.pelrorex.modules.common.ui.items.TournamentTablePlayerItem
import ru.pelrorex.modules.common.ui.items.TournamentTableSectionItem
import ru.pelrorex.modules.core.categories.Categories
import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.core.util.FlagHelper

class TournamentTableItemsBuilder @Inject constructor(
    private val context: Context,
    private val flagHelper: FlagHelper
) {

    /**
     * The returned pair holds the player rows first and the team rows second.
     */
    fun build(tournamentTable: TournamentTable, sportId: Long): Pair<List<Item>, List<Item>> {
        val teamRows = mutableListOf<Item>()
        val playerRows = mutableListOf<Item>()

        if (tournamentTable.commands.isNotEmpty()) {
            teamRows.add(buildHeaderItem(sportId, true))
            tournamentTable.commands.withIndex().forEach {
                teamRows.add(buildCommandItem(it.value))
                // The section goes after the row at index 2. With five commands the list is
                // header, three rows, section, two rows, and with fewer than three no section
                // appears.
                if (it.index == 2) teamRows.add(buildSectionItem())
            }
        }

        if (tournamentTable.players.isNotEmpty()) {
            playerRows.add(buildHeaderItem(sportId, false))
            tournamentTable.players.withIndex().forEach {
                playerRows.add(buildPlayerItem(it.value))
                if (it.index == 2) playerRows.add(buildSectionItem())
            }
        }

        return Pair(playerRows, teamRows)
    }

    /**
     * The auto sport gets separate team and pilot labels, and every other sport uses one sportsmen
     * label for both lists.
     */
    private fun buildHeaderItem(sportId: Long, isTeam: Boolean = false): Item {
        return if (sportId == Categories.AUTO.id) {
            if (isTeam) {
                TournamentTableHeaderItem(context.getString(R.string.label_tournament_table_teams))
            } else {
                TournamentTableHeaderItem(context.getString(R.string.label_tournament_table_pilots))
            }
        } else {
            TournamentTableHeaderItem(context.getString(R.string.label_tournament_table_sportsmens))
        }
    }

    private fun buildCommandItem(command: TournamentTable.Command): Item {
        // A missing id or tag id becomes 0 and the score is converted to text as is. For team
        // rows, teamName and teamLogo stay at their empty defaults.
        val id = command.id ?: 0L
        val name = command.name
        val tagId = command.tagId ?: 0L
        val itemType = TournamentTableType.COMMAND
        val flagIds = flagHelper.toFlagIds(command.flags.toTypedArray())
        val flagName = flagHelper.getFlagName(command.flags.toTypedArray())
        val place = command.place
        val score = command.score.toString()
        val logo = command.logo
        return TournamentTablePlayerItem(id, name, tagId, itemType, flagIds, flagName, place, score, logo)
    }

    private fun buildPlayerItem(player: TournamentTable.Player): Item {
        val id = player.id ?: 0L
        val name = player.name
        val tagId = player.tagId ?: 0L
        val itemType = TournamentTableType.PLAYER
        val flagIds = flagHelper.toFlagIds(player.flags.toTypedArray())
        val flagName = flagHelper.getFlagName(player.flags.toTypedArray())
        val place = player.place
        val score = player.score.toString()
        val logo = player.logo
        val teamName = player.teamName
        // A null team logo becomes an empty string, while teamName is passed through unchanged.
        val teamLogo = player.teamLogo ?: ""
        return TournamentTablePlayerItem(
            id, name, tagId, itemType, flagIds, flagName, place, score, logo,
            teamName, teamLogo
        )
    }

    private fun buildSectionItem(): Item {
        return TournamentTableSectionItem()
    }

}
