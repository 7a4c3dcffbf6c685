/*
 * Binds one news row of a personal feed: a social image sized to its aspect ratio, time, an
 * entity-decoded title with an optional content flag, the comment count and a hot or plain fire
 * icon. The holder only sizes the image view; the actual load is left to the function set by
 * setLoadImageCallback, which gets the link and the view. If that function is not set before
 * binding, rows bind with an empty image.
 */
package ru.pelrorex.modules.feed.extended.ui.holders.personalfeed

import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.text.PrecomputedTextCompat
import androidx.core.widget.TextViewCompat
import com.bumptech.glide.Glide
import org.jsoup.parser.Parser
import ru.pelrorex.modules.core.ui.holders.BaseItemHolder
import ru.pelrorex.modules.feed.databinding.ItemPersonalNewsBinding
import ru.pelrorex.modules.feed.extended.R
import ru.pelrorex.modules.feed.ui.items.FeedItem
import ru.pelrorex.modules.feed.util.FeedHelper

class PersonalNewsHolder(private val binding: ItemPersonalNewsBinding) : BaseItemHolder<FeedItem>(binding.root) {

    private var callback: ((String, ImageView) -> Unit)? = null

    override fun bindData(item: FeedItem) = with(binding) {
        val feed = item.feed
        // Cancels any load and clears the drawable left from a recycled row before deciding on the
        // new image.
        Glide.clear(image)
        val socialImage = item.feed.socialImage
        val imgLayoutParams = image.layoutParams
        image.setImageDrawable(null)

        if (socialImage != null && socialImage.link.isNotEmpty()) {
            if (socialImage.height > 0 && socialImage.width > 0) {
                // Height follows the item width and the image ratio with integer division. For
                // example, width 1080 and a 600×400 image give 1080*400/600 = 720. A zero width
                // before layout gives 0, which falls back to WRAP_CONTENT.
                val h = (itemView.width * socialImage.height) / socialImage.width
                imgLayoutParams.height = if (h > 0) h else ViewGroup.LayoutParams.WRAP_CONTENT
            } else {
                imgLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
            image.layoutParams = imgLayoutParams
            callback?.invoke(socialImage.link, image)
        } else {
            // A zero height collapses the image without changing its visibility.
            imgLayoutParams.height = 0
            image.layoutParams = imgLayoutParams
        }

        time.setTextFuture(PrecomputedTextCompat.getTextFuture(item.time, TextViewCompat.getTextMetricsParams(time), null))
        val title = if (FeedHelper.contentOptionAvailable(feed.contentOption))
            // Entities are decoded in attribute mode before the flag and the space are prepended.
            FeedHelper.makeContentFlag(feed.contentOption).append(" ").append(Parser.unescapeEntities(feed.title, true))
        else Parser.unescapeEntities(feed.title, true)
        this.title.setTextFuture(PrecomputedTextCompat.getTextFuture(title, TextViewCompat.getTextMetricsParams(this.title), null))
        rateCount.setTextFuture(PrecomputedTextCompat.getTextFuture(feed.commentsCount.toString(), TextViewCompat.getTextMetricsParams(rateCount), null))
        fire.setImageResource(if (feed.isHot) R.drawable.ic_fire_red else R.drawable.ic_fire)
    }

    fun setLoadImageCallback(callback: ((String, ImageView) -> Unit)?): PersonalNewsHolder {
        this.callback = callback
        return this
    }
}
