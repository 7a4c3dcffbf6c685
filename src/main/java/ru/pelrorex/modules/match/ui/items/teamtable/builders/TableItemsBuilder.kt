/*
 * Turns a TournamentTable into the flat list of rows a standings screen shows: header items, one
 * TableItem per team and a closing footer. build chooses the layout: no rows for an empty table,
 * sections per conference or per group when asked or when the first team has a group name, and
 * otherwise one simple header. createTableItem fills each team row and maps its zone code to a
 * color through the injected Context.
 */
package ru.pelrorex.modules.match.ui.items.teamtable.builders

import android.content.Context
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import javax.inject.Inject
import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.match.R
import ru.pelrorex.modules.match.api.model.tournament.TournamentTable
import ru.pelrorex.modules.match.ui.items.teamtable.TableItem
import ru.pelrorex.modules.match.ui.items.teamtable.TableTournamentFooterItem
import ru.pelrorex.modules.match.ui.items.teamtable.TableTournamentHeaderItem

class TableItemsBuilder @Inject constructor(
    private val ctx: Context
) {
    /**
     * viewType is given to every TableItem; in the sectioned layouts it also chooses the header
     * and footer variants.
     */
    fun build(
        tournamentTable: TournamentTable,
        viewType: Int,
        byConference: Boolean
    ): List<Item> {
        return when {
            tournamentTable.commands.isEmpty() -> listOf()
            byConference -> createComplexList(tournamentTable, viewType, true)
            else -> {
                val groupName = tournamentTable.commands.first().groupName

                // Only the first team's group name is checked; if it has one, the whole table is
                // split by groupName.
                if (!groupName.isNullOrEmpty()) {
                    createComplexList(tournamentTable, viewType, false)
                } else {
                    createListWithSimpleHeader(tournamentTable, viewType)
                }
            }
        }
    }

    private fun createComplexList(
        tournamentTable: TournamentTable,
        viewType: Int,
        byConference: Boolean
    ): List<Item> {
        val headerViewType: Int
        val footerViewType: Int

        // The KHL/NHL row type gets matching header and footer types; every other row type uses
        // the plain ones.
        if (viewType == TableItem.VIEW_TYPE_TOURNAMENT_KHL_NHL) {
            headerViewType = TableTournamentHeaderItem.VIEW_TYPE_HEADER_KHL_NHL
            footerViewType = TableTournamentFooterItem.VIEW_TYPE_KHL_NHL
        } else {
            headerViewType = TableTournamentHeaderItem.VIEW_TYPE_HEADER
            footerViewType = TableTournamentFooterItem.VIEW_TYPE
        }

        // groupBy keeps groups in the order their first team appears in commands, so sections
        // follow the source order and are not sorted by name.
        val groupNameMapping = tournamentTable.commands.asSequence()
            .groupBy { command -> if (byConference) command.conferenceName else command.groupName }

        // reduce joins the per-group lists and needs at least one group, which holds because build
        // returns early for an empty table.
        val groupedItems = groupNameMapping
            .map { entry ->
                val headerItem = TableTournamentHeaderItem(headerViewType).apply {
                    this.groupName = entry.key
                }

                // Teams in a section are sorted by conferencePlace or place, then the header goes
                // in front; for example, East teams A(place 2) and C(place 1) give [East header,
                // C, A].
                entry.value.asSequence()
                    .sortedWith { lhs, rhs ->
                        val lhsPlace = if (byConference) lhs.conferencePlace else lhs.place
                        val rhsPlace = if (byConference) rhs.conferencePlace else rhs.place

                        compareValues(lhsPlace, rhsPlace)
                    }
                    .map { command -> createTableItem(command, viewType, byConference) }
                    .toMutableList()
                    .also { items -> items.add(0, headerItem) }
            }
            .reduce { lhsItems, rhsItems -> (lhsItems + rhsItems).toMutableList() }

        // One footer closes the whole list; sections get no footer of their own.
        return groupedItems + TableTournamentFooterItem(footerViewType)
    }

    private fun createListWithSimpleHeader(
        tournamentTable: TournamentTable,
        viewType: Int
    ): List<Item> {
        val items = mutableListOf<Item>()

        if (tournamentTable.commands.isEmpty()) return items

        // Teams keep their order from commands here, with no sorting.
        items.add(TableTournamentHeaderItem(TableTournamentHeaderItem.VIEW_TYPE_HEADER_SIMPLE))

        tournamentTable.commands.forEach { command ->
            items.add(createTableItem(command, viewType, false))
        }

        items.add(TableTournamentFooterItem(TableTournamentFooterItem.VIEW_TYPE))

        return items
    }

    private fun createTableItem(
        command: TournamentTable.Command,
        viewType: Int,
        byConference: Boolean
    ): Item {
        return TableItem(viewType).also { item ->
            item.tagId = command.tagId.toInt()
            // command.color must not be null at this point, because the !! throws otherwise.
            item.color = mapColorRes(command.color!!)
            item.teamLogo = command.logo
            item.teamName = command.name
            item.gamesPlayed = command.matches
            item.gamesWon = command.winBtTotal
            item.gamesDraw = command.draws
            item.gamesLost = command.loseBtTotal
            item.points = command.score
            item.gamesWinsOtTotal = command.winOtTotal
            item.gamesLostOtTotal = command.loseOtTotal
            item.goals = command.goals.toInt()
            item.concededGoals = command.concededGoals.toInt()
            // The place shown follows the ordering in createComplexList: it is the conference
            // place when rows are grouped by conference.
            item.place = if (byConference) command.conferencePlace else command.place
        }
    }

    // 1..4 mark the zone of the table the team is in; anything else is unmarked
    @ColorInt
    private fun mapColorRes(color: Int): Int = when (color) {
        1 -> ContextCompat.getColor(
            ctx,
            R.color.chemp_league_marker
        )
        2 -> ContextCompat.getColor(
            ctx,
            R.color.europe_league_marker
        )
        3 -> ContextCompat.getColor(
            ctx,
            R.color.almost_drop_out_marker
        )
        4 -> ContextCompat.getColor(
            ctx,
            R.color.drop_out_marker
        )
        else -> ContextCompat.getColor(ctx, android.R.color.transparent)
    }
}
