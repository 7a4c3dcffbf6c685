/*
 * Holds one timeline event of a match snippet. Its item id is the Int id argument widened to Long,
 * and matchId is stored separately from it.
 */
package ru.pelrorex.modules.feed.ui.items.content.structuredbody.matchsnippet

import ru.pelrorex.modules.core.ui.items.Item

/**
 * One event of a match snippet's timeline, on the first team's side when isTeam is true. For a
 * substitution the first player is the one coming on and the second the one going off; for a goal
 * the second is the assistant.
 */
class MatchSnippetEventItem(
    val matchId: Long,
    id: Int,
    val isFirst: Boolean,
    val isLast: Boolean,
    val minute: Int,
    isTeam: Boolean,
    firstPlayer: Player,
    secondPlayer: Player?,
    val event: Event
) : Item(id.toLong()) {

    /**
     * The constructor arguments are exposed under other names: isTeam as isFirstTeam, firstPlayer
     * as player and secondPlayer as player2.
     */
    val isFirstTeam: Boolean = isTeam
    val player: Player = firstPlayer
    val player2: Player? = secondPlayer

    class Player(val name: String, applink: String?) {
        val appLinkStr: String? = applink
    }

    enum class BallType {
        STANDARD,
        PENALTY,
        AUTOGOAL
    }

    /**
     * Event is sealed, so a when over it must cover Ball, both Card kinds and Substitution, and
     * adding a kind makes such exhaustive whens fail to compile.
     */
    sealed class Event {
        /** A goal with the score after it. */
        class Ball(val team1Score: Int, val team2Score: Int, ballType: BallType) : Event() {
            val type: BallType = ballType
        }

        sealed class Card : Event() {
            object Red : Card()
            object Yellow : Card()
        }

        object Substitution : Event()
    }
}
