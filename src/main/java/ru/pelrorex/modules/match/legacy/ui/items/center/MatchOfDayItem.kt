/*
 * An expandable header whose only child is the wrapped MatchItem, fixed at construction.
 */
package ru.pelrorex.modules.match.legacy.ui.items.center

import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.match.R
import ru.pelrorex.modules.match.legacy.ui.items.MatchItem

/**
 * The match of the day at the top of the match centre; expanded, the match with its odds follows.
 */
class MatchOfDayItem(val item: MatchItem) : ExpandableItem() {

    override val items: List<Item> = listOf(item)

    init {
        // The header takes the wrapped match's id, so both report the same id.
        id = item.id
    }

    override fun getViewType(): Int = VIEW_TYPE

    companion object {
        @JvmField
        val VIEW_TYPE = R.layout.item_games_tournament_match_of_day
    }
}
