/*
 * Holds one football standings row with a numeric place, results, points and an Int color, and
 * reports FootballTableItemAdapterDelegate's view type so the adapter renders it with that
 * delegate.
 */
package ru.pelrorex.modules.match.ui.items.tournament.table

import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.match.ui.adapters.delegates.tournament.FootballTableItemAdapterDelegate

class FootballTableItem(
    id: Long,
    val place: Int,
    val name: String,
    val matches: Int,
    val wins: Int,
    val draws: Int,
    val loses: Int,
    val points: Int,
    val color: Int
) : Item(id) {

    override fun getViewType(): Int = FootballTableItemAdapterDelegate.VIEW_TYPE
}
