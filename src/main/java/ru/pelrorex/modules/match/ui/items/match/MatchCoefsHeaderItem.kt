package ru.pelrorex.modules.match.ui.items.match

import ru.pelrorex.modules.core.ui.items.Item

/**
 * The heading of a match's odds: both teams' logos (a tap opens the team) and whether a draw is
 * possible.
 */
class MatchCoefsHeaderItem(
        val homeTeamId: Long,
        val homeTeamLogo: String,
        val guestTeamId: Long,
        val guestTeamLogo: String,
        val hasDraw: Boolean
) : Item()
