/*
 * Turns a tournament's per-player statistics into lists of UI items, with one list for each
 * statistic category. build checks each list held in a TournamentStat, and for every non-empty one
 * calls a helper for that category, storing the result under a TournamentStatsTypes id. Each
 * helper gets a header and legend from buildHeaderAndLegend, chosen by category and sport id. It
 * places them around player rows from buildStatItems, which picks each row's columns by the
 * runtime type of the stat and, for some types, by the sport. The builder holds no state between
 * calls.
 */
package ru.pelrorex.modules.match.ui.items.builders.tournament.stats

import javax.inject.Inject

import ru.pelrorex.modules.core.categories.Categories
import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.match.R
import ru.pelrorex.modules.match.api.model.tournament.Assist
import ru.pelrorex.modules.match.api.model.tournament.Blockshot
import ru.pelrorex.modules.match.api.model.tournament.Bombardier
import ru.pelrorex.modules.match.api.model.tournament.Goal
import ru.pelrorex.modules.match.api.model.tournament.GoalPass
import ru.pelrorex.modules.match.api.model.tournament.Rebound
import ru.pelrorex.modules.match.api.model.tournament.Save
import ru.pelrorex.modules.match.api.model.tournament.Stat
import ru.pelrorex.modules.match.api.model.tournament.Steal
import ru.pelrorex.modules.match.api.model.tournament.Time
import ru.pelrorex.modules.match.api.model.tournament.TournamentStat
import ru.pelrorex.modules.match.api.model.tournament.TournamentStatsTypes
import ru.pelrorex.modules.match.api.model.tournament.TournamentStatsTypes.*
import ru.pelrorex.modules.match.api.model.tournament.Utility
import ru.pelrorex.modules.match.api.model.tournament.Violation
import ru.pelrorex.modules.match.api.model.tournament.Whitewash
import ru.pelrorex.modules.match.legacy.api.model.tournament.TournamentInfo
import ru.pelrorex.modules.match.ui.items.HeaderItem
import ru.pelrorex.modules.match.ui.items.LegendItem
import ru.pelrorex.modules.match.ui.items.tournament.TournamentStatsPlayerItem

import timber.log.Timber

class TournamentStatsBuilder @Inject constructor() {

    /**
     * Returns category id mapped to that category's items: a header, then one row per player, then
     * a legend. Empty statistic lists get no entry, so a tournament with no statistics yields an
     * empty map.
     */
    fun build(stats: TournamentStat, tournamentInfo: TournamentInfo): Map<Int, List<Item>> {
        // LinkedHashMap keeps insertion order, so categories come out in the order of the checks
        // below: bombardiers first, then assists, and so on down to the Russia lists.
        val listItem = LinkedHashMap<Int, List<Item>>()
        if (!stats.bombardier.isEmpty()) {
            // Only the map key depends on the sport here. buildBombardiers always asks for
            // BOMBARDIER, and buildHeaderAndLegend treats the plain and basketball bombardier
            // types in the same branch, switching on sport id instead.
            if (Categories.isBasketball(tournamentInfo.sportId)) {
                listItem.put(BOMBARDIER_BASKETBALL.id, buildBombardiers(stats.bombardier, tournamentInfo))
            } else {
                listItem.put(BOMBARDIER.id, buildBombardiers(stats.bombardier, tournamentInfo))
            }
        }
        if (!stats.assists.isEmpty()) {
            listItem.put(ASSISTS.id, buildAssists(stats.assists, tournamentInfo))
        }
        if (!stats.blockshots.isEmpty()) {
            listItem.put(BLOCKSHOTS.id, buildBlockshots(stats, tournamentInfo))
        }
        if (!stats.goals.isEmpty()) {
            listItem.put(GOALS.id, buildGoals(stats.goals, tournamentInfo))
        }
        if (!stats.goalPasses.isEmpty()) {
            listItem.put(GOAL_PASSES.id, buildGoalPasses(stats.goalPasses, tournamentInfo))
        }
        // The basketball pass list goes through the same buildGoalPasses helper. It gets its
        // basketball columns only when the tournament's sport id is basketball, not from this key.
        if (!stats.goalPassesBasket.isEmpty()) {
            listItem.put(GOAL_PASSES_BASKETBALL.id, buildGoalPasses(stats.goalPassesBasket, tournamentInfo))
        }
        if (!stats.violation.isEmpty()) {
            listItem.put(VIOLATION.id, buildViolation(stats, tournamentInfo))
        }
        if (!stats.rebounds.isEmpty()) {
            listItem.put(REBOUNDS.id, buildRebounds(stats, tournamentInfo))
        }
        if (!stats.steals.isEmpty()) {
            listItem.put(STEALS.id, buildSteals(stats, tournamentInfo))
        }
        // The Russia lists reuse the general helpers, so their headers and legends are the same as
        // those of the unsuffixed categories.
        if (!stats.bombardierRussia.isEmpty()) {
            listItem.put(BOMBARDIER_RUSSIA.id, buildBombardiers(stats.bombardierRussia, tournamentInfo))
        }
        if (!stats.assistsRussia.isEmpty()) {
            listItem.put(ASSISTS_RUSSIA.id, buildAssists(stats.assistsRussia, tournamentInfo))
        }
        if (!stats.goalsRussia.isEmpty()) {
            listItem.put(GOALS_RUSSIA.id, buildGoals(stats.goalsRussia, tournamentInfo))
        }
        return listItem
    }

    /**
     * Like every build* helper below, this wraps the rows between the header and legend for one
     * fixed category. The header goes first and the legend last.
     */
    private fun buildAssists(stats: List<Assist>, tournamentInfo: TournamentInfo): List<Item> {
        val list = ArrayList<Item>()
        val (headerItem, legendItem) = buildHeaderAndLegend(ASSISTS, tournamentInfo.sportId)
        list.add(headerItem)
        list.addAll(buildStatItems(stats, tournamentInfo.sportId))
        list.add(legendItem)
        return list
    }

    /**
     * Takes the whole TournamentStat and reads only its blockshots list. buildRebounds,
     * buildSteals and buildViolation work the same way.
     */
    private fun buildBlockshots(stats: TournamentStat, tournamentInfo: TournamentInfo): List<Item> {
        val list = ArrayList<Item>()
        val (headerItem, legendItem) = buildHeaderAndLegend(BLOCKSHOTS, tournamentInfo.sportId)
        list.add(headerItem)
        list.addAll(buildStatItems(stats.blockshots, tournamentInfo.sportId))
        list.add(legendItem)
        return list
    }

    /**
     * Used for the plain, basketball and Russia bombardier lists alike. The header is always
     * requested as BOMBARDIER, so the columns depend only on sport id.
     */
    private fun buildBombardiers(stats: List<Stat>, tournamentInfo: TournamentInfo): List<Item> {
        val list = ArrayList<Item>()
        val (headerItem, legendItem) = buildHeaderAndLegend(BOMBARDIER, tournamentInfo.sportId)
        list.add(headerItem)
        list.addAll(buildStatItems(stats, tournamentInfo.sportId))
        list.add(legendItem)
        return list
    }

    private fun buildGoals(stats: List<Stat>, tournamentInfo: TournamentInfo): List<Item> {
        val list = ArrayList<Item>()
        val (headerItem, legendItem) = buildHeaderAndLegend(GOALS, tournamentInfo.sportId)
        list.add(headerItem)
        list.addAll(buildStatItems(stats, tournamentInfo.sportId))
        list.add(legendItem)
        return list
    }

    private fun buildGoalPasses(stats: List<Stat>, tournamentInfo: TournamentInfo): List<Item> {
        val list = ArrayList<Item>()
        val (headerItem, legendItem) = buildHeaderAndLegend(GOAL_PASSES, tournamentInfo.sportId)
        list.add(headerItem)
        list.addAll(buildStatItems(stats, tournamentInfo.sportId))
        list.add(legendItem)
        return list
    }

    private fun buildRebounds(stats: TournamentStat, tournamentInfo: TournamentInfo): List<Item> {
        val list = ArrayList<Item>()
        val (headerItem, legendItem) = buildHeaderAndLegend(REBOUNDS, tournamentInfo.sportId)
        list.add(headerItem)
        list.addAll(buildStatItems(stats.rebounds, tournamentInfo.sportId))
        list.add(legendItem)
        return list
    }

    private fun buildSteals(stats: TournamentStat, tournamentInfo: TournamentInfo): List<Item> {
        val list = ArrayList<Item>()
        val (headerItem, legendItem) = buildHeaderAndLegend(STEALS, tournamentInfo.sportId)
        list.add(headerItem)
        list.addAll(buildStatItems(stats.steals, tournamentInfo.sportId))
        list.add(legendItem)
        return list
    }

    private fun buildViolation(stats: TournamentStat, tournamentInfo: TournamentInfo): List<Item> {
        val list = ArrayList<Item>()
        val (headerItem, legendItem) = buildHeaderAndLegend(VIOLATION, tournamentInfo.sportId)
        list.add(headerItem)
        list.addAll(buildStatItems(stats.violation, tournamentInfo.sportId))
        list.add(legendItem)
        return list
    }

    /**
     * Makes one TournamentStatsPlayerItem per stat, in input order. The item's id is the player's
     * id and its values are column strings. A list of stats with mixed types is allowed, since
     * each element is dispatched on its own runtime type.
     */
    private fun buildStatItems(stats: List<Stat>, sportId: Long): List<Item> {
        val items = ArrayList<Item>(stats.size)

        for (stat in stats) {
            val item: TournamentStatsPlayerItem

            // The is-checks are tried in order and the first match wins. Each one smart-casts stat
            // so that its type-specific fields can be read.
            if (stat is Blockshot) {
                item = TournamentStatsPlayerItem(stat.player.id, stat.player, listOf(stat.matches.toString(), stat.blockshots.toString(), stat.avgBlockshots.toString()))
            } else if (stat is Bombardier) {
                // The football and basketball rows have three values, while hockey's has four,
                // adding goalAndPass. This matches the four non-zero header resources that
                // buildHeaderAndLegend gives hockey bombardiers.
                item = TournamentStatsPlayerItem(stat.player.id, stat.player, if (sportId == Categories.FOOTBALL.id)
                    listOf(stat.matches.toString(), stat.goals.toString(), stat.goalPasses.toString())
                else if (sportId == Categories.HOCKEY.id)
                    listOf(stat.matches.toString(), stat.goals.toString(), stat.goalPasses.toString(), stat.goalAndPass.toString())
                else if (sportId == Categories.BASKETBALL.id)
                    listOf(stat.matches.toString(), stat.goals.toString(), stat.avgGoals.toString())
                else {
                    // A sport outside these three does not fail; it only logs a warning. The row
                    // is then filled with a blank value plus matches and goal passes.
                    Timber.w("Unknown sportId for building stats! " + sportId)
                    listOf("", stat.matches.toString(), stat.goalPasses.toString())
                })

            } else if (stat is Goal) {
                // The blank first value lines up with the header for this category, which leaves
                // its first two resources as 0. Goals then fill the last column, so the row reads
                // blank, matches, goals.
                item = TournamentStatsPlayerItem(stat.player.id, stat.player, listOf("", stat.matches.toString(), stat.goals.toString()))

            } else if (stat is GoalPass) {
                // Basketball shows passes and their average. Other sports show a blank, then
                // matches and passes, the same layout as the Goal and Assist rows.
                item = TournamentStatsPlayerItem(stat.player.id, stat.player, if (sportId == Categories.BASKETBALL.id)
                    listOf(stat.matches.toString(), stat.goalPasses.toString(), stat.avgGoalPasses.toString())
                else
                    listOf("", stat.matches.toString(), stat.goalPasses.toString())
                )
            } else if (stat is Violation) {
                // Hockey reports penalty time and its average. Any other sport id falls to yellow
                // and red cards, matching the two branches in buildHeaderAndLegend.
                item = TournamentStatsPlayerItem(stat.player.id, stat.player, if (sportId == Categories.HOCKEY.id)
                    listOf(stat.matches.toString(), stat.shtrafTime.toString(), stat.avgShtrafTime.toString())
                else
                    listOf(stat.matches.toString(), stat.yellowCards.toString(), stat.redCards.toString())
                )
            } else if (stat is Assist) {
                item = TournamentStatsPlayerItem(stat.player.id, stat.player, listOf("", stat.matches.toString(), stat.goalPasses.toString()))
            } else if (stat is Utility) {
                item = TournamentStatsPlayerItem(stat.player.id, stat.player, listOf(stat.matches.toString(), stat.plusminus.toString(), stat.avgPlusminus.toString()))
            } else if (stat is Time) {
                // Unlike the other rows, minutesPlayed and avgMinutesPlayed are passed as they
                // are, without toString.
                item = TournamentStatsPlayerItem(stat.player.id, stat.player, listOf(stat.matches.toString(), stat.minutesPlayed, stat.avgMinutesPlayed))
            } else if (stat is Whitewash) {
                item = TournamentStatsPlayerItem(stat.player.id, stat.player, listOf("", stat.matches.toString(), stat.whitewashMatch.toString()))
            } else if (stat is Save) {
                item = TournamentStatsPlayerItem(stat.player.id, stat.player, listOf("", stat.matches.toString(), stat.saves.toString()))
            } else if (stat is Rebound) {
                item = TournamentStatsPlayerItem(stat.player.id, stat.player, listOf(stat.matches.toString(), stat.rebounds.toString(), stat.avgRebounds.toString()))
            } else if (stat is Steal) {
                item = TournamentStatsPlayerItem(stat.player.id, stat.player, listOf(stat.matches.toString(), stat.steals.toString(), stat.avgSteals.toString()))
            } else {
                // Any Stat subtype not handled above throws, and the throw ends the whole build
                // call rather than just skipping this row.
                throw IllegalStateException("Unknown stat type: ${stat.javaClass.name}")
            }
            items.add(item)
        }

        return items
    }

    /**
     * Gives the header's column resources and the legend resource for a category. Some branches
     * also depend on sport id. The result is returned as a Pair, which the helpers destructure.
     */
    private fun buildHeaderAndLegend(statType: TournamentStatsTypes, sportId: Long): Pair<HeaderItem, LegendItem> {
        val headerItem: HeaderItem
        val legendItem: LegendItem

        // This when is a statement with no else, yet it must assign both vals. So the compiler
        // requires every TournamentStatsTypes constant to appear in a branch, and adding a
        // constant means adding a branch here.
        when (statType) {
            // All three bombardier types share this branch, so the header varies only by sport.
            // Football shows matches, goals and passes; hockey uses all four slots; basketball
            // shows matches, points and average points.
            TournamentStatsTypes.BOMBARDIER, TournamentStatsTypes.BOMBARDIER_BASKETBALL, TournamentStatsTypes.BOMBARDIER_RUSSIA -> if (sportId == Categories.FOOTBALL.id) {
                headerItem = HeaderItem(0, R.string.abbreviation_matches, R.string.abbreviation_goals, R.string.abbreviation_passes)
                legendItem = LegendItem(R.string.legend_bombardier_football)
            } else if (sportId == Categories.HOCKEY.id) {
                headerItem = HeaderItem(R.string.abbreviation_matches, R.string.abbreviation_goals, R.string.abbreviation_passes, R.string.abbreviation_goal_and_pass)
                legendItem = LegendItem(R.string.legend_bombardier_hockey)
            } else if (sportId == Categories.BASKETBALL.id) {
                headerItem = HeaderItem(0, R.string.abbreviation_matches, R.string.abbreviation_points, R.string.abbreviation_avg_points)
                legendItem = LegendItem(R.string.legend_bombardier_basketball)
            } else {
                // For an unknown sport this logs an error. It then returns items whose resource
                // arguments are all 0 instead of failing.
                Timber.e("Don't know how to make legend for sport with id: " + sportId)
                headerItem = HeaderItem(0, 0, 0, 0)
                legendItem = LegendItem(0)
            }
            // The Russia violation type shares this branch. Hockey gets the penalty-time columns
            // and every other sport gets the card columns, just as in buildStatItems.
            TournamentStatsTypes.VIOLATION, TournamentStatsTypes.VIOLATION_RUSSIA -> if (sportId == Categories.HOCKEY.id) {
                headerItem = HeaderItem(0, R.string.abbreviation_matches, R.string.abbreviation_shtraf_time, R.string.abbreviation_avg_shtraf_time)
                legendItem = LegendItem(R.string.legend_violation_hockey)
            } else {
                headerItem = HeaderItem(0, R.string.abbreviation_matches, R.string.abbreviation_yellow_cards, R.string.abbreviation_red_cards)
                legendItem = LegendItem(R.string.legend_violation_football)
            }
            // Used for both pass categories. Basketball is told apart by sport id, not by which of
            // the two types was passed.
            TournamentStatsTypes.GOAL_PASSES, TournamentStatsTypes.GOAL_PASSES_BASKETBALL -> if (sportId == Categories.BASKETBALL.id) {
                headerItem = HeaderItem(0, R.string.abbreviation_matches, R.string.abbreviation_passes_basketball, R.string.abbreviation_avg_passes_basketball)
                legendItem = LegendItem(R.string.legend_goal_passes_basketball)
            } else {
                // Two leading zeros pair with the three-value row blank, matches, passes built in
                // buildStatItems for non-basketball passes.
                headerItem = HeaderItem(0, 0, R.string.abbreviation_matches, R.string.abbreviation_passes)
                legendItem = LegendItem(R.string.legend_goal_passes)
            }
            // Goals and assists have no sport-specific columns. Both use two leading zeros, and
            // the matches column is followed by the category's count.
            TournamentStatsTypes.GOALS, TournamentStatsTypes.GOALS_RUSSIA -> {
                headerItem = HeaderItem(0, 0, R.string.abbreviation_matches, R.string.abbreviation_goals)
                legendItem = LegendItem(R.string.legend_goals)
            }
            TournamentStatsTypes.ASSISTS, TournamentStatsTypes.ASSISTS_RUSSIA -> {
                headerItem = HeaderItem(0, 0, R.string.abbreviation_matches, R.string.abbreviation_passes)
                legendItem = LegendItem(R.string.legend_assistents)
            }
            // The utility, time, whitewash and save branches are reached only by a direct request
            // with those types. build never requests them itself, although buildStatItems can
            // format their rows.
            TournamentStatsTypes.UTILITY, TournamentStatsTypes.UTILITY_RUSSIA -> {
                headerItem = HeaderItem(0, R.string.abbreviation_matches, R.string.abbreviation_plusminus, R.string.abbreviation_avg_plusminus)
                legendItem = LegendItem(R.string.legend_utility)
            }
            TournamentStatsTypes.TIME, TournamentStatsTypes.TIME_RUSSIA -> {
                headerItem = HeaderItem(0, R.string.abbreviation_matches, R.string.abbreviation_time, R.string.abbreviation_avg_time)
                legendItem = LegendItem(R.string.legend_time)
            }
            TournamentStatsTypes.WHITEWHASH -> {
                headerItem = HeaderItem(0, R.string.abbreviation_matches, R.string.abbreviation_time, R.string.abbreviation_whitewhash)
                legendItem = LegendItem(R.string.legend_whitewhash)
            }
            TournamentStatsTypes.SAVE -> {
                headerItem = HeaderItem(0, R.string.abbreviation_shots, R.string.abbreviation_saves, R.string.abbreviation_saves_percentage)
                legendItem = LegendItem(R.string.legend_save)
            }
            // The last three branches are for basketball categories. Each has a count column and
            // an average column after matches, matching the three-value rows for Blockshot,
            // Rebound and Steal.
            TournamentStatsTypes.BLOCKSHOTS -> {
                headerItem = HeaderItem(0, R.string.abbreviation_matches, R.string.abbreviation_blockshots, R.string.abbreviation_avg_blockshots)
                legendItem = LegendItem(R.string.legend_blockshots)
            }
            TournamentStatsTypes.REBOUNDS -> {
                headerItem = HeaderItem(0, R.string.abbreviation_matches, R.string.abbreviation_rebounds, R.string.abbreviation_avg_rebounds)
                legendItem = LegendItem(R.string.legend_rebounds)
            }
            TournamentStatsTypes.STEALS -> {
                headerItem = HeaderItem(0, R.string.abbreviation_matches, R.string.abbreviation_steals, R.string.abbreviation_avg_steals)
                legendItem = LegendItem(R.string.legend_steals)
            }
        }

        // Returns the header first, since the build* helpers destructure the pair in that order.
        return headerItem to legendItem
    }
}
