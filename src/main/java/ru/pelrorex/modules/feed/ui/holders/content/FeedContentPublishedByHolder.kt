/*
 * Shows a "published by" line in an AppCompatTextView inflated from the delegate's VIEW_TYPE
 * layout. bind sets the text size in sp and loads the text through PrecomputedTextCompat.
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

import ru.pelrorex.modules.feed.ui.adapter.delegates.feedcontent.FeedContentPublishedByAdapterDelegate
import ru.pelrorex.modules.feed.ui.items.content.FeedContentPublishedByItem

class FeedContentPublishedByHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(FeedContentPublishedByAdapterDelegate.VIEW_TYPE, parent, false)
) {

    /**
     * The root view must be an AppCompatTextView. The size is set first so the metrics params read
     * next match it.
     */
    fun bind(item: FeedContentPublishedByItem, textSize: Float) {
        (itemView as AppCompatTextView).setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)

        (itemView as AppCompatTextView).setTextFuture(PrecomputedTextCompat.getTextFuture(
            item.publishedBy,
            TextViewCompat.getTextMetricsParams(itemView as TextView),
            null)
        )
    }
}
