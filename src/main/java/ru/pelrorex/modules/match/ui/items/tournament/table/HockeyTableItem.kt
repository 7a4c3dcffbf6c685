/*
 * Holds one hockey standings row, with regular and overtime wins and losses kept apart plus goals
 * for and against, and reports HockeyTableItemAdapterDelegate's view type for adapter dispatch.
 */
package ru.pelrorex.modules.match.ui.items.tournament.table

import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.match.ui.adapters.delegates.tournament.HockeyTableItemAdapterDelegate

class HockeyTableItem(
    id: Long,
    val place: String,
    val name: String,
    val matches: Int,
    val wins: Int,
    val winsOt: Int,
    val loses: Int,
    val losesOt: Int,
    val points: Int,
    val goals: Int,
    val concededGoals: Int
) : Item(id) {

    override fun getViewType(): Int = HockeyTableItemAdapterDelegate.VIEW_TYPE
}
