package ru.pelrorex.modules.feed.ui.items.content

import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.feed.ui.adapter.delegates.feedcontent.FeedContentAuthorsAdapterDelegate

/**
 * Row for the authors line of feed content; its view type comes from
 * FeedContentAuthorsAdapterDelegate, so the two always match.
 */
class FeedContentAuthorsItem(val authorsGroup: String) : Item(), CopyrightItem {
    override fun getViewType() = VIEW_TYPE

    companion object {
        private val VIEW_TYPE = FeedContentAuthorsAdapterDelegate.VIEW_TYPE
    }
}
