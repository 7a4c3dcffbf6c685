/*
 * Holds one row of a hockey player's career table and ties it to HockeyCareerItemAdapterDelegate's
 * view type. Every field is required for both roles; isGoalkeeper decides which of them the row
 * shows, and savesPercent arrives as ready text rather than as a number.
 */
package ru.pelrorex.modules.match.ui.items.player.career

import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.match.ui.adapters.delegates.player.career.HockeyCareerItemAdapterDelegate

/**
 * A season of a hockey player's career at one team and tournament; a goalkeeper's row shows his
 * saves and shut-outs instead of his points.
 */
class HockeyCareerItem(
        val teamTagId: Long,
        val teamLogo: String,
        val teamName: String,
        val tournamentName: String,
        val seasonName: String,
        val matches: Int,
        val goals: Int,
        val goalPasses: Int,
        val goalAndPasses: Int,
        val plusminus: Int,
        val savesPercent: String,
        val whitewashMatch: Int,
        val isGoalkeeper: Boolean
) : Item() {
    override fun getViewType() = HockeyCareerItemAdapterDelegate.VIEW_TYPE
}
