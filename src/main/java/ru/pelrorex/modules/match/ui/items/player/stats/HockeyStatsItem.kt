/*
 * Holds one hockey match row of a player's stats: date and match text, with integer counts for
 * minutes, goals, goalPasses, goalAndPass, plusminus and shtrafTime, rendered through the hockey
 * delegate's view type.
 */
package ru.pelrorex.modules.match.ui.items.player.stats

import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.match.ui.adapters.delegates.player.stats.HockeyStatsItemAdapterDelegate

class HockeyStatsItem(
        id: Long,
        val dateInfo: String,
        val matchInfo: CharSequence,
        val minutes: Int,
        val goals: Int,
        val goalPasses: Int,
        val goalAndPass: Int,
        val plusminus: Int,
        val shtrafTime: Int
) : Item(id) {
    override fun getViewType() = HockeyStatsItemAdapterDelegate.VIEW_TYPE
}
