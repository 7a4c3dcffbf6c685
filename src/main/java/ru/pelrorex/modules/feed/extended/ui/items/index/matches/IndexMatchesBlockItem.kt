/*
 * Models a feed block of match pairs, each with an optional second match, plus a mutable
 * selected-pair index and a pair count read from the list size.
 */
package ru.pelrorex.modules.feed.extended.ui.items.index.matches

import kotlin.Pair

import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.feed.extended.R
import ru.pelrorex.modules.match.legacy.ui.items.MatchItem

class IndexMatchesBlockItem(pairsOfMatches: List<Pair<MatchItem, MatchItem?>>, selectedPair: Int) : Item() {
    companion object {
        private val VIEW_TYPE = R.layout.item_index_matches_block
    }

    val pairsOfMatches = pairsOfMatches
    var selectedPair = selectedPair
    val pairsCount: Int
        get() = pairsOfMatches.size

    override fun getViewType(): Int = VIEW_TYPE
}
