/*
 * Renders a postscript ad row with an image and a text. The image is taken from the ad or loaded
 * from a URL. The text becomes a bold, touchable link when a text URL exists. Each bind records an
 * impression on the ad.
 */
package ru.pelrorex.modules.feed.ads.postscript

import android.graphics.Typeface.BOLD
import android.text.SpannableStringBuilder
import android.text.Spanned.SPAN_INCLUSIVE_EXCLUSIVE
import android.text.SpannedString
import android.text.style.StyleSpan
import android.util.TypedValue
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import ru.pelrorex.modules.feed.R
import ru.pelrorex.modules.feed.databinding.ItemAdPostscriptBinding
import ru.pelrorex.modules.utils.ui.span.TouchableSpan
import ru.pelrorex.modules.utils.ui.text.LinkTouchMovementMethod

class PostscriptViewHolder(
    private val binding: ItemAdPostscriptBinding,
    private val openUrl: (url: String) -> Unit,
    private val loadImage: (url: String, target: ImageView) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Set by bindData; the click listeners from init read it, so bindData must run before any
     * click.
     */
    private lateinit var item: PostscriptAdItem

    init {
        with(binding) {
            image.setOnClickListener {
                openUrl(item.imageClickUrl)
                item.recordImageClick()
            }
            text.setOnClickListener {
                openUrl(item.textUrl)
                item.recordTextClick()
            }
            text.movementMethod = LinkTouchMovementMethod.getInstance()
        }
    }

    fun bindData(item: PostscriptAdItem, textSize: Float) {
        this.item = item
        with(binding) {
            // Uses the ad's own drawable when present; otherwise the loadImage callback fetches
            // imageUrl into the view.
            item.image?.let {
                image.setImageDrawable(item.image)
            } ?: loadImage(item.imageUrl, image)
            // Blank text hides the view, but its size and content are still set below.
            text.isVisible = item.text.isNotBlank()
            this.text.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
            this.text.text = buildText(item)
        }
        // Runs on every bind, so a row that is bound again while scrolling records another
        // impression.
        item.recordImpression()
    }

    private fun buildText(item: PostscriptAdItem): CharSequence {
        // Without a URL the text is shown as is, with no colour, bold style or touch handling.
        if (item.textUrl.isBlank()) {
            return item.text
        }

        return with(SpannableStringBuilder()) {
            val spans = arrayOf<Any>(
                TouchableSpan(
                    item.textColor,
                    ContextCompat.getColor(itemView.context, R.color.text_link_press)
                ).apply {
                    setOnTouchCallback {
                        openUrl(item.textUrl)
                    }
                },
                StyleSpan(BOLD)
            )

            // The builder is fresh, so start is 0 and the spans cover exactly the appended text.
            // For example, 12 characters of text give the range 0 to 12.
            val start = length

            append(item.text)

            // Both spans cover the same appended text
            for (span in spans) {
                // Inclusive-exclusive flags grow a span over text inserted at its start but not at
                // its end.
                setSpan(
                    span,
                    start,
                    length,
                    SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
            // Returns a fixed copy of the styled text rather than the mutable builder.
            SpannedString(this)
        }
    }

}
