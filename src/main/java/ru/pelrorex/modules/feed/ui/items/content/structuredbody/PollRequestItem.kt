/*
 * Keeps a poll id both as pollId and as the Item id, and as an EmptyItem it takes its view type
 * from EmptyItemAdapterDelegate.
 */
package ru.pelrorex.modules.feed.ui.items.content.structuredbody

import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.feed.ui.adapter.delegates.EmptyItemAdapterDelegate
import ru.pelrorex.modules.feed.ui.items.content.EmptyItem

class PollRequestItem(val pollId: Long) : Item(pollId), EmptyItem {
    override fun getViewType(): Int = EmptyItemAdapterDelegate.VIEW_TYPE
}
