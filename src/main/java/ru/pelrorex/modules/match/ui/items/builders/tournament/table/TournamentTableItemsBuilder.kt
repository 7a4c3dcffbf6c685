/*
 * Turns a tournament standings table into a flat list of adapter items: an optional group or
 * conference header, one row per team, and a closing legend footer. The sport id picks everything
 * sport-specific: the header view type, the footer legend text and the row class (hockey,
 * basketball, or football for any other id). The public build call chooses between a grouped list
 * and a single-header list. Both paths share getHeaderAndFooter, so each list's header layout
 * matches the kind of rows under it.
 */
package ru.pelrorex.modules.match.ui.items.builders.tournament.table

import android.content.Context
import androidx.core.content.ContextCompat
import javax.inject.Inject
import ru.pelrorex.modules.core.categories.Categories
import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.match.R
import ru.pelrorex.modules.match.api.model.tournament.TournamentTable
import ru.pelrorex.modules.match.ui.adapters.delegates.TournamentTableHeaderAdapterDelegate
import ru.pelrorex.modules.match.ui.items.tournament.table.BasketballTableItem
import ru.pelrorex.modules.match.ui.items.tournament.table.FootballTableItem
import ru.pelrorex.modules.match.ui.items.tournament.table.HockeyTableItem
import ru.pelrorex.modules.match.ui.items.tournament.table.TournamentTableFooterItem
import ru.pelrorex.modules.match.ui.items.tournament.table.TournamentTableHeaderItem
import ru.pelrorex.modules.utils.text.TextUtils

class TournamentTableItemsBuilder @Inject constructor(
    private val ctx: Context
) {

    /**
     * An empty table yields an empty list with no header or footer. Otherwise, grouping by
     * conference wins when asked for. Grouping by group name is used only when the first team has
     * a group name, and the rest of the teams are not checked.
     */
    fun build(tournamentTable: TournamentTable, sportId: Long, byConference: Boolean): List<Item> {
        if (tournamentTable.commands.isEmpty()) return emptyList()
        return when {
            byConference -> createComplexList(tournamentTable, sportId, true)
            !tournamentTable.commands.first().groupName.isNullOrEmpty() ->
                createComplexList(tournamentTable, sportId, false)
            else -> createListWithSimpleHeader(tournamentTable, sportId)
        }
    }

    /**
     * Example: teams A(group "X", place 2), B(group "Y", place 1) and C(group "X", place 1) give
     * [Header X, C, A, Header Y, B, Footer]. Places are compared inside each group only, and the
     * footer comes once at the very end.
     */
    private fun createComplexList(tournamentTable: TournamentTable, sportId: Long, byConference: Boolean): List<Item> {
        val (headerType, footerText) = getHeaderAndFooter(sportId)
        val groups = tournamentTable
                .commands
                .asSequence()
                .groupBy { if (byConference) it.conferenceName else it.groupName }
        return groups
                .map { (entityName, commands) ->
                    TournamentTableHeaderItem(headerType, entityName ?: "")
                            .run {
                                // Rows are sorted by conference place or by group place to match
                                // the grouping key. The header is then put in front of them, at
                                // index 0.
                                commands
                                        .asSequence()
                                        .sortedBy { if (byConference) it.conferencePlace else it.place }
                                        .map { createTableItem(it, sportId, byConference) }
                                        .toMutableList()
                                        .apply { add(0, this@run) }
                            }
                }
                .reduce(List<Item>::plus)
                .plus(TournamentTableFooterItem(footerText))
    }

    /**
     * Teams keep their input order here with no sorting, and the header carries no group name.
     */
    private fun createListWithSimpleHeader(tournamentTable: TournamentTable, sportId: Long): List<Item> {
        val (headerType, footerText) = getHeaderAndFooter(sportId)
        val result = mutableListOf<Item>()
        if (tournamentTable.commands.isEmpty()) return result
        result.add(TournamentTableHeaderItem(headerType))
        tournamentTable.commands.forEach { result.add(createTableItem(it, sportId, false)) }
        result.add(TournamentTableFooterItem(footerText))
        return result
    }

    private fun createTableItem(
        command: TournamentTable.Command,
        sportId: Long,
        byConference: Boolean
    ): Item = when {
        // Hockey and basketball rows show the conference place when grouped by conference, and the
        // group or overall place otherwise. Goal counts are converted to Int for hockey only.
        sportId == Categories.HOCKEY.id -> {
            HockeyTableItem(
                    id = command.tagId,
                    place = if (byConference) command.conferencePlace.toString() else command.place.toString(),
                    name = command.name,
                    matches = command.getMatches(),
                    wins = command.getWins(),
                    winsOt = command.getWinOtTotal(),
                    loses = command.getDefeats(),
                    losesOt = command.getLoseOtTotal(),
                    points = command.getScore(),
                    goals = command.getGoals().toInt(),
                    concededGoals = command.getConcededGoals().toInt()
            )
        }
        sportId == Categories.BASKETBALL.id -> {
            BasketballTableItem(
                    id = command.tagId,
                    place = if (byConference) command.conferencePlace.toString() else command.place.toString(),
                    name = command.name,
                    matches = command.getMatches(),
                    wins = command.getWins(),
                    loses = command.getDefeats(),
                    scorePercentage = command.getScorePercentage(),
                    goals = command.getGoals(),
                    concededGoals = command.getConcededGoals()
            )
        }
        else -> {
            // Football rows take place and name from the getters whatever byConference is. Each
            // row gets a marker colour derived from the team's colour code.
            FootballTableItem(
                    id = command.tagId,
                    place = command.getPlace(),
                    name = command.getName(),
                    matches = command.getMatches(),
                    wins = command.getWins(),
                    draws = command.getDraws(),
                    loses = command.getDefeats(),
                    points = command.getScore(),
                    color = mapColorRes(command.getColor())
            )
        }
    }

    /**
     * The same id checks as createTableItem keep header and rows in step. Any id other than hockey
     * or basketball gets the football header and legend. The legend string resource is parsed as
     * HTML, so it can carry markup.
     */
    private fun getHeaderAndFooter(sportId: Long): Pair<Int, CharSequence> {
        val headerType: Int
        val footerText: CharSequence
        when {
            sportId == Categories.HOCKEY.id -> {
                headerType = TournamentTableHeaderAdapterDelegate.VIEW_TYPE_HOCKEY
                footerText = TextUtils.fromHtml(ctx.getString(R.string.legend_tournament_table_hockey))
            }
            sportId == Categories.BASKETBALL.id -> {
                headerType = TournamentTableHeaderAdapterDelegate.VIEW_TYPE_BASKETBALL
                footerText = TextUtils.fromHtml(ctx.getString(R.string.legend_tournament_table_basketball))
            }
            else -> {
                headerType = TournamentTableHeaderAdapterDelegate.VIEW_TYPE_FOOTBALL
                footerText = TextUtils.fromHtml(ctx.getString(R.string.legend_tournament_table_football))
            }
        }
        return headerType to footerText
    }

    /**
     * Returns a resolved colour value from ContextCompat.getColor, not a resource id. Codes 1 to 4
     * each map to their own marker colour, and any other code, including 0, gives transparent.
     */
    private fun mapColorRes(color: Int): Int = when (color) {
        1 -> ContextCompat.getColor(ctx, R.color.chemp_league_marker)
        2 -> ContextCompat.getColor(ctx, R.color.europe_league_marker)
        3 -> ContextCompat.getColor(ctx, R.color.almost_drop_out_marker)
        4 -> ContextCompat.getColor(ctx, R.color.drop_out_marker)
        else -> ContextCompat.getColor(ctx, android.R.color.transparent)
    }
}
