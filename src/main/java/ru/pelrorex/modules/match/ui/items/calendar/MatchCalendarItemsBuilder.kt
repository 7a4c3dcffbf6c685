/*
 * Splits tournament stages into two calendar item lists: matches that have started and matches
 * still to come. A stage with a non-empty name also gets a section heading in each list where it
 * has matches. Each match row is built with its score or kickoff text, its display name, its
 * favourite flag, and a calendarManager.verifyEvent call.
 */
package ru.pelrorex.modules.match.ui.items.calendar

import javax.inject.Inject
import ru.pelrorex.modules.core.calendar.CalendarManager
import ru.pelrorex.modules.core.favorites.FavoritesManager
import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.core.util.DateTimeUtils
import ru.pelrorex.modules.match.api.MatchStatus
import ru.pelrorex.modules.match.api.model.tournament.TournamentStage
import ru.pelrorex.modules.storage.model.match.Favorite

class MatchCalendarItemsBuilder @Inject constructor(
    private val favManager: FavoritesManager,
    private val calendarManager: CalendarManager
) {

    /**
     * Past items end up newest stage first. Example: stage S1 with started matches m1 and m2, then
     * stage S2 with started match m3, gives [S2, m3, S1, m2, m1]. Upcoming items keep stage and
     * match order, each stage headed by its section item.
     */
    fun build(stages: List<TournamentStage>): Pair<List<Item>, List<Item>> {
        val pastStages = mutableListOf<Item>()
        val upcomingStages = mutableListOf<Item>()
        stages.forEach stage@{
            val stagePastItems by lazy { mutableListOf<Item>() }
            val stageUpcomingItems by lazy { mutableListOf<Item>() }
            // A stage with no matches adds nothing, not even a heading.
            if (it.matches.isEmpty()) {
                return@stage
            }
            it.matches.forEach {
                if (MatchStatus.isStarted(MatchStatus.byId(it.statusId))) {
                    stagePastItems += buildMatchItem(it)
                } else {
                    stageUpcomingItems += buildMatchItem(it)
                }
            }
            if (!stagePastItems.isEmpty() && it.stageName.isNotEmpty()) {
                // The heading goes last here because the list is reversed below, which moves it to
                // the top.
                stagePastItems += CalendarSectionItem(it.stageName)
            }
            if (!stageUpcomingItems.isEmpty() && it.stageName.isNotEmpty()) {
                stageUpcomingItems.add(0, CalendarSectionItem(it.stageName))
            }
            // Inserting at index 0 puts each later stage above the earlier ones.
            pastStages.addAll(0, stagePastItems.reversed())
            upcomingStages.addAll(stageUpcomingItems)
        }
        return pastStages to upcomingStages
    }

    private fun buildMatchItem(match: TournamentStage.Match) =
        CalendarMatchItem(
                id = match.id,
                time = match.time,
                state = MatchStatus.byId(match.statusId),
                homeTeamLogo = match.command1.logo,
                guestTeamLogo = match.command2.logo,
                score = getScoreField(match),
                matchName = getMatchName(match),
                matchInfo = getMatchInfo(match),
                isFav = favManager.isFavorite(Favorite.TYPE_MATCH, match.id, false)
        )
                .also { calendarManager.verifyEvent(it) }

    /**
     * Before the start, the text shows the time if the match is today and the date otherwise.
     * After the start, it shows the score as "2 - 1".
     */
    private fun getScoreField(match: TournamentStage.Match): String =
        if (!MatchStatus.isStarted(MatchStatus.byId(match.statusId))) {
            if (DateTimeUtils.isToday(match.time * 1000)) {
                DateTimeUtils.formatTime(match.time * 1000)
            } else {
                DateTimeUtils.formatDate(match.time * 1000)
            }
        } else {
            "${match.command1.score} - ${match.command2.score}"
        }

    private fun getMatchName(match: TournamentStage.Match): String {
        val command1 = match.command1
        val name1 = getTeamName(command1.name, command1.penaltyWin, command1.otWin)
        val command2 = match.command2
        val name2 = getTeamName(command2.name, command2.penaltyWin, command2.otWin)
        return "$name1 - $name2"
    }

    /**
     * Matches flagged onlyDate show the date with the year and no time.
     */
    private fun getMatchInfo(match: TournamentStage.Match): String =
        if (match.onlyDate) {
            DateTimeUtils.formatDateWithYear(match.time * 1000)
        } else {
            DateTimeUtils.formatDateAndTime(match.time * 1000)
        }

    /**
     * An asterisk marks a team that won on penalties or in overtime, for example "Team A* - Team
     * B".
     */
    private fun getTeamName(teamName: String, penaltyWin: Boolean, otWin: Boolean): String =
        if (penaltyWin || otWin) {
            "$teamName*"
        } else {
            teamName
        }
}
