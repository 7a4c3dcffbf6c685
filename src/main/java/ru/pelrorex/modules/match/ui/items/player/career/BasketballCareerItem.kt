/*
 * Holds one row of a basketball player's career table and ties it to
 * BasketballCareerItemAdapterDelegate's view type; the averages are stored as floats while matches
 * is a whole count, and teamTagId identifies the row's team.
 */
package ru.pelrorex.modules.match.ui.items.player.career

import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.match.ui.adapters.delegates.player.career.BasketballCareerItemAdapterDelegate

/**
 * A season of a basketball player's career at one team and tournament, with his averages a game.
 */
class BasketballCareerItem(
        val teamTagId: Long,
        val teamLogo: String,
        val teamName: String,
        val tournamentName: String,
        val seasonName: String,
        val matches: Int,
        val averageGoals: Float,
        val averageRebounds: Float,
        val averageGoalPasses: Float
) : Item() {
    override fun getViewType() = BasketballCareerItemAdapterDelegate.VIEW_TYPE
}
