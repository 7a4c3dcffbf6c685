/*
 * An expandable tournament header whose children start empty and are replaced through setItems;
 * its id is the tournament's.
 */
package ru.pelrorex.modules.match.legacy.ui.items.center

import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.match.R
import ru.pelrorex.modules.match.legacy.api.model.TournamentData

/**
 * A tournament of the match centre; expanded, its matches of the day follow it.
 */
class TournamentItem(val tournament: TournamentData) : ExpandableItem() {

    override var items: List<Item> = emptyList()

    init {
        id = tournament.id
    }

    fun setItems(items: Array<Item>) {
        // toList copies the array, so later writes to the array do not change items.
        this.items = items.toList()
    }

    override fun getViewType(): Int = VIEW_TYPE

    companion object {
        @JvmField
        val VIEW_TYPE = R.layout.item_games_tournament
    }
}
