/*
 * Shows one blog post feed item and implements ParallaxHolder. bind can strip a leading tag from
 * the title, sets the image or a placeholder, fills the text fields with precomputed text futures,
 * and shows the rate unless the item is a bookmark. animateImage builds an image matrix from the
 * holder's vertical position, so it needs the image in MATRIX scale mode.
 */
package ru.pelrorex.modules.feed.ui.holders

import android.graphics.Matrix
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.text.PrecomputedTextCompat
import androidx.core.widget.TextViewCompat
import ru.pelrorex.modules.core.ui.holders.BaseItemHolder
import ru.pelrorex.modules.core.ui.view.parallax.ParallaxHolder
import ru.pelrorex.modules.feed.R
import ru.pelrorex.modules.feed.databinding.ItemBlogPostBinding
import ru.pelrorex.modules.feed.ui.items.FeedItem
import ru.pelrorex.modules.utils.ui.ViewUtils

class PostHolder(
        itemView: View,
        private val onItemTap: ((FeedItem) -> Unit)? = null,
        private val loadImageCallback: ((String, ImageView) -> Unit)? = null
) : BaseItemHolder<FeedItem>(itemView), ParallaxHolder {

    private val binding: ItemBlogPostBinding = ItemBlogPostBinding.bind(itemView)
    /**
     * Read once per holder from resources. bind compares titles against it when hideTag is true.
     */
    private val tribunaTag = itemView.resources.getString(R.string.tribune_tag)

    init {
        // MATRIX mode is required for the imageMatrix set in animateImage to affect drawing.
        binding.image.scaleType = ImageView.ScaleType.MATRIX
    }

    override fun bindData(item: FeedItem) {
        bind(item, hideTag = false)
    }

    fun bind(item: FeedItem, hideTag: Boolean = false) {
        var title = item.title
        // The prefix check ignores case, but removePrefix removes only the exact text "<tag> ",
        // tag followed by one space. For example, "<tag> Headline" becomes "Headline".
        if (hideTag && title.startsWith(tribunaTag, ignoreCase = true)) {
            title = title.removePrefix("$tribunaTag ")
        }

        if (item.image.isNotEmpty()) {
            // The scale type is set on every bind because a recycled holder may still have FIT_XY
            // from a placeholder item.
            binding.image.scaleType = ImageView.ScaleType.MATRIX
            loadImageCallback?.invoke(item.image, binding.image)
        } else {
            binding.image.scaleType = ImageView.ScaleType.FIT_XY
            binding.image.setImageResource(R.drawable.img_placeholder)
        }

        onItemTap?.let { tap -> itemView.setOnClickListener { tap(item) } }
        binding.time.setTextFuture(PrecomputedTextCompat.getTextFuture(item.time, TextViewCompat.getTextMetricsParams(binding.time), null))
        binding.title.setTextFuture(PrecomputedTextCompat.getTextFuture(title, TextViewCompat.getTextMetricsParams(binding.title), null))
        binding.blogTitle.setTextFuture(PrecomputedTextCompat.getTextFuture(item.blogTitle, TextViewCompat.getTextMetricsParams(binding.blogTitle), null))
        binding.category.setTextFuture(PrecomputedTextCompat.getTextFuture(item.categoryName, TextViewCompat.getTextMetricsParams(binding.category), null))

        // Bookmark items hide the rate. All other items show it with rateSequenceWithPlus.
        if (item.displayAsBookmark) {
            ViewUtils.hide(binding.rate)
        } else {
            ViewUtils.show(binding.rate)
            binding.rate.text = item.rateSequenceWithPlus
        }
    }

    // Parallax: shifts the image in proportion to the item's position in the parent list
    override fun animateImage() {
        // Both translations are applied to an identity matrix, so they add. For example, with
        // image height 300, parent height 1000 and itemView.y 500, imageOffset is 500 × 0.3 × 0.4
        // = 60, for a total shift of −150 + 60 = −90.
        val matrix = Matrix()

        val additionalOffset = 150f
        val offset = 0.4f
        matrix.preTranslate(0f, -additionalOffset)

        val imageHeight = binding.image.measuredHeight.toFloat()
        // The cast throws unless the holder is attached to a ViewGroup parent, so this runs only
        // for attached items.
        val parentHeight = (itemView.parent as ViewGroup).height.toFloat()
        val imageOffset = (itemView.y * (imageHeight / parentHeight) * offset)

        matrix.postTranslate(0f, imageOffset)
        binding.image.imageMatrix = matrix
    }
}
