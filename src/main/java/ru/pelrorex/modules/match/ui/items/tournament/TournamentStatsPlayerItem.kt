/*
 * Wraps a Player and its stat strings as a list item whose view type routes it to
 * TournamentStatsPlayerAdapterDelegate.
 */
package ru.pelrorex.modules.match.ui.items.tournament

import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.match.api.model.tournament.Player
import ru.pelrorex.modules.match.ui.adapters.delegates.TournamentStatsPlayerAdapterDelegate

class TournamentStatsPlayerItem(
    id: Long,
    val player: Player,
    val stats: List<String>
) : Item(id) {

    override fun getViewType(): Int = TournamentStatsPlayerAdapterDelegate.VIEW_TYPE
}
