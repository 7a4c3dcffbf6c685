/*
 * Wraps a Trend as a list item. It reports TrendsAdapterDelegate's view type, so that delegate is
 * the one that draws it.
 */
package ru.pelrorex.modules.feed.extended.ui.items

import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.feed.extended.api.model.Trend
import ru.pelrorex.modules.feed.extended.ui.adapters.delegates.TrendsAdapterDelegate

/**
 * One trend of the index page; the trend's id is the item's id.
 */
class TrendItem(val trend: Trend) : Item(trend.id) {
    override fun getViewType(): Int = TrendsAdapterDelegate.VIEW_TYPE
}
