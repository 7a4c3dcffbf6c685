/*
 * Builds the rows of a player's career table for football, basketball or hockey. build adds a
 * column header first, then one row per season. A totals row follows when aggregate stats exist
 * and the sport has a totals layout, and the legend comes last. Header and legend come as a pair
 * from buildHeaderAndLegend so that their columns and key match. Header and total colors are read
 * from resources once, when the builder is created. Hockey goalkeepers get their own column set,
 * chosen from the player's amplua.
 */
package ru.pelrorex.modules.match.ui.items.player

import android.content.Context

import androidx.core.content.ContextCompat

import javax.inject.Inject

import kotlin.Pair

import ru.pelrorex.modules.core.categories.Categories
import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.match.R
import ru.pelrorex.modules.match.api.model.player.PlayerCareer
import ru.pelrorex.modules.match.api.model.player.PlayerInfo
import ru.pelrorex.modules.match.legacy.entities.Amplua
import ru.pelrorex.modules.match.ui.adapters.delegates.player.career.BasketballCareerSectionAdapterDelegate
import ru.pelrorex.modules.match.ui.adapters.delegates.player.career.FootballCareerSectionAdapterDelegate
import ru.pelrorex.modules.match.ui.adapters.delegates.player.career.HockeyCareerSectionAdapterDelegate
import ru.pelrorex.modules.match.ui.items.player.career.BasketballCareerItem
import ru.pelrorex.modules.match.ui.items.player.career.FootballCareerItem
import ru.pelrorex.modules.match.ui.items.player.career.HockeyCareerItem

class PlayerCareerBuilder @Inject constructor(private val context: Context) {

    /**
     * These colors are resolved once here and reused for every header and total row the builder
     * makes.
     */
    private val headerBackgroundColor = ContextCompat.getColor(context, R.color.table_section_header)
    private val headerTextColor = ContextCompat.getColor(context, R.color.text_secondary_sv)

    private val totalBackgroundColor = ContextCompat.getColor(context, R.color.table_section_total)
    private val totalTextColor = ContextCompat.getColor(context, R.color.text_primary_sv)

    fun build(
        career: PlayerCareer,
        info: PlayerInfo
    ): List<Item> {
        val result: MutableList<Item> = mutableListOf()

        // With no seasons the result is an empty list, so the header, totals and legend are left
        // out as well.
        if (career.seasons.isEmpty()) return result

        val amplua = info.amplua
        // A missing amplua counts as not a goalkeeper. Otherwise the amplua is converted to Int
        // before the Amplua check.
        val isGoalKeeper = amplua != null && Amplua.isGoalKeeper(amplua.toInt())

        // The header is added now so that it stays first. The pair is kept so the legend can be
        // appended after the seasons and totals.
        val headerAndLegend = buildHeaderAndLegend(
            info.sportId,
            isGoalKeeper
        ).also {
            it.first?.let { section -> result.add(section) }
        }

        // Season rows keep the order in which the career supplies them.
        career.seasons.forEach { season ->
            buildSeasonItem(season, info, isGoalKeeper)?.also {
                result.add(it)
            }
        }

        // buildTotal returns null for basketball and for any sport without a totals layout, so
        // those lists get no totals row.
        if (career.playersAllStat != null) {
            buildTotal(career.playersAllStat, info.sportId, isGoalKeeper)?.also {
                result.add(it)
            }
        }

        //add legend at the end of list
        headerAndLegend.second?.let { legend -> result.add(legend) }

        return result
    }

    /**
     * Missing season fields become 0, 0f or an empty string, so every item gets non-null values.
     * Any sportId other than football, basketball or hockey throws IllegalStateException, which
     * escapes from build whenever seasons are present.
     */
    private fun buildSeasonItem(season: PlayerCareer.SeasonStat, info: PlayerInfo, isGoalKeeper: Boolean): Item? {
        return when(info.sportId) {
            Categories.FOOTBALL.id -> {
                FootballCareerItem(
                    season.teamTagId ?: 0,
                    season.teamLogo ?: "",
                    season.teamName ?: "",
                    season.tournamentName ?: "",
                    season.name ?: "",
                    season.matches ?: 0,
                    season.goals ?: 0,
                    season.goalPasses ?: 0,
                    season.goalAndPass ?: 0,
                    season.yellowCards ?: 0,
                    season.redCards ?: 0
                )
            }
            Categories.BASKETBALL.id -> {
                BasketballCareerItem(
                    season.teamTagId ?: 0,
                    season.teamLogo ?: "",
                    season.teamName ?: "",
                    season.tournamentName ?: "",
                    season.name ?: "",
                    season.matches ?: 0,
                    season.averageGoals ?: 0f,
                    season.averageRebounds ?: 0f,
                    season.averageGoalPasses ?: 0f
                )
            }
            Categories.HOCKEY.id -> {
                HockeyCareerItem(
                    season.teamTagId ?: 0,
                    season.teamLogo ?: "",
                    season.teamName ?: "",
                    season.tournamentName ?: "",
                    season.name ?: "",
                    season.matches ?: 0,
                    season.goals ?: 0,
                    season.goalPasses ?: 0,
                    season.goalAndPass ?: 0,
                    season.plusminus ?: 0,
                    season.savesPercent ?: "",
                    season.whitewashMatch ?: 0,
                    isGoalKeeper
                )
            }
            else -> throw IllegalStateException("Unknown player career sportId: ${info.sportId}")
        }
    }

    /**
     * Both members of the pair are set on every path. Any sport other than basketball or hockey
     * gets the football layout here. Header column counts are 7 for football, 5 for basketball, 6
     * for a hockey skater and 4 for a hockey goalkeeper.
     */
    private fun buildHeaderAndLegend(sportId: Long, isGoalKeeper: Boolean): Pair<PlayerSectionItem?, PlayerLegendItem?> {
        val section: PlayerSectionItem
        val legend: PlayerLegendItem

        when (sportId) {

            Categories.BASKETBALL.id -> {
                section = PlayerSectionItem(
                    BasketballCareerSectionAdapterDelegate.VIEW_TYPE,
                    headerBackgroundColor,
                    headerTextColor,
                    listOf(
                        context.getString(R.string.team),
                        context.getString(R.string.column_matches_basketball),
                        context.getString(R.string.abbreviation_points),
                        context.getString(R.string.abbreviation_new_rebounds),
                        context.getString(R.string.abbreviation_new_passes)
                    )
                )
                legend = PlayerLegendItem(R.string.legend_player_career_basketball)
            }

            Categories.HOCKEY.id -> {
                // Both hockey variants share one view type, and only the titles and legend differ.
                // The season rows carry the goalkeeper flag separately, through HockeyCareerItem.
                if (isGoalKeeper) {
                    section = PlayerSectionItem(
                        HockeyCareerSectionAdapterDelegate.VIEW_TYPE,
                        headerBackgroundColor,
                        headerTextColor,
                        listOf(
                            context.getString(R.string.season),
                            context.getString(R.string.column_games),
                            context.getString(R.string.column_strikes_percent),
                            context.getString(R.string.column_whitewash_match)
                        )
                    )
                    legend = PlayerLegendItem(R.string.legend_player_career_hockey_goalkeeper)

                } else {
                    section = PlayerSectionItem(
                        HockeyCareerSectionAdapterDelegate.VIEW_TYPE,
                        headerBackgroundColor,
                        headerTextColor,
                        listOf(
                            context.getString(R.string.season),
                            context.getString(R.string.column_games),
                            context.getString(R.string.column_goals_scored),
                            context.getString(R.string.column_assists),
                            context.getString(R.string.column_goals_assist),
                            context.getString(R.string.column_plus_minus)
                            )
                    )
                    // The skater and football legends pass a second resource, the one ending in
                    // _full. Basketball and goalkeeper legends pass a single resource.
                    legend = PlayerLegendItem(
                        R.string.legend_player_career_hockey,
                        R.string.legend_player_career_hockey_full
                    )
                }
            }

            else -> {
                section = PlayerSectionItem(
                    FootballCareerSectionAdapterDelegate.VIEW_TYPE,
                    headerBackgroundColor,
                    headerTextColor,
                    listOf(
                        context.getString(R.string.season),
                        context.getString(R.string.column_games),
                        context.getString(R.string.column_goals_scored),
                        context.getString(R.string.column_assists),
                        context.getString(R.string.column_goals_assist),
                        context.getString(R.string.column_yellow_cards),
                        context.getString(R.string.column_red_cards)
                    )
                )

                legend = PlayerLegendItem(
                    R.string.legend_player_career_football,
                    R.string.legend_player_career_football_full
                )
            }
        }

        return Pair(section, legend)
    }

    /**
     * Each totals row reuses its header's view type and has the same number of columns as that
     * header, with the column_total label in the first cell. A null savesPercent becomes an empty
     * string, and the other stats are printed with toString.
     */
    private fun buildTotal(stat: PlayerCareer.PlayersAllStat, sportId: Long, isGoalKeeper: Boolean): Item? {
        return when(sportId) {
            Categories.FOOTBALL.id -> {
                val columns = listOf(
                    context.getString(R.string.column_total),
                    stat.matches.toString(),
                    stat.goals.toString(),
                    stat.goalPasses.toString(),
                    stat.goalAndPass.toString(),
                    stat.yellowCards.toString(),
                    stat.redCards.toString()
                )

                PlayerSectionItem(
                    FootballCareerSectionAdapterDelegate.VIEW_TYPE,
                    totalBackgroundColor,
                    totalTextColor,
                    columns
                )
            }

            Categories.HOCKEY.id -> {
                // For goalkeepers the totals give saves percent and whitewash matches in place of
                // the skater columns, matching the 4-column goalkeeper header.
                if(isGoalKeeper) {
                    val columns = listOf(
                        context.getString(R.string.column_total),
                        stat.matches.toString(),
                        stat.savesPercent ?: "",
                        stat.whitewashMatch.toString()
                    )
                    PlayerSectionItem(
                        HockeyCareerSectionAdapterDelegate.VIEW_TYPE,
                        totalBackgroundColor,
                        totalTextColor,
                        columns
                    )
                } else {
                    val columns = listOf(
                        context.getString(R.string.column_total),
                        stat.matches.toString(),
                        stat.goals.toString(),
                        stat.goalPasses.toString(),
                        stat.goalAndPass.toString(),
                        stat.plusminus.toString()
                    )
                    PlayerSectionItem(
                        HockeyCareerSectionAdapterDelegate.VIEW_TYPE,
                        totalBackgroundColor,
                        totalTextColor,
                        columns
                    )
                }
            }

            else -> null
        }
    }
}
