/*
 * Carries the display values for one tournament-table row, which itemType marks as a team or a
 * player. Team rows leave teamName and teamLogo at their empty defaults, and every row is routed
 * to TournamentTablePlayerAdapterDelegate.
 */
package ru.pelrorex.modules.common.ui.items

import ru.pelrorex.modules.common.entities.TournamentTableType
import ru.pelrorex.modules.common.ui.adapters.delegates.TournamentTablePlayerAdapterDelegate
import ru.pelrorex.modules.core.ui.items.Item

class TournamentTablePlayerItem(
    id: Long = 0L,
    val name: String = "",
    val tagId: Long = 0L,
    val itemType: TournamentTableType = TournamentTableType.UNKNOWN,
    val flagIds: IntArray = intArrayOf(),
    val flagName: String = "",
    val place: Int = 0,
    val score: String = "",
    val logo: String = "",
    val teamName: String = "",
    val teamLogo: String = ""
) : Item(id) {

    override fun getViewType(): Int {
        return TournamentTablePlayerAdapterDelegate.VIEW_TYPE
    }

}
