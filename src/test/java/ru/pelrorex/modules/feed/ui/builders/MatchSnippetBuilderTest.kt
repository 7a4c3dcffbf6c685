/*
 * Feeds MatchSnippetBuilder, made with the Robolectric application, one fixed match: three home
 * players with one substitution, one away player with two recent results, and six timeline events.
 * buildItems returns a header, an expandable more/less item, and a divider. The more/less item
 * holds a section title, event items and line-ups. The tests check the header's scores, cards and
 * results, the running score along the timeline, how starters are paired with substitutes, and
 * that events are dropped when one side has no players.
 */
package ru.pelrorex.modules.feed.ui.builders

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.pelrorex.modules.core.ui.items.DividerItem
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

/** A match embedded in an item's body: its header, its timeline with running scores, its line-ups. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MatchSnippetBuilderTest {

    private val builder = MatchSnippetBuilder(RuntimeEnvironment.getApplication())

    /**
     * Builds one TimeLineEvent. subtype and opponent default to null, and for a substitution,
     * opponent holds the player coming on.
     */
    private fun event(type: MatchSnippetEventType, teamId: Long, minute: String, player: String,
                      subtype: MatchSnippetEventSubtype? = null, opponent: String? = null) =
        MatchSnippet.TimeLineEvent(type = type, subtype = subtype, teamId = teamId, minute = minute,
            playerName = player, opponentName = opponent)

    /**
     * Traced score: a home goal at 10 makes 1:0, the away side's own goal at 20 counts for home
     * (2:0), and the away penalty at 80 makes 2:1, which matches score. The away side also gets a
     * red card at 30.
     */
    private val snippet = MatchSnippet(
        tournamentName = "Премьер-лига",
        score = "2:1",
        penaltyScore = "0:0",
        team1 = MatchSnippet.Team(
            id = 1, name = "Зенит",
            players = listOf(
                MatchSnippet.Player(id = 11, tagName = "Мостовой", replacedByPlayerId = 13),
                MatchSnippet.Player(id = 12, tagName = "Вендел"),
                MatchSnippet.Player(id = 13, tagName = "Кержаков", minuteStarted = 60, replacedPlayerId = 11)
            )
        ),
        team2 = MatchSnippet.Team(
            id = 2, name = "Спартак",
            players = listOf(MatchSnippet.Player(id = 21, tagName = "Угальде")),
            lastResults = listOf(MatchSnippet.MatchResult("win"), MatchSnippet.MatchResult("lose"))
        ),
        timeLine = listOf(
            event(MatchSnippetEventType.BALL, 1, "10", "Мостовой"),
            event(MatchSnippetEventType.BALL, 2, "20", "Угальде", MatchSnippetEventSubtype.AUTOGOAL),
            event(MatchSnippetEventType.REDCARD, 2, "30", "Угальде"),
            event(MatchSnippetEventType.SUBSTISTUTION, 1, "60", "Мостовой", opponent = "Кержаков"),
            event(MatchSnippetEventType.BALL, 2, "80", "Угальде", MatchSnippetEventSubtype.PENALTY),
            event(MatchSnippetEventType.YELLOWCARD, 1, "", "Вендел")
        )
    )

    @Test
    fun headerTakesScoresCardsAndLastFiveResults() {
        val items = builder.buildItems(7, snippet)

        // Header at index 0, the more/less item at 1, and a divider last.
        assertEquals(3, items.size)
        assertTrue(items[2] is DividerItem)
        val header = items[0] as MatchSnippetHeaderItem
        assertEquals("2:1", header.score)
        // A 0:0 penalty score means there was no shoot-out.
        assertEquals("", header.penaltyScore)
        // Only the red card counts here; the home side's yellow card does not appear among red
        // cards.
        assertEquals(emptyList<FootballPenaltyCard>(), header.team1RedCards)
        assertEquals(listOf(FootballPenaltyCard.RED), header.team2RedCards)
        // Two results are given and padded with NONE up to five.
        assertEquals(
            listOf(MatchSnippetResultType.WIN, MatchSnippetResultType.LOSE, MatchSnippetResultType.NONE,
                MatchSnippetResultType.NONE, MatchSnippetResultType.NONE),
            header.team2Results
        )
    }

    @Test
    fun timelineKeepsTheRunningScoreAndAnOwnGoalCountsForTheOtherTeam() {
        val more = builder.buildItems(7, snippet)[1] as MatchSnippetMoreLessItem
        assertTrue(more.more)
        assertTrue(more.items[0] is MatchSnippetSectionTitleItem)

        // The yellow card without a minute is left out.
        val events = more.items.filterIsInstance<MatchSnippetEventItem>()
        // Six events, minus the one without a minute, leaves five; index 1 is the own goal at 20.
        assertEquals(5, events.size)
        val ownGoal = events[1].event as MatchSnippetEventItem.Event.Ball
        assertEquals(false, events[1].isFirstTeam)
        // The event belongs to team 2, so isFirstTeam is false, yet the running score moves from
        // 1:0 to 2:0 in the home side's favour.
        assertEquals(2, ownGoal.team1Score)
        assertEquals(0, ownGoal.team2Score)
        assertEquals(MatchSnippetEventItem.BallType.AUTOGOAL, ownGoal.type)
        val penalty = events[4].event as MatchSnippetEventItem.Event.Ball
        // The penalty at 80 is the fifth kept event and makes the score 2:1.
        assertEquals(1, penalty.team2Score)
        assertEquals(MatchSnippetEventItem.BallType.PENALTY, penalty.type)
        // A substitution names the player coming on first.
        assertEquals("Кержаков", events[3].player.name)
        assertEquals("Мостовой", events[3].player2?.name)
    }

    @Test
    fun lineupListsStartersWithTheirSubstitutes() {
        val more = builder.buildItems(7, snippet)[1] as MatchSnippetMoreLessItem
        val lineup = more.items.filterIsInstance<MatchSnippetLineupItem>().first()

        assertEquals(listOf("Мостовой", "Вендел"), lineup.players.map { it.name })
        // Player 13 starts at 60 and replaces player 11, so he is attached to that starter rather
        // than listed among the starters.
        val substitute = lineup.players[0].replacedBy!!
        assertEquals("Кержаков", substitute.name)
        assertEquals(60, substitute.minuteStarted)
        assertEquals(false, substitute.inStartLineup)
        assertNull(lineup.players[1].replacedBy)
    }

    @Test
    fun noEventsWithoutBothLineups() {
        // An away team with only an id has no players. The builder must then emit no event items,
        // yet still exactly one line-up item.
        val withoutLineup = MatchSnippet(team1 = snippet.team1, team2 = MatchSnippet.Team(id = 2), timeLine = snippet.timeLine)
        val more = builder.buildItems(7, withoutLineup)[1] as MatchSnippetMoreLessItem

        assertTrue(more.items.none { it is MatchSnippetEventItem })
        assertEquals(1, more.items.count { it is MatchSnippetLineupItem })
    }
}
