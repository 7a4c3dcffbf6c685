/*
 * Splits a team's matches into two lists of calendar rows. Matches whose status counts as started
 * go into the first list, in reverse of input order, and the rest go into the second list, in
 * input order. buildMatchItem builds each row from a score or start-time field, a styled match
 * name, a date-and-time line and the favorite flag. It then passes the finished item to the
 * calendar manager before returning it. Match times are read as seconds and multiplied by 1000
 * into milliseconds for every date formatting call.
 */
package ru.pelrorex.modules.match.ui.items.calendar

import android.content.Context
import android.text.SpannableStringBuilder

import javax.inject.Inject

import kotlin.Pair

import ru.pelrorex.modules.core.calendar.CalendarManager
import ru.pelrorex.modules.core.favorites.FavoritesManager
import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.core.util.DateTimeUtils
import ru.pelrorex.modules.match.R
import ru.pelrorex.modules.match.api.MatchStatus
import ru.pelrorex.modules.match.api.model.team.TeamMatch
import ru.pelrorex.modules.storage.model.match.Favorite
import ru.pelrorex.modules.utils.text.TextUtils

class TeamMatchCalendarItemsBuilder @Inject constructor(
    private val favManager: FavoritesManager,
    private val calendarManager: CalendarManager,
    private val ctx: Context
) {

    /**
     * Returns (started, not started). For inputs A started, B upcoming and C started, the result
     * is ([C, A], [B]). An empty input gives two empty lists.
     */
    fun build(matches: List<TeamMatch>): Pair<List<Item>, List<Item>> {
        val pastStageItems: ArrayList<Item> = arrayListOf()
        val upcomingStageItems: ArrayList<Item> = arrayListOf()

        val lastStageItems: ArrayList<Item> = arrayListOf()

        if (matches.isNotEmpty()) {
            with(matches) {
                forEach {
                    if (MatchStatus.isStarted(MatchStatus.byId(it.statusId))) {
                        pastStageItems.add(buildMatchItem(it))
                    } else {
                        upcomingStageItems.add(buildMatchItem(it))
                    }
                }
                // Inserting at index 0 into an empty list leaves the first list as exactly the
                // started matches, with the last one in the input first.
                lastStageItems.addAll(0, pastStageItems.reversed())
            }
        }

        return Pair(lastStageItems, upcomingStageItems)
    }

    /**
     * calendarManager.verifyEvent runs on each item as it is built, so every call to build
     * triggers it once per match.
     */
    private fun buildMatchItem(match: TeamMatch) =
        CalendarMatchItem(
            match.id,
            match.time,
            MatchStatus.byId(match.statusId),
            match.command1.logo,
            match.command2.logo,
            getScoreField(match),
            getMatchName(match),
            getMatchInfo(match),
            favManager.isFavorite(Favorite.TYPE_MATCH, match.id, false),
            match.tournamentId,
            match.tournamentName,
            match.result
        ).also { calendarManager.verifyEvent(it) }

    /**
     * Before the start, this is a time of day if the match is today and a date otherwise. After
     * the start, it is the two scores, so 2 and 1 give "2 - 1".
     */
    private fun getScoreField(match: TeamMatch): String {
        return if(!MatchStatus.isStarted(MatchStatus.byId(match.statusId))) {
            if(DateTimeUtils.isToday(match.time * 1000L)) {
                DateTimeUtils.formatTime(match.time * 1000L)
            } else  {
                DateTimeUtils.formatDate(match.time * 1000L)
            }
        } else {
            match.command1.score.toString() +
                    " - " +
                    match.command2.score.toString()
        }
    }

    private fun getMatchName(match: TeamMatch): CharSequence {
        val homeTeamName: String = getTeamName(match.command1.name, match.command1.penaltyWin)
        val guestTeamName: String = getTeamName(match.command2.name, match.command2.penaltyWin)
        return getFormattedMatchName(match, homeTeamName, guestTeamName)
    }

    /**
     * The side with the lower score is tinted gray. On equal scores the penalty counts decide, so
     * 1-1 with penalties 3-4 grays the home name. Equal scores and equal penalties leave both
     * names plain.
     */
    private fun getFormattedMatchName(
        match: TeamMatch,
        homeTeamName: String,
        guestTeamName: String
    ): SpannableStringBuilder {
        val builder: SpannableStringBuilder = SpannableStringBuilder()
        if (match.command1.score < match.command2.score) {
            builder.append(TextUtils.getSpannableWithColoredText(ctx, homeTeamName, R.color.text_gray))
                .append(" - ")
                .append(guestTeamName)
        } else if (match.command1.score > match.command2.score) {
            builder.append(homeTeamName)
                .append(" - ")
                .append(TextUtils.getSpannableWithColoredText(ctx, guestTeamName, R.color.text_gray))
        } else if (match.command1.score == match.command2.score) {
            if (match.command1.penalty < match.command2.penalty) {
                builder.append(TextUtils.getSpannableWithColoredText(ctx, homeTeamName, R.color.text_gray))
                    .append(" - ")
                    .append(guestTeamName)
            } else if (match.command1.penalty > match.command2.penalty) {
                builder.append(homeTeamName)
                    .append(" - ")
                    .append(TextUtils.getSpannableWithColoredText(ctx, guestTeamName, R.color.text_gray))
            } else{
                builder.append("$homeTeamName - $guestTeamName")
            }
        } else {
            builder.append("$homeTeamName - $guestTeamName")
        }
        return builder
    }

    private fun getMatchInfo(match: TeamMatch): String {
        return DateTimeUtils.formatDateAndTime(match.time * 1000L)
    }

    /**
     * A star marks the side flagged as winning on penalties, so "Team" becomes "Team*".
     */
    private fun getTeamName(teamName: String, penaltyWin: Boolean): String {
        if (penaltyWin) {
            return "$teamName*"
        }
        return teamName
    }

}
