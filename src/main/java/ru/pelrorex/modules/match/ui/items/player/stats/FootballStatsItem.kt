/*
 * Holds one football match row of a player's stats: date and match text, yellow and red cards as
 * ready-made text, and minutes, goals and goal passes, tied to the football delegate's view type.
 */
package ru.pelrorex.modules.match.ui.items.player.stats

import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.match.ui.adapters.delegates.player.stats.FootballStatsItemAdapterDelegate

class FootballStatsItem(
        id: Long,
        val dateInfo: String,
        val matchInfo: CharSequence,
        val yellowCards: CharSequence,
        val redCards: CharSequence,
        val minutes: Int,
        val goals: Int,
        val goalPasses: Int
) : Item(id) {
    override fun getViewType() = FootballStatsItemAdapterDelegate.VIEW_TYPE
}
