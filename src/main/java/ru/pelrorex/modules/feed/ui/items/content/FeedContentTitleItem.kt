/*
 * Holds the content title string as a list entry rendered by FeedContentTitleAdapterDelegate,
 * whose VIEW_TYPE it returns from getViewType.
 */
package ru.pelrorex.modules.feed.ui.items.content

import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.feed.ui.adapter.delegates.feedcontent.FeedContentTitleAdapterDelegate

class FeedContentTitleItem(val title: String) : Item() {
    override fun getViewType() = VIEW_TYPE

    companion object {
        private val VIEW_TYPE = FeedContentTitleAdapterDelegate.VIEW_TYPE
    }
}
