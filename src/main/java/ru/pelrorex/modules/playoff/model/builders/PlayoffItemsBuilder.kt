/*
 * Turns playoff stage DTOs from the API into the stage, series and match items the screen shows.
 * build walks the stages in order. It holds the third-place series in the thirdPlace field and
 * adds it to the final stage, so it only appears if its stage comes before the final. buildSeries
 * marks the series loser, builds the match items, picks a date label by match count and sorts by
 * playoffPosition. Every time label comes from formatPlayoffTimeOrDate, which shows a live label,
 * today's time or a date.
 */
package ru.pelrorex.modules.playoff.model.builders

import android.content.Context
import android.text.format.DateUtils
import javax.inject.Inject
import ru.pelrorex.modules.core.favorites.FavoritesManager
import ru.pelrorex.modules.core.util.DateTimeUtils
import ru.pelrorex.modules.playoff.R
import ru.pelrorex.modules.playoff.api.model.MatchCommandDTO
import ru.pelrorex.modules.playoff.api.model.MatchesItemDTO
import ru.pelrorex.modules.playoff.api.model.PlayoffStageDTO
import ru.pelrorex.modules.playoff.api.model.SeriesCommandDTO
import ru.pelrorex.modules.playoff.api.model.SeriesItemDTO
import ru.pelrorex.modules.playoff.model.MatchItem
import ru.pelrorex.modules.playoff.model.MatchTeam
import ru.pelrorex.modules.playoff.model.PlayoffStageItem
import ru.pelrorex.modules.playoff.model.SeriesItem
import ru.pelrorex.modules.playoff.model.SeriesTeam
import ru.pelrorex.modules.playoff.ui.utils.FinalType
import ru.pelrorex.modules.playoff.ui.utils.MatchStatus

class PlayoffItemsBuilder @Inject constructor(val context: Context,
                                              private val favManager: FavoritesManager) {

    /**
     * Sorts ascending, so positions 3, 1, 2 come out as 1, 2, 3.
     */
    private val comparator = Comparator<SeriesItem> { o1, o2 -> o1.playoffPosition - o2.playoffPosition }
    /**
     * Ascending by match time; findMatchDate relies on this order to find the earliest unfinished
     * match.
     */
    private val matchesComparator = Comparator<MatchesItemDTO> { o1, o2 -> (o1.time - o2.time).toInt() }
    /**
     * Set by a third-place stage and read when the final stage is built; it keeps its value
     * between build calls on the same instance.
     */
    private var thirdPlace = SeriesItemDTO()

    fun build(stageDTOs: List<PlayoffStageDTO>): List<PlayoffStageItem> {
        val stageItems = arrayListOf<PlayoffStageItem>()

        for (dto in stageDTOs) {
            when (FinalType.byId(dto.finalType)) {
                // Adds no stage item of its own, and throws if the stage has no series.
                FinalType.THIRD_PLACE -> thirdPlace = dto.series[0]
                FinalType.FINAL -> {
                    val seriesDTOs = ArrayList<SeriesItemDTO>()
                    seriesDTOs.addAll(dto.series)
                    // The third-place series is only attached to the final when it has at least
                    // one match.
                    if (!thirdPlace.matches.isEmpty()) {
                        seriesDTOs.add(thirdPlace)
                    }
                    // The final's own series and the third-place series are sorted together by
                    // playoffPosition in buildSeries.
                    stageItems += PlayoffStageItem(FinalType.byId(dto.finalType), dto.finalTypeName,
                            buildSeries(seriesDTOs))
                }
                else -> stageItems += PlayoffStageItem(FinalType.byId(dto.finalType), dto.finalTypeName,
                        buildSeries(dto.series))
            }
        }
        return stageItems
    }

    private fun buildSeries(series: List<SeriesItemDTO>): List<SeriesItem> {
        val seriesItems = arrayListOf<SeriesItem>()
        for (dto in series) {
            val team1 = buildSeriesTeam(dto.command1DTO)
            val team2 = buildSeriesTeam(dto.command2DTO)

            // Series scores 2 and 1 mark team2 as loser; equal scores mark neither team.
            if (team1.scoreSeries > team2.scoreSeries) {
                team2.isLooser = true
            } else if (team1.scoreSeries < team2.scoreSeries) {
                team1.isLooser = true
            }

            // The flag after the match list is true only for series of three or more matches.
            seriesItems.add(SeriesItem(team1, team2, dto.playoffPosition,
                    formatSeriesDate(dto.matches), buildMatchItems(dto.matches),
                    dto.matches.size > 2, hasPenaltyScore(dto.matches)))
        }

        seriesItems.sortWith(comparator)
        return seriesItems
    }

    // Result reflects the last match in the list
    private fun hasPenaltyScore(matches: List<MatchesItemDTO>): Boolean {
        var hasPenalty = false
        for (match in matches) {
            // Both teams need a penalty above zero, so penalties 3 and 0 give false. Each pass
            // overwrites the previous value.
            hasPenalty = (match.command1DTO.penalty > 0) and (match.command2DTO.penalty > 0)
        }
        return hasPenalty
    }

    private fun formatSeriesDate(matches: List<MatchesItemDTO>): String {
        // One match gives its own label, two give "A/B", and zero or three or more go to
        // findMatchDate.
        when (matches.size) {
            1 -> return formatPlayoffTimeOrDate(matches.first().time, matches.first().statusId)
            2 -> return formTwoMatchesDate(matches)
            else -> return findMatchDate(matches)
        }
    }

    private fun findMatchDate(matches: List<MatchesItemDTO>): String {
        // Matches are checked in time order: the first live one gives the live label, the first
        // not started one gives its own date, and finished ones are skipped. If all are finished,
        // the latest match's date is used; for an empty list last() throws.
        val sortedMatches = matches.sortedWith(matchesComparator)

        for (match in sortedMatches) {
            if (MatchStatus.isLive(MatchStatus.byId(match.statusId))) {
                return context.getString(R.string.playoff_match_date_live)
            }

            // A match that is neither live nor started is the next one to be played, so its date
            // is shown.
            if (!MatchStatus.isStarted(MatchStatus.byId(match.statusId)))  {
                return formatPlayoffTimeOrDate(match.time, match.statusId)
            } else {
                continue
            }
        }

        return formatPlayoffTimeOrDate(sortedMatches.last().time, sortedMatches.last().statusId)
    }

    private fun formTwoMatchesDate(matches: List<MatchesItemDTO>): String {
        var dates = ""
        // Joins each match's label with "/" between them; two matches give "A/B", with no trailing
        // slash.
        if (matches.size > 0) {
            var i = 0
            while (i < matches.size) {
                dates += formatPlayoffTimeOrDate(matches[i].time, matches[i].statusId)
                if (i != matches.size - 1){
                    dates += "/"
                }
                i++
            }
        }
        return dates
    }

    private fun buildMatchItems(matches: List<MatchesItemDTO>): List<MatchItem> {
        val matchItems = arrayListOf<MatchItem>()
        for (dto in matches) {
            val team1 = buildMatchTeam(dto.command1DTO)
            val team2 = buildMatchTeam(dto.command2DTO)

            matchItems.add(MatchItem(team1, team2, dto.statusId, dto.id,
                    formatPlayoffTimeOrDate(dto.time, dto.statusId), dto.extraTime))
        }
        return matchItems
    }

    /**
     * Keeps only score, penalty and tag; the team name and logo come from the series teams.
     */
    private fun buildMatchTeam(commandDTO: MatchCommandDTO): MatchTeam =
            MatchTeam(commandDTO.score, commandDTO.penalty, commandDTO.tagId)

    /**
     * The favourite flag is looked up from FavoritesManager for each team on every build.
     */
    private fun buildSeriesTeam(commandDTO: SeriesCommandDTO): SeriesTeam =
            SeriesTeam(commandDTO.name, commandDTO.logo, commandDTO.tagId, commandDTO.scoreSeries,
                    favManager.isFavorite(1, commandDTO.tagId, true))

    private fun formatPlayoffTimeOrDate(timeMillis: Long, statusId: Int): String {
        // The API time is in seconds, so 90 becomes 90000 ms before the date checks.
        val millis = timeMillis * 1000
        // The live check comes first, so a live match never shows a time or a date.
        if (MatchStatus.isLive(MatchStatus.byId(statusId))) {
            return context.getString(R.string.playoff_match_date_live)
        }
        // Matches on today's date show only their time; all others show a date.
        return if (DateUtils.isToday(millis)) {
            DateTimeUtils.formatTime(millis)
        } else {
            DateTimeUtils.formatDate(millis)
        }
    }
}
