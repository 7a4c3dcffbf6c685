/*
 * Holds a compact odds row for one match: the first-team-win, draw and second-team-win strings,
 * plus broadcast and odds links.
 */
package ru.pelrorex.modules.match.ui.items.bookmaker

import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.match.R

class BookmakerSmallBlockItem(
    id: Long,
    val matchId: Long,
    val firstTeamWin: String,
    val draw: String,
    val secondTeamWin: String,
    val broadcastUrl: String,
    val coeffsUrl: String
) : Item(id) {

    override fun getViewType(): Int = VIEW_TYPE

    companion object {
        /**
         * The layout resource id doubles as the view type, so every item of this class shares one
         * layout.
         */
        val VIEW_TYPE: Int = R.layout.item_bookmaker_small_block_fonbet
    }
}
