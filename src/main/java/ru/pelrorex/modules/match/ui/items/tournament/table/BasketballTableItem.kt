/*
 * Holds one basketball standings row, with place as text, wins, losses and score percentage, and
 * reports BasketballTableItemAdapterDelegate's view type so the adapter draws it with that
 * delegate.
 */
package ru.pelrorex.modules.match.ui.items.tournament.table

import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.match.ui.adapters.delegates.tournament.BasketballTableItemAdapterDelegate

class BasketballTableItem(
    id: Long,
    val place: String,
    val name: String,
    val matches: Int,
    val wins: Int,
    val loses: Int,
    val scorePercentage: Float,
    goals: Float,
    concededGoals: Float
) : Item(id) {

    override fun getViewType(): Int = BasketballTableItemAdapterDelegate.VIEW_TYPE
}
