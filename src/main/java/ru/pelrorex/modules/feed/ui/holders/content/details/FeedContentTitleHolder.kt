/*
 * Shows a content title in the root text view at a caller-given size in sp, laying the text out
 * off the main thread through PrecomputedTextCompat.
 */
package ru.pelrorex.modules.feed.ui.holders.content.details

import android.util.TypedValue
import androidx.core.text.PrecomputedTextCompat
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import ru.pelrorex.modules.feed.databinding.ItemFeedContentTitleBinding
import ru.pelrorex.modules.feed.ui.items.content.FeedContentTitleItem

class FeedContentTitleHolder(private val binding: ItemFeedContentTitleBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: FeedContentTitleItem, textSize: Float) {
        binding.root.run {
            // Size is set first because the metrics params read below come from the view's current
            // text settings.
            setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
            setTextFuture(
                PrecomputedTextCompat.getTextFuture(
                    item.title, TextViewCompat.getTextMetricsParams(this), null
                )
            )
        }
    }
}
