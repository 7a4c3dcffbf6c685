/*
 * Builds the rows of a tournament standings table: header rows, one row per team with its figures
 * formatted as strings, and a legend row at the end. build chooses between one flat section and
 * sections grouped by conference or by group. The category and the wide flag choose the header,
 * the legend and which figures each row carries. Basketball uses its own header and legend and
 * ignores the wide flag.
 */
package ru.pelrorex.modules.match.legacy.ui.builders

import android.content.res.Resources
import javax.inject.Inject
import ru.pelrorex.modules.core.categories.Categories
import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.match.R
import ru.pelrorex.modules.match.legacy.api.model.TournamentTable
import ru.pelrorex.modules.match.legacy.ui.items.LegacyLegendItem
import ru.pelrorex.modules.match.legacy.ui.items.table.TournamentHeaderItem
import ru.pelrorex.modules.match.legacy.ui.items.table.TournamentTeamItem
import ru.pelrorex.modules.utils.text.FloatUtils

class TournamentTableBuilder @Inject constructor(
    private val legendBuilder: LegendBuilder,
    private val res: Resources
) {

    /**
     * Grouping by group is decided from the first team only. If its groupName is null or empty,
     * the whole table is flat; otherwise every team is grouped by groupName, even teams that have
     * none.
     */
    fun build(table: TournamentTable, byConference: Boolean, isWide: Boolean): List<Item> = when {
        table.commands.isEmpty() -> emptyList()
        byConference -> createComplexList(table, byConference = true, isWide)
        else -> table.commands.first().groupName.isNullOrEmpty().let {
            if (it) createListWithSimpleHeader(table, isWide)
            else createComplexList(table, byConference = false, isWide)
        }
    }

    // Teams are grouped by conference or group; each group gets its own header row
    private fun createComplexList(table: TournamentTable, byConference: Boolean, isWide: Boolean): List<Item> {
        val legend = legendBuilder.build(getLegendResId(table, isWide))
        val commands = table.commands

        // groupBy keeps keys in the order they first appear, so sections follow the order of the
        // incoming teams, while teams inside a section are sorted by conferencePlace or place. For
        // example, groups A, B, A give header A, the two A teams by place, then header B and its
        // team. A null key becomes an empty string, which clears the header's first cell.
        val rawItems = commands
            .groupBy { if (byConference) it.conferenceName else it.groupName }
            .map { group ->
                newHeader(table, group.key.orEmpty(), isWide).let { headerItem ->
                    group.value
                        .sortedBy { if (byConference) it.conferencePlace else it.place }
                        .map { newRow(it, byConference, isWide, table.categoryId) }
                        .toMutableList()
                        .also { it.add(0, headerItem) }
                }
            }
            .flatten()

        return rawItems + LegacyLegendItem(legend)
    }

    /**
     * Teams keep their given order without sorting, and the header keeps its own first cell from
     * the resource.
     */
    private fun createListWithSimpleHeader(table: TournamentTable, isWide: Boolean): List<Item> {
        val items = mutableListOf<Item>()
        if (table.commands.isEmpty()) return items
        items.add(newHeader(table, null, isWide))
        table.commands.forEach { items.add(newRow(it, false, isWide, table.categoryId)) }
        items.add(LegacyLegendItem(legendBuilder.build(getLegendResId(table, isWide))))
        return items
    }

    private fun newHeader(table: TournamentTable, sectionName: String?, isWide: Boolean): Item {
        val headerItems = res.getStringArray(getHeaderResId(table, isWide))

        // A section name replaces the first header cell even when it is empty; null leaves the
        // cell as it is.
        sectionName?.let { headerItems[0] = it }

        return TournamentHeaderItem(headerItems)
    }

    private fun getHeaderResId(table: TournamentTable, isWide: Boolean): Int = when {
        table.categoryId == Categories.BASKETBALL.id -> R.array.table_match_stats_basketball
        else -> if (isWide) R.array.table_match_stats_land else R.array.table_match_stats_port
    }

    private fun getLegendResId(table: TournamentTable, isWide: Boolean): Int = when {
        table.categoryId == Categories.BASKETBALL.id -> R.array.legend_match_stats_basketball
        else -> if (isWide) R.array.legend_match_stats_land else R.array.legend_match_stats_port
    }

    private fun newRow(command: TournamentTable.Command, byConference: Boolean, isWide: Boolean, categoryId: Long): Item {
        return TournamentTeamItem(command, byConference, buildStats(getStatValues(command, isWide, categoryId)))
    }

    private fun getStatValues(command: TournamentTable.Command, isWide: Boolean, categoryId: Long): FloatArray {
        return when {
            // Basketball rows carry five values, the first fixed at -1f. Wide rows carry seven,
            // adding goals and conceded goals. Other rows carry five.
            categoryId == Categories.BASKETBALL.id -> floatArrayOf(-1f, command.matches, command.wins, command.defeats, command.scorePercentage)
            isWide -> floatArrayOf(command.matches, command.wins, command.draws, command.defeats, command.goals, command.concededGoals, command.score)
            else -> floatArrayOf(command.matches, command.wins, command.draws, command.defeats, command.score)
        }
    }

    /**
     * Each float is formatted with FloatUtils, which gives an array of the same length.
     */
    private fun buildStats(values: FloatArray): Array<String?> = Array(values.size) {
        FloatUtils.floatToString(values[it])
    }
}
