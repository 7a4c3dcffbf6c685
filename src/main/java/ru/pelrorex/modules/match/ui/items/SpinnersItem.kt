/*
 * Holds the entry lists of two spinners and the id chosen in each, stored as a long rather than as
 * an entry.
 */
package ru.pelrorex.modules.match.ui.items

import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.match.R

/**
 * The row of two spinners above a list (seasons and tournaments), with the entry chosen in each.
 */
class SpinnersItem(
        val firstSpinnerItems: List<HeaderSpinnerItem>,
        val firstSpinnerSelectedItemId: Long,
        val secondSpinnerItems: List<HeaderSpinnerItem>,
        val secondSpinnerSelectedItemId: Long
) : Item() {
    /**
     * The view type is the layout resource itself.
     */
    override fun getViewType() = R.layout.item_stats_spinners
}
