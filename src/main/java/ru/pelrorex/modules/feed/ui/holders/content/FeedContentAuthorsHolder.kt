/*
 * Shows an authors line in a single AppCompatTextView inflated from the delegate's VIEW_TYPE
 * layout. bind sets the caller's text size in sp, then passes the text to PrecomputedTextCompat so
 * the text layout is computed away from the main thread.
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

import ru.pelrorex.modules.feed.ui.adapter.delegates.feedcontent.FeedContentAuthorsAdapterDelegate
import ru.pelrorex.modules.feed.ui.items.content.FeedContentAuthorsItem

class FeedContentAuthorsHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(FeedContentAuthorsAdapterDelegate.VIEW_TYPE, parent, false)
) {

    /**
     * The root view must be an AppCompatTextView or the casts throw. The size is set before
     * getTextMetricsParams reads the view, so the precomputed text is built for that size.
     */
    fun bind(item: FeedContentAuthorsItem, textSize: Float) {
        (itemView as AppCompatTextView).setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)

        (itemView as AppCompatTextView).setTextFuture(PrecomputedTextCompat.getTextFuture(
            item.authorsGroup,
            TextViewCompat.getTextMetricsParams(itemView as TextView),
            null)
        )
    }
}
