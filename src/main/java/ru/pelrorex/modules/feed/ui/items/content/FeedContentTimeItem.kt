package ru.pelrorex.modules.feed.ui.items.content

import android.text.SpannableStringBuilder
import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.feed.ui.adapter.delegates.feedcontent.FeedContentTimeAdapterDelegate

/**
 * Holds an already styled SpannableStringBuilder, so the time text arrives formatted rather than
 * as raw text.
 */
class FeedContentTimeItem(val time: SpannableStringBuilder) : Item() {
    override fun getViewType() = VIEW_TYPE

    companion object {
        private val VIEW_TYPE = FeedContentTimeAdapterDelegate.VIEW_TYPE
    }
}
