/*
 * Holds one team's line-up in a match snippet, with matchId serving as its item id and each player
 * linking to his replacement.
 */
package ru.pelrorex.modules.feed.ui.items.content.structuredbody.matchsnippet

import ru.pelrorex.modules.core.ui.items.Item

/**
 * A team's line-up in a match snippet: the starting players, each with the chain of substitutes
 * who replaced him.
 */
class MatchSnippetLineupItem(
    val matchId: Long,
    val teamName: String,
    val teamLogo: String,
    teamApplink: String,
    val players: List<Player>
) : Item(matchId) {

    val teamApplinkStr: String = teamApplink

    /**
     * substitutionMinute is the minute the player came on; substitutionData the player who
     * replaced him, if any.
     */
    class Player(
        val name: String,
        substitutionMinute: Int,
        isFirstTeam: Boolean,
        substitutionData: Player?,
        applink: String?
    ) {
        /**
         * The constructor arguments are exposed under other names: substitutionMinute as
         * minuteStarted, isFirstTeam as inStartLineup, substitutionData as replacedBy and applink
         * as appLinkStr.
         */
        val minuteStarted: Int = substitutionMinute
        val inStartLineup: Boolean = isFirstTeam
        val replacedBy: Player? = substitutionData
        val appLinkStr: String? = applink
    }
}
