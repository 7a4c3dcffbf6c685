/*
 * Shows a blog title line in an AppCompatTextView, sized in sp and filled with precomputed text.
 * When the item allows it, taps on its touchable span go to onBlogTitleTap with the item's blog id
 * and name.
 */
package ru.pelrorex.modules.feed.ui.holders.content

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.text.PrecomputedTextCompat
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView

import ru.pelrorex.modules.feed.ui.adapter.delegates.feedcontent.FeedContentBlogTitleAdapterDelegate
import ru.pelrorex.modules.feed.ui.items.content.FeedContentBlogTitleItem
import ru.pelrorex.modules.utils.ui.text.LinkTouchMovementMethod

class FeedContentBlogTitleHolder(
    parent: ViewGroup,
    private val onBlogTitleTap: (Long, String) -> Unit
) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(FeedContentBlogTitleAdapterDelegate.VIEW_TYPE, parent, false)
) {

    /**
     * The size is applied before getTextMetricsParams reads the view, so the precomputed layout
     * uses the new size.
     */
    fun bind(item: FeedContentBlogTitleItem, textSize: Float) {
        (itemView as AppCompatTextView).setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)

        // A clickable item without a span takes the else branch and gets no link handling.
        // Clearing movementMethod there stops a recycled view from keeping link handling set for
        // an earlier clickable item.
        if (item.isClickable && item.touchableSpan != null) {
            (itemView as AppCompatTextView).movementMethod = LinkTouchMovementMethod.getInstance()
            // The callback is attached to the shown item's own span, so a tap reports that item's
            // blog.
            item.touchableSpan.setOnTouchCallback { onBlogTitleTap(item.blogId, item.blogName) }
        } else {
            (itemView as AppCompatTextView).movementMethod = null
        }

        (itemView as AppCompatTextView).setTextFuture(PrecomputedTextCompat.getTextFuture(
            item.displayedBlogTitle,
            TextViewCompat.getTextMetricsParams(itemView as TextView),
            null)
        )
    }
}
