/*
 * Stores a raw string for TwitterAdapterDelegate and, unlike most items here, passes an id
 * supplied by the caller to Item.
 */
package ru.pelrorex.modules.feed.ui.items.content.structuredbody

import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.feed.ui.adapter.delegates.feedcontent.structuredbody.TwitterAdapterDelegate

class TwitterItem(id: Long, val raw: String) : Item(id) {
    override fun getViewType(): Int = TwitterAdapterDelegate.VIEW_TYPE
}
