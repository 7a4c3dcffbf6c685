/*
 * Holds one string resource id for the text below the stats table.
 */
package ru.pelrorex.modules.match.ui.items

import androidx.annotation.StringRes

import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.match.ui.adapters.delegates.LegendItemAdapterDelegate

/**
 * The legend under a tournament's stats table (0 for none).
 */
class LegendItem(@StringRes val textRes: Int) : Item() {
    /**
     * Shares LegendItemAdapterDelegate's view type.
     */
    override fun getViewType() = LegendItemAdapterDelegate.VIEW_TYPE
}
