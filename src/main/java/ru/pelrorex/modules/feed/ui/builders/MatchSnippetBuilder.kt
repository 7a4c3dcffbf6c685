/*
 * Turns a MatchSnippet into feed items: a header, an optional expandable block of match events and
 * lineups, and a divider. Each call to buildItems creates a fresh inner Impl that holds the
 * per-call state: the player maps for each team, the red card counts and the running score. Impl
 * first builds the player maps and counts red cards over the whole timeline, then builds the
 * header, which reads those counts, then the expandable block. Event items in that block update
 * the running score in timeline order, so the steps in buildItems must keep this order.
 */
package ru.pelrorex.modules.feed.ui.builders

import android.content.Context
import javax.inject.Inject
import ru.pelrorex.modules.core.ui.items.DividerItem
import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.core.util.DateTimeUtils
import ru.pelrorex.modules.feed.R
import ru.pelrorex.modules.feed.api.model.matchsnippet.MatchSnippet
import ru.pelrorex.modules.feed.api.model.matchsnippet.MatchSnippetEventSubtype
import ru.pelrorex.modules.feed.api.model.matchsnippet.MatchSnippetEventType
import ru.pelrorex.modules.feed.api.model.matchsnippet.MatchSnippetResultType
import ru.pelrorex.modules.feed.entities.FootballPenaltyCard
import ru.pelrorex.modules.feed.ui.items.content.structuredbody.matchsnippet.MatchSnippetEventItem
import ru.pelrorex.modules.feed.ui.items.content.structuredbody.matchsnippet.MatchSnippetHeaderItem
import ru.pelrorex.modules.feed.ui.items.content.structuredbody.matchsnippet.MatchSnippetLineupItem
import ru.pelrorex.modules.feed.ui.items.content.structuredbody.matchsnippet.MatchSnippetMoreLessItem
import ru.pelrorex.modules.feed.ui.items.content.structuredbody.matchsnippet.MatchSnippetSectionTitleItem

class MatchSnippetBuilder @Inject constructor(
        private val context: Context,
) {
    /**
     * matchEntire is used with this pattern, so only a whole string such as "2:1" or "3 - 0"
     * parses; any extra text gives no score.
     */
    private val inputScoreRegex = Regex("""(\d+)\s*[:-]\s*(\d+)""")

    /**
     * A new Impl per call means the red card and score counters always start at zero.
     */
    fun buildItems(matchId: Long, matchSnippet: MatchSnippet): List<Item> = Impl(matchId, matchSnippet).buildItems()

    private inner class Impl(val matchId: Long, val snippet: MatchSnippet) {

        // Assigned at the start of Impl.buildItems; reading either map before that throws.
        lateinit var team1Players: Map<Long, MatchSnippet.Player>
        lateinit var team2Players: Map<Long, MatchSnippet.Player>

        // Index 0 is team1; index 1 takes every event whose teamId is not team1's.
        val teamsRedCards: Array<Int> = Array(2) { 0 }
        // Starts at zero and is raised as each goal item is built, so a goal item shows the score
        // right after that goal, not snippet.score.
        private val teamsScores: Array<Int> = Array(2) { 0 }

        fun buildItems(): List<Item> {
            team1Players = snippet.team1.buildPlayersMap()
            team2Players = snippet.team2.buildPlayersMap()
            preprocessTimeLine()
            // listOfNotNull drops the expandable block when buildMoreItem returns null.
            return listOfNotNull(
                    buildHeaderItem(),
                    buildMoreItem(),
                    DividerItem()
            )
        }

        // associateBy keeps the last player when ids repeat; a null players list gives an empty
        // map.
        private fun MatchSnippet.Team.buildPlayersMap(): Map<Long, MatchSnippet.Player> = players?.associateBy {
            it.id
        }.orEmpty()

        private fun preprocessTimeLine() {
            // With no timeline, both red card counts stay zero.
            val timeLine = snippet.timeLine ?: return
            timeLine.forEach { event ->
                val teamIndex = if (isTeam1(event.teamId)) 0 else 1
                when (event.type) {
                    // Counts every red card, including those with no minute, which
                    // isEventSupported keeps out of the event list.
                    MatchSnippetEventType.REDCARD -> teamsRedCards[teamIndex]++
                    else -> {/* NOP */
                    }
                }
            }
        }

        private fun buildHeaderItem() = MatchSnippetHeaderItem(
                matchId = matchId,
                tournamentName = snippet.tournamentName,
                dateAndTime = DateTimeUtils.formatMatchSnippetDateAndTime(1000L * snippet.start.timestamp),
                stadiumName = snippet.stadium.name,
                stadiumTagId = snippet.stadium.tagId,
                team1Name = snippet.team1.name,
                team1Logo = snippet.team1.logo,
                team1Applink = snippet.team1.applink,
                team1Results = buildResults(snippet.team1.lastResults),
                team1RedCards = buildRedCardsList(teamsRedCards[0]),
                team2Name = snippet.team2.name,
                team2Logo = snippet.team2.logo,
                team2Applink = snippet.team2.applink,
                team2Results = buildResults(snippet.team2.lastResults),
                team2RedCards = buildRedCardsList(teamsRedCards[1]),
                score = parseScore(snippet.score).run {
                    // An unparsable score becomes an empty string; "2:1" fills the template with 2
                    // and 1.
                    if (this == null) ""
                    else context.getString(R.string.match_snippet_header_score_template, first, second)
                },
                penaltyScore = parseScore(snippet.penaltyScore)
                        ?.takeIf { it.first != 0 || it.second != 0 }
                        ?.run {
                            context.getString(R.string.match_snippet_header_penalty_score_template, first, second)
                        }.orEmpty(),
                statusName = snippet.statusName
        )

        // Always yields five entries; with three results, positions 3 and 4 get fromValue(null).
        private fun buildResults(results: List<MatchSnippet.MatchResult>?): List<MatchSnippetResultType> =
                (0 until 5).map { pos ->
                    MatchSnippetResultType.fromValue(results?.getOrNull(pos)?.result)
                }

        private fun parseScore(score: String): Pair<Int, Int>? {
            // For "10 - 2" the groups are "10" and "2".
            val match = inputScoreRegex.matchEntire(score) ?: return null
            // toIntOrNull rejects digit runs too long for Int, and then the whole score is treated
            // as unparsable.
            val score1 = match.groupValues[1].toIntOrNull()
            val score2 = match.groupValues[2].toIntOrNull()
            if (score1 == null || score2 == null) return null
            return Pair(score1, score2)
        }

        // A count of 2 gives [RED, RED]; zero or less gives an empty list.
        private fun buildRedCardsList(redCardCount: Int) = if (redCardCount > 0) {
            ArrayList<FootballPenaltyCard>(redCardCount).apply {
                repeat(redCardCount) {
                    add(FootballPenaltyCard.RED)
                }
            }
        } else {
            emptyList()
        }

        // Builds the block in this order: events section, lineups title, team1 lineup, team2
        // lineup; returns null when all are empty.
        private fun buildMoreItem(): MatchSnippetMoreLessItem? {
            val more = mutableListOf<Item>()
            val events = buildEventItems()
            if (events.isNotEmpty()) {
                more += MatchSnippetSectionTitleItem(matchId, context.getString(R.string.match_snippet_events_title))
                more += events
            }
            if (team1Players.isNotEmpty() || team2Players.isNotEmpty()) {
                more += MatchSnippetSectionTitleItem(matchId, context.getString(R.string.match_snippet_lineups_title))
            }
            if (team1Players.isNotEmpty()) {
                more += buildLineupItem(team = snippet.team1, players = team1Players)
            }
            if (team2Players.isNotEmpty()) {
                more += buildLineupItem(team = snippet.team2, players = team2Players)
            }
            return if (more.isNotEmpty()) MatchSnippetMoreLessItem(matchId, more, true) else null
        }

        private fun buildEventItems(): List<MatchSnippetEventItem> {
            // Events are shown only when both teams have players.
            if (team1Players.isEmpty() || team2Players.isEmpty()) return emptyList()
            val events = snippet.timeLine?.filter(::isEventSupported).orEmpty()
            // For an empty list last is -1, which matches no index.
            val last = events.size - 1
            // The list index becomes the item id, so ids are 0..n-1 in timeline order.
            return events.mapIndexed { idx, event ->
                MatchSnippetEventItem(
                        matchId = matchId,
                        id = idx,
                        isFirst = idx == 0,
                        isLast = idx == last,
                        minute = event.minute?.toIntOrNull() ?: 0,
                        isTeam = isTeam1(event.teamId),
                        firstPlayer = buildFirstPlayer(event),
                        secondPlayer = buildSecondPlayer(event),
                        event = buildEvent(event)
                )
            }
        }

        private fun isEventSupported(event: MatchSnippet.TimeLineEvent): Boolean {
            val minute = event.minute
            // Events without a minute are dropped here, whatever their type.
            if (minute.isNullOrEmpty()) return false
            return when (event.type) {
                MatchSnippetEventType.REDCARD -> true
                MatchSnippetEventType.BALL -> true
                MatchSnippetEventType.YELLOWCARD -> true
                MatchSnippetEventType.SUBSTISTUTION -> true
                else -> false
            }
        }

        // For a substitution, the first player comes from the opponent fields and the second from
        // the player fields; other types use the player fields first.
        private fun buildFirstPlayer(event: MatchSnippet.TimeLineEvent) = when (event.type) {
            MatchSnippetEventType.SUBSTISTUTION -> MatchSnippetEventItem.Player(
                    name = event.opponentName.orEmpty(),
                    applink = event.opponentApplink,
            )
            else -> MatchSnippetEventItem.Player(
                    name = event.playerName.orEmpty(),
                    applink = event.playerApplink,
            )
        }

        private fun buildSecondPlayer(event: MatchSnippet.TimeLineEvent) = when (event.type) {
            MatchSnippetEventType.SUBSTISTUTION -> MatchSnippetEventItem.Player(
                    name = event.playerName.orEmpty(),
                    applink = event.playerApplink,
            )
            else -> {
                // Only the first assistant is shown; with none the second player is null.
                event.assistants?.getOrNull(0)?.let {
                    MatchSnippetEventItem.Player(
                            name = it.name,
                            applink = it.applink
                    )
                }
            }
        }

        private fun buildEvent(event: MatchSnippet.TimeLineEvent) = when (event.type) {
            MatchSnippetEventType.REDCARD -> MatchSnippetEventItem.Event.Card.Red
            MatchSnippetEventType.YELLOWCARD -> MatchSnippetEventItem.Event.Card.Yellow
            MatchSnippetEventType.BALL -> {
                val isTeam = isTeam1(event.teamId)
                // The goal counts for team1 when team1 scored a non-own goal or team2 scored an
                // own goal; a team2 own goal therefore raises teamsScores[0].
                val team = isTeam && event.subtype != MatchSnippetEventSubtype.AUTOGOAL
                        || !isTeam && event.subtype == MatchSnippetEventSubtype.AUTOGOAL
                if (team) {
                    // This side effect means buildEvent must run once per goal, in timeline order,
                    // or the running score drifts.
                    teamsScores[0]++
                } else {
                    teamsScores[1]++
                }
                val type = when (event.subtype) {
                    MatchSnippetEventSubtype.PENALTY -> MatchSnippetEventItem.BallType.PENALTY
                    MatchSnippetEventSubtype.AUTOGOAL -> MatchSnippetEventItem.BallType.AUTOGOAL
                    else -> MatchSnippetEventItem.BallType.STANDARD
                }
                MatchSnippetEventItem.Event.Ball(
                        team1Score = teamsScores[0],
                        team2Score = teamsScores[1],
                        ballType = type
                )
            }
            MatchSnippetEventType.SUBSTISTUTION -> MatchSnippetEventItem.Event.Substitution
            else -> throw IllegalArgumentException("Unsupported event")
        }

        // Compares ids only; no check is made that the id equals team2's.
        private fun isTeam1(teamId: Long) = snippet.team1.id == teamId

        // Only players who replaced no one are listed at the top level; substitutes appear nested
        // through createLineupPlayer.
        private fun buildLineupItem(team: MatchSnippet.Team, players: Map<Long, MatchSnippet.Player>) =
                MatchSnippetLineupItem(
                        matchId = matchId,
                        teamName = team.name,
                        teamLogo = team.logo,
                        teamApplink = team.applink,
                        players = players.values
                                .asSequence()
                                .filter { it.replacedPlayerId == null }
                                .map { createLineupPlayer(players, it) }
                                .toList()
                )

        private fun createLineupPlayer(playersMap: Map<Long, MatchSnippet.Player>, playerData: MatchSnippet.Player):
                MatchSnippetLineupItem.Player {
            // Follows the replacedByPlayerId chain recursively: if A is replaced by B and B by C,
            // A holds B and B holds C. An id of zero or less, or one not in the map, ends the
            // chain with null.
            val more = playerData.replacedByPlayerId
                    ?.takeIf { it > 0L }
                    ?.let { replacedId ->
                        val replaced = playersMap[replacedId]
                        if (replaced != null) {
                            createLineupPlayer(playersMap, replaced)
                        } else {
                            null
                        }
                    }
            return MatchSnippetLineupItem.Player(
                    name = playerData.tagName,
                    substitutionMinute = playerData.minuteStarted,
                    isFirstTeam = playerData.replacedPlayerId == null,
                    substitutionData = more,
                    applink = playerData.applink
            )
        }
    }

    companion object
}
