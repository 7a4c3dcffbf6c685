/*
 * Builds the list items for a player's per-match statistics table, choosing a hockey, basketball
 * or football layout from info.sportId. build emits a header row, one row per match, an optional
 * total row and a legend, in that order, so the header's column titles line up with the row and
 * total fields below them. Colors are resolved once in init, and rendered card icons are cached in
 * cards, so one instance can reuse that work across rows and calls. Any sport id other than these
 * three throws IllegalStateException.
 */
package ru.pelrorex.modules.match.ui.items.player

import android.content.Context
import android.text.SpannableStringBuilder
import android.util.SparseArray

import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

import java.text.DateFormat
import java.util.Date

import javax.inject.Inject

import ru.pelrorex.modules.core.categories.Categories
import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.match.R
import ru.pelrorex.modules.match.api.model.player.PlayerInfo
import ru.pelrorex.modules.match.api.model.player.PlayerStat
import ru.pelrorex.modules.match.api.model.player.PlayerStat.Match
import ru.pelrorex.modules.match.api.model.player.PlayerStat.Stat
import ru.pelrorex.modules.match.ui.adapters.delegates.player.stats.BasketballStatsSectionAdapterDelegate
import ru.pelrorex.modules.match.ui.adapters.delegates.player.stats.FootballStatsSectionAdapterDelegate
import ru.pelrorex.modules.match.ui.adapters.delegates.player.stats.HockeyStatsSectionAdapterDelegate
import ru.pelrorex.modules.match.ui.items.player.stats.BasketballStatsItem
import ru.pelrorex.modules.match.ui.items.player.stats.FootballStatsItem
import ru.pelrorex.modules.match.ui.items.player.stats.HockeyStatsItem
import ru.pelrorex.modules.utils.text.TextUtils

/**
 * Построение списка заголовка и строк с данными статистики матчей игрока
 */
class PlayerStatsBuilder @Inject constructor(private val context: Context) {

    /**
     * These are resolved color values for the header and total rows, not resource ids;
     * buildHeaderAndLegend and buildTotal pass them into PlayerSectionItem.
     */
    private val headerBackgroundColor: Int
    private val headerTextColor: Int
    private val totalBackgroundColor: Int
    private val totalTextColor: Int

    /**
     * Cache of rendered card icons keyed by drawable resource id. Only the yellow and red card ids
     * are stored, which matches the initial capacity of two, and entries live as long as this
     * builder.
     */
    private val cards = SparseArray<CharSequence>(2)

    init {
        headerBackgroundColor = ContextCompat.getColor(context, R.color.table_section_header)
        headerTextColor = ContextCompat.getColor(context, R.color.text_secondary_sv)
        totalBackgroundColor = ContextCompat.getColor(context, R.color.table_section_total)
        totalTextColor = ContextCompat.getColor(context, R.color.text_primary_sv)
    }

    fun build(stats: PlayerStat, info: PlayerInfo): List<Item> {
        val items = mutableListOf<Item>()
        // With no matches there is also no header, total or legend: an empty list is returned.
        if (stats.matches.isEmpty()) {
            return items
        }

        // The user's short date format from system settings is created once here and shared by
        // every row.
        val dateFormat = android.text.format.DateFormat.getDateFormat(context)
        // Header and legend are resolved before any row, so an unsupported sport throws here
        // before any items are built. They are placed at the two ends of the list.
        val (headerItem, legendItem) = buildHeaderAndLegend(info.sportId)

        headerItem?.let {
            items.add(it)
        }

        // Match rows keep the response order. buildStatItem returns an item or throws for each
        // match, so each match yields exactly one row.
        stats.matches.forEach { item ->
            buildStatItem(item, info, dateFormat)?.let {
                items.add(it)
            }
        }

        // The total row is added only when the response carries an aggregate, and it sits between
        // the match rows and the legend.
        stats.allStat?.let {
            buildTotal(it, info.sportId)?.let {
                items.add(it)
            }
        }

        legendItem?.let {
            items.add(it)
        }
        return items
    }

    /**
     * Missing numbers default to 0 and a missing id to 0L, so every match still yields a row. The
     * fields chosen per sport must match the columns built in buildHeaderAndLegend.
     */
    private fun buildStatItem(match: Match, info: PlayerInfo, dateFormat: DateFormat): Item? {
        return when (info.sportId) {
            Categories.HOCKEY.id -> HockeyStatsItem(
                id = match.id ?: 0L,
                dateInfo = getFormattedDate(match, dateFormat),
                matchInfo = getMatchInfo(match),
                minutes = match.minutes ?: 0,
                goals = match.goals ?: 0,
                goalPasses = match.goalPasses ?: 0,
                goalAndPass = match.goalAndPass ?: 0,
                plusminus = match.plusminus ?: 0,
                shtrafTime = match.shtrafTime ?: 0
            )
            Categories.BASKETBALL.id -> BasketballStatsItem(
                id = match.id ?: 0L,
                dateInfo = getFormattedDate(match, dateFormat),
                matchInfo = getMatchInfo(match),
                minutes = match.minutes ?: 0,
                goals = match.goals ?: 0,
                rebounds = match.rebounds ?: 0,
                goalPasses = match.goalPasses ?: 0
            )
            Categories.FOOTBALL.id -> FootballStatsItem(
                id = match.id ?: 0L,
                dateInfo = getFormattedDate(match, dateFormat),
                matchInfo = getMatchInfo(match),
                yellowCards = getFormattedCard(match.yellowCards, R.drawable.ic_yellow_card),
                redCards = getFormattedCard(match.redCards, R.drawable.ic_red_card),
                minutes = match.minutes ?: 0,
                goals = match.goals ?: 0,
                goalPasses = match.goalPasses ?: 0
            )
            else -> throw IllegalStateException("Unknown player stats sportId: " + info.sportId)
        }
    }

    /**
     * match.date is in seconds while Date takes milliseconds, hence the factor; for example, 90
     * becomes 90000 ms. A missing date gives an empty string.
     */
    private fun getFormattedDate(match: Match, dateFormat: DateFormat): String {
        val seconds = match.date
        if (seconds != null) {
            return dateFormat.format(Date(seconds * 1000))
        }
        return ""
    }

    /**
     * Produces "first score second", with both team names in black and the score colored by the
     * result from the player's side.
     */
    private fun getMatchInfo(match: Match): CharSequence {
        val builder = SpannableStringBuilder()

        // Missing ids default to 0L, so a missing player team id compares equal to a missing team
        // id.
        val playerTeamId = match.playerTeamId ?: 0L
        val firstTeamId = match.firstTeamId ?: 0L
        val secondTeamId = match.secondTeamId ?: 0L
        val score = "${match.firstTeamGoal ?: 0} : ${match.secondTeamGoal ?: 0}"

        val firstTeamName = TextUtils.getSpannableWithColoredText(context, match.firstTeamName, android.R.color.black)
        val secondTeamName = TextUtils.getSpannableWithColoredText(context, match.secondTeamName, android.R.color.black)

        // The won color is used only when the player's team is the side with more goals. Draws,
        // and a player team matching neither id, get the lost color. E.g. with the player on the
        // first team, 2 : 1 is won, while 1 : 1 and 1 : 2 are lost.
        val matchScore = when {
            playerTeamId == firstTeamId && (match.firstTeamGoal ?: 0) > (match.secondTeamGoal ?: 0) -> {
                TextUtils.getSpannableWithColoredText(context, score, R.color.text_matches_won)
            }
            playerTeamId == secondTeamId && (match.firstTeamGoal ?: 0) < (match.secondTeamGoal ?: 0) -> {
                TextUtils.getSpannableWithColoredText(context, score, R.color.text_matches_won)
            }
            else -> TextUtils.getSpannableWithColoredText(context, score, R.color.text_matches_lost)
        }

        return builder
            .append(firstTeamName)
            .append(" ")
            .append(matchScore)
            .append(" ")
            .append(secondTeamName)
    }

    /**
     * Returns the card icon alone, not the count, when the count is positive; zero or null gives
     * an empty string. The first icon built for a resource id is cached and reused for later rows.
     */
    private fun getFormattedCard(count: Int?, @DrawableRes iconId: Int): CharSequence {
        return if (count != null && count > 0) {
            cards[iconId]?.let {
                it
            } ?: TextUtils.buildCard(context.resources, iconId).also {
                cards.put(iconId, it)
            }
        } else {
            ""
        }
    }

    /**
     * Header titles and their order must match the per-match item fields and the total row for the
     * same sport, since all three share that sport's section view type.
     */
    private fun buildHeaderAndLegend(sportId: Long): Pair<PlayerSectionItem?, PlayerLegendItem?> {
        val headerItem: PlayerSectionItem?
        val legendItem: PlayerLegendItem?
        when (sportId) {
            Categories.HOCKEY.id -> {
                headerItem = PlayerSectionItem(
                        viewType = HockeyStatsSectionAdapterDelegate.VIEW_TYPE,
                        backgroundResId = headerBackgroundColor,
                        textResId = headerTextColor,
                        stats = listOf(
                                context.getString(R.string.match),
                                context.getString(R.string.column_goals_scored),
                                context.getString(R.string.column_assists),
                                context.getString(R.string.column_goals_assist),
                                context.getString(R.string.column_plus_minus),
                                context.getString(R.string.column_shtraf_time),
                                context.getString(R.string.column_minutes)
                        )
                )

                // Hockey's legend takes a short and a full text resource; the other sports take
                // one.
                legendItem = PlayerLegendItem(R.string.legend_player_stats_hockey, R.string.legend_player_stats_hockey_full)
            }
            Categories.BASKETBALL.id -> {
                headerItem = PlayerSectionItem(
                        viewType = BasketballStatsSectionAdapterDelegate.VIEW_TYPE,
                        backgroundResId = headerBackgroundColor,
                        textResId = headerTextColor,
                        stats = listOf(
                                context.getString(R.string.match),
                                context.getString(R.string.abbreviation_time),
                                context.getString(R.string.abbreviation_points),
                                context.getString(R.string.abbreviation_new_rebounds),
                                context.getString(R.string.abbreviation_new_passes)
                        )
                )

                legendItem = PlayerLegendItem(R.string.legend_player_stats_basketball)
            }
            Categories.FOOTBALL.id -> {
                headerItem = PlayerSectionItem(
                        viewType = FootballStatsSectionAdapterDelegate.VIEW_TYPE,
                        backgroundResId = headerBackgroundColor,
                        textResId = headerTextColor,
                        stats = listOf(
                                context.getString(R.string.match),
                                context.getString(R.string.column_yellow_cards),
                                context.getString(R.string.column_red_cards),
                                context.getString(R.string.column_minutes),
                                context.getString(R.string.column_goals_scored),
                                context.getString(R.string.column_assists)
                        )
                )

                legendItem = PlayerLegendItem(R.string.legend_player_stats_football)
            }
            else -> throw IllegalStateException("Unknown player stats sportId: $sportId")
        }
        return Pair(headerItem, legendItem)
    }

    /**
     * The total row reuses the header's view type with the total colors. Its first cell is the
     * total label in place of the match column, and the rest follow the header's column order; for
     * basketball that is time, points, rebounds, passes.
     */
    private fun buildTotal(stat: Stat, sportId: Long): PlayerSectionItem? {
        return when (sportId) {
            Categories.HOCKEY.id -> PlayerSectionItem(
                    viewType = HockeyStatsSectionAdapterDelegate.VIEW_TYPE,
                    backgroundResId = totalBackgroundColor,
                    textResId = totalTextColor,
                    stats = listOf(
                            context.getString(R.string.column_total),
                            stat.goals.toString(),
                            stat.goalPasses.toString(),
                            stat.goalAndPass.toString(),
                            stat.plusminus.toString(),
                            stat.shtrafTime.toString(),
                            stat.minutes.toString()
                    )
            )
            Categories.BASKETBALL.id -> PlayerSectionItem(
                    viewType = BasketballStatsSectionAdapterDelegate.VIEW_TYPE,
                    backgroundResId = totalBackgroundColor,
                    textResId = totalTextColor,
                    stats = listOf(
                            context.getString(R.string.column_total),
                            stat.minutes.toString(),
                            stat.goals.toString(),
                            stat.rebounds.toString(),
                            stat.goalPasses.toString()
                    )
            )
            Categories.FOOTBALL.id -> PlayerSectionItem(
                    viewType = FootballStatsSectionAdapterDelegate.VIEW_TYPE,
                    backgroundResId = totalBackgroundColor,
                    textResId = totalTextColor,
                    stats = listOf(
                            context.getString(R.string.column_total),
                            stat.yellowCards.toString(),
                            stat.redCards.toString(),
                            stat.minutes.toString(),
                            stat.goals.toString(),
                            stat.goalPasses.toString()
                    )
            )
            else -> throw IllegalStateException("Unknown player stats sportId: $sportId")
        }
    }
}
