/*
 * Shows one article feed item: bindData fills the time, title and category text, decides whether
 * the footer shows, and either loads the image through the callback or sets a placeholder. update
 * redraws only the time or title when a payload list names them, then checks the footer again.
 * Text is measured off the main thread with PrecomputedTextCompat futures, which the TextViews
 * apply when they are measured.
 */
package ru.pelrorex.modules.feed.ui.holders

import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.text.PrecomputedTextCompat
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import ru.pelrorex.modules.core.ui.holders.BaseItemHolder
import ru.pelrorex.modules.core.user.UIPreferences
import ru.pelrorex.modules.feed.R
import ru.pelrorex.modules.feed.databinding.ItemArticleBinding
import ru.pelrorex.modules.feed.ui.items.FeedItem

class ArticleHolder(
    itemView: View,
    private val uiPrefs: UIPreferences,
    private val loadImageCallback: ((String, ImageView) -> Unit)?,
    private val onItemTap: ((FeedItem) -> Unit)? = null
) : BaseItemHolder<FeedItem>(itemView) {

    private val binding = ItemArticleBinding.bind(itemView)

    override fun bindData(item: FeedItem) {
        // The listener is set again on each bind so a tap reports the item bound now. When
        // onItemTap is null, no listener is set.
        onItemTap?.let { tap -> itemView.setOnClickListener { tap(item) } }

        binding.run {
            // A null executor lets PrecomputedTextCompat use its default background executor. The
            // metrics params are read from the target TextView so the precomputed layout matches
            // its style.
            time.setTextFuture(PrecomputedTextCompat.getTextFuture(item.time, TextViewCompat.getTextMetricsParams(time), null))
            title.setTextFuture(PrecomputedTextCompat.getTextFuture(item.title, TextViewCompat.getTextMetricsParams(title), null))
            category.setTextFuture(PrecomputedTextCompat.getTextFuture(item.categoryName, TextViewCompat.getTextMetricsParams(category), null))
        }

        updateFooterVisibility(item)

        // When images are off, the placeholder is set so a recycled view does not keep an earlier
        // item's picture.
        if (uiPrefs.showImages()) {
            loadImageCallback?.invoke(item.image, binding.image)
        } else {
            unbindImage()
        }
    }

    /**
     * Only the String entries "time" and "title" in a List payload are acted on. Other entries are
     * ignored. A non-list payload only updates the footer.
     */
    fun update(item: FeedItem, payloads: Any) {
        if (payloads is List<*>) {
            for (o in payloads) {
                if (o is String && o == "time") {
                    binding.time.setTextFuture(
                        PrecomputedTextCompat.getTextFuture(item.time, TextViewCompat.getTextMetricsParams(binding.time), null)
                    )
                }

                if (o is String && o == "title") {
                    binding.title.setTextFuture(
                        PrecomputedTextCompat.getTextFuture(item.title, TextViewCompat.getTextMetricsParams(binding.title), null)
                    )
                }
            }
        }
        updateFooterVisibility(item)
    }

    private fun updateFooterVisibility(item: FeedItem) {
        // Time and category are shown or hidden together. For example, time "" with category
        // "News" keeps both visible, and only when both are empty are both hidden.
        val showFooter = item.time.isNotEmpty() || item.categoryName.isNotEmpty()
        binding.time.isVisible = showFooter
        binding.category.isVisible = showFooter
    }

    private fun unbindImage() {
        binding.image.setImageDrawable(ContextCompat.getDrawable(itemView.context, R.drawable.img_placeholder))
    }
}
