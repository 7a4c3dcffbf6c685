/*
 * Shows the source line in an AppCompatTextView: link-aware text sized in sp, an optional top
 * margin, and URL taps from the item's source span passed on to onUrlTap.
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

import ru.pelrorex.modules.feed.R
import ru.pelrorex.modules.feed.ui.adapter.delegates.feedcontent.FeedContentSourceAdapterDelegate
import ru.pelrorex.modules.feed.ui.items.content.FeedContentSourceItem
import ru.pelrorex.modules.utils.ui.text.LinkTouchMovementMethod

class FeedContentSourceHolder(
    parent: ViewGroup,
    private val onUrlTap: (String) -> Unit
) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(FeedContentSourceAdapterDelegate.VIEW_TYPE, parent, false)
) {

    /**
     * The movement method is set on every bind so that spans in the text receive touches.
     */
    fun bind(item: FeedContentSourceItem, textSize: Float) {
        (itemView as AppCompatTextView).movementMethod = LinkTouchMovementMethod.getInstance()
        (itemView as AppCompatTextView).setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)

        // Only items that need top padding change the margin, to default_margin_top. Otherwise the
        // current layout params stay as they are. requestLayout makes a changed margin take
        // effect.
        if (item.needTopPadding) {
            val layoutParams = (itemView as AppCompatTextView).layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.topMargin = itemView.resources.getDimensionPixelSize(R.dimen.default_margin_top)
            (itemView as AppCompatTextView).requestLayout()
        }
        // When sourceUrlSpan is null, no callback is attached.
        item.sourceUrlSpan?.setOnUrlTapCallback { onUrlTap(it) }

        (itemView as AppCompatTextView).setTextFuture(PrecomputedTextCompat.getTextFuture(
            item.source,
            TextViewCompat.getTextMetricsParams(itemView as TextView),
            null)
        )
    }
}
