/*
 * Holds one row of a football player's career table, every count a whole number, and ties it to
 * FootballCareerItemAdapterDelegate's view type; goalAndPass is passed in ready and is not summed
 * here from goals and goalPasses.
 */
package ru.pelrorex.modules.match.ui.items.player.career

import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.match.ui.adapters.delegates.player.career.FootballCareerItemAdapterDelegate

/**
 * A season of a football player's career at one team and tournament.
 */
class FootballCareerItem(
        val teamTagId: Long,
        val teamLogo: String,
        val teamName: String,
        val tournamentName: String,
        val seasonName: String,
        val matches: Int,
        val goals: Int,
        val goalPasses: Int,
        val goalAndPass: Int,
        val yellowCards: Int,
        val redCards: Int
) : Item() {
    override fun getViewType() = FootballCareerItemAdapterDelegate.VIEW_TYPE
}
