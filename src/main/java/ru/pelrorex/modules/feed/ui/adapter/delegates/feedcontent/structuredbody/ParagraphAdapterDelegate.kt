/*
 * Adapter delegate for ParagraphItem rows, each shown in a single AppCompatTextView. On every bind
 * it sets the size, puts one ClickableSpan on the item's text for each entry in its spannable
 * config and turns on link movement. It then hands the text over as a future of precomputed text,
 * so measuring the layout can happen away from the main thread.
 */
package ru.pelrorex.modules.feed.ui.adapter.delegates.feedcontent.structuredbody

import android.graphics.Color
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.text.PrecomputedTextCompat
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.core.user.UIPreferences
import ru.pelrorex.modules.feed.R
import ru.pelrorex.modules.feed.ui.items.content.structuredbody.ParagraphItem
import ru.pelrorex.modules.feed.ui.items.content.structuredbody.utils.SpannableType

/**
 * A paragraph of the structured body in the content text size; its links go out through onUrlTap.
 */
class ParagraphAdapterDelegate(
    private val onUrlTap: (String) -> Unit,
    private val uiPrefs: UIPreferences
) : AbsListItemAdapterDelegate<ParagraphItem, Item, ParagraphAdapterDelegate.ParagraphHolder>() {

    override fun isForViewType(item: Item, items: MutableList<Item>, position: Int): Boolean {
        return item is ParagraphItem
    }

    override fun onCreateViewHolder(parent: ViewGroup): ParagraphHolder {
        // The cast needs the root of item_feed_content_text to be an AppCompatTextView; any other
        // root throws ClassCastException.
        return ParagraphHolder(LayoutInflater.from(parent.context).inflate(VIEW_TYPE, parent, false) as AppCompatTextView)
    }

    override fun onBindViewHolder(item: ParagraphItem, holder: ParagraphHolder, payloads: MutableList<Any>) {
        // The size is read on every bind, so rows rebound after a preference change pick up the
        // new content size.
        holder.bind(item, uiPrefs.newTextSize.value.content.toFloat(), onUrlTap)
    }

    class ParagraphHolder(private val textView: AppCompatTextView) : RecyclerView.ViewHolder(textView) {

        fun bind(item: ParagraphItem, textSize: Float, onUrlTap: (String) -> Unit) = with(textView) {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
            // Spans are set on item.text itself rather than on a copy, so they stay with the item
            // after the bind.
            val text = item.text
            item.spannableConfig.forEach { config ->
                val span = when (config.type) {
                    // The when is an expression and must cover every SpannableType, so a new type
                    // needs its own branch here.
                    SpannableType.CLICKABLE -> object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            onUrlTap(config.href)
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            super.updateDrawState(ds)
                            // Without the underline and with the text_link color, links stand out
                            // by color alone.
                            ds.isUnderlineText = false
                            ds.color = ContextCompat.getColor(context, R.color.text_link)
                        }
                    }
                }
                // startIndex and endIndex must lie inside the text, with start not after end, or
                // setSpan throws; spanType is passed through as the span flags.
                text.setSpan(span, config.startIndex, config.endIndex, config.spanType)
            }
            // Needed for the clickable spans to receive taps.
            movementMethod = LinkMovementMethod.getInstance()
            // Clears the tinted highlight that LinkMovementMethod would otherwise paint over a
            // pressed span.
            highlightColor = Color.TRANSPARENT
            // getTextMetricsParams reads the size set at the top of bind, so the precomputed text
            // matches the view; a null executor lets PrecomputedTextCompat use its own default
            // background executor.
            setTextFuture(PrecomputedTextCompat.getTextFuture(text, TextViewCompat.getTextMetricsParams(this), null))
        }
    }

    companion object {
        val VIEW_TYPE = R.layout.item_feed_content_text
    }
}
