/*
 * Flattens a bullet list into one styled text view. Each entry's text gets its clickable link
 * spans, a bullet or a running number as prefix, and a newline separator. The combined text is
 * shown in the root view, with link taps routed to onUrlTap. Text size is read from the user's UI
 * preferences on every bind.
 */
package ru.pelrorex.modules.feed.ui.holders.content.structuredbody

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.TypedValue
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.text.PrecomputedTextCompat
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import ru.pelrorex.modules.core.user.UIPreferences
import ru.pelrorex.modules.feed.R
import ru.pelrorex.modules.feed.databinding.ItemBulletListBinding
import ru.pelrorex.modules.feed.ui.items.content.structuredbody.BulletListItem
import ru.pelrorex.modules.feed.ui.items.content.structuredbody.utils.SpannableType

class BulletListHolder(
    private val binding: ItemBulletListBinding,
    private val onUrlTap: (url: String) -> Unit,
    private val uiPrefs: UIPreferences,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: BulletListItem): AppCompatTextView {
        binding.root.apply {
            val textSize = uiPrefs.newTextSize.value.content.toFloat()
            setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)

            val sb = SpannableStringBuilder()
            // Numbering restarts at 1 on each bind, so ordered entries "A" and "B" become "1. A"
            // and "2. B" on separate lines.
            var countOrdered = 1

            item.listItems.forEach {
                // A newline goes before every entry but the first, so the text ends without a
                // trailing break.
                if (sb.isNotEmpty()) sb.append("\n")

                val curStr = it.text
                // Spans are set on the entry's own text object, so the item's text is changed in
                // place before it is appended.
                it.spannableConfig.forEach { config ->
                    val spannable = when (config.type) {
                        SpannableType.CLICKABLE -> object : ClickableSpan() {
                            override fun onClick(widget: View) {
                                onUrlTap(config.href)
                            }

                            // Links are drawn in the link color without the default underline.
                            override fun updateDrawState(ds: TextPaint) {
                                super.updateDrawState(ds)
                                ds.isUnderlineText = false
                                ds.color = ContextCompat.getColor(context, R.color.text_link)
                            }
                        }
                    }
                    curStr.setSpan(spannable, config.startIndex, config.endIndex, config.spanType)
                }

                // A type matching neither constant appends no prefix.
                when (item.type) {
                    BULLET_TYPE_UNORDERED -> sb.append(UNORDERED_PATTERN_PREFIX)
                    BULLET_TYPE_ORDERED -> sb.append("${countOrdered}. ").also { countOrdered++ }
                }
                sb.append(it.text)
            }

            // LinkMovementMethod lets the ClickableSpans receive taps, and the transparent
            // highlight hides the pressed-link background.
            movementMethod = LinkMovementMethod.getInstance()
            highlightColor = Color.TRANSPARENT
            text = sb
            setTextFuture(PrecomputedTextCompat.getTextFuture(sb, TextViewCompat.getTextMetricsParams(this), null))
        }
        return binding.root
    }

    private companion object {
        const val UNORDERED_PATTERN_PREFIX = "\u2022 "
        const val BULLET_TYPE_UNORDERED = "unordered"
        const val BULLET_TYPE_ORDERED = "ordered"
    }
}
