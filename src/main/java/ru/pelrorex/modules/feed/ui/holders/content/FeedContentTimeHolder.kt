/*
 * Shows a time line in an AppCompatTextView inflated from the delegate's VIEW_TYPE layout. bind
 * sets the text size in sp and loads the text as PrecomputedTextCompat.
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

import ru.pelrorex.modules.feed.ui.adapter.delegates.feedcontent.FeedContentTimeAdapterDelegate
import ru.pelrorex.modules.feed.ui.items.content.FeedContentTimeItem

class FeedContentTimeHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(FeedContentTimeAdapterDelegate.VIEW_TYPE, parent, false)
) {

    /**
     * The root view must be an AppCompatTextView. The size is set before the metrics params are
     * read so the precomputed text matches it.
     */
    fun bind(item: FeedContentTimeItem, textSize: Float) {
        (itemView as AppCompatTextView).setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)

        (itemView as AppCompatTextView).setTextFuture(PrecomputedTextCompat.getTextFuture(
            item.time,
            TextViewCompat.getTextMetricsParams(itemView as TextView),
            null)
        )
    }
}
