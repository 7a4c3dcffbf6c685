package ru.pelrorex.modules.feed.ui.items.content

import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.feed.ui.adapter.delegates.feedcontent.FeedContentPublishedByAdapterDelegate

class FeedContentPublishedByItem(val publishedBy: String) : Item(), CopyrightItem {
    override fun getViewType() = VIEW_TYPE

    companion object {
        private val VIEW_TYPE = FeedContentPublishedByAdapterDelegate.VIEW_TYPE
    }
}
