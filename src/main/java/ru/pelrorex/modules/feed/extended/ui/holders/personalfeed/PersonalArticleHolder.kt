/*
 * Binds one article row of a personal feed: time, title with an optional content flag, blog name
 * and avatar for blog posts, the cover image and the rating panel. Avatar loading and header taps
 * go to the Callback, while the rate and comment-tap callbacks go straight to the rating panel.
 * The setters return the holder so they can be chained. setCallback must run before bindData,
 * because the avatar is requested during binding; the header tap reads the callback only when
 * tapped.
 */
package ru.pelrorex.modules.feed.extended.ui.holders.personalfeed

import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.text.PrecomputedTextCompat
import androidx.core.widget.TextViewCompat
import com.bumptech.glide.Glide
import ru.pelrorex.modules.core.api.params.DocType
import ru.pelrorex.modules.core.ui.holders.BaseItemHolder
import ru.pelrorex.modules.core.ui.view.RateInfoPanel
import ru.pelrorex.modules.core.ui.view.RateView
import ru.pelrorex.modules.core.user.UIPreferences
import ru.pelrorex.modules.feed.api.model.Feed
import ru.pelrorex.modules.feed.databinding.ItemPersonalArticleBinding
import ru.pelrorex.modules.feed.extended.R
import ru.pelrorex.modules.feed.ui.items.FeedItem
import ru.pelrorex.modules.feed.util.FeedHelper
import ru.pelrorex.modules.utils.callbacks.TCallback

class PersonalArticleHolder(
    private val binding: ItemPersonalArticleBinding,
    private val uiPrefs: UIPreferences
) : BaseItemHolder<FeedItem>(binding.root) {

    private var callback: Callback? = null
    /**
     * Read once per holder and matched case-insensitively in needToAddTag.
     */
    private val tribunaTag: String = itemView.resources.getString(R.string.tribune_tag)

    override fun bindData(item: FeedItem) = with(binding) {
        val feed = item.feed
        // Text is laid out ahead of time with the view's own metrics; the null executor lets the
        // library use its default one.
        time.setTextFuture(PrecomputedTextCompat.getTextFuture(item.time, TextViewCompat.getTextMetricsParams(time), null))
        val title = if (needToAddTag(feed)) FeedHelper.makeContentFlag(feed.contentOption).append(" ").append(feed.title) else feed.title
        this.title.setTextFuture(PrecomputedTextCompat.getTextFuture(title, TextViewCompat.getTextMetricsParams(this.title), null))

        // Blog title and avatar are set only for blog posts and are cleared for other rows.
        if (item.docType == DocType.BLOG_POST) {
            name.setTextFuture(PrecomputedTextCompat.getTextFuture(item.blogTitle, TextViewCompat.getTextMetricsParams(name), null))
            callback?.loadBlogImage(avatar, feed.blogAvatar)
        } else {
            // The pending future and the text are both cleared, so a recycled view keeps no blog
            // name from its last row.
            name.setTextFuture(null)
            name.text = ""
            // The pending load is cancelled before the drawable is cleared, so a late response
            // cannot put the old avatar back.
            Glide.clear(avatar)
            avatar.setImageDrawable(null)
        }
        // With images turned off, the row shows the placeholder instead of loading the image.
        if (uiPrefs.showImages()) bindImage(item) else unbindImage()
        rateInfoPanel.setItem(item)
        rateInfoPanel.hideRepostButton()
        // For rows that are not blog posts, a tap does nothing.
        header.setOnClickListener {
            callback?.let {
                if (item.docType == DocType.BLOG_POST) it.onHeaderClicked(feed.blogId, feed.blogName)
            }
        }
    }

    // The content flag is shown only for a named, non-tribune option that has a color
    private fun needToAddTag(feed: Feed) = feed.contentOption.rusname
        ?.let { it.isNotEmpty() && !it.contains(tribunaTag, true) && !feed.contentOption.colorCode.isNullOrEmpty() } == true

    private fun bindImage(item: FeedItem) = with(binding) {
        // An empty URL removes the image from the layout. Otherwise the image is loaded
        // center-cropped, with the placeholder shown until it arrives.
        if (item.image.isNotEmpty()) {
            image.visibility = View.VISIBLE
            Glide.with(itemView.context)
                .load(item.image)
                .centerCrop()
                .placeholder(R.drawable.img_placeholder)
                .into(image)
        } else {
            image.visibility = View.GONE
        }
    }

    private fun unbindImage() {
        binding.image.setImageDrawable(ContextCompat.getDrawable(itemView.context, R.drawable.img_placeholder))
    }

    /**
     * A null callback is passed on to the panel as is.
     */
    fun setOnCommentsCounterTap(callback: TCallback<RateInfoPanel.RateInfoItem>?): PersonalArticleHolder {
        binding.rateInfoPanel.setOnCommentsCounterTap(callback)
        return this
    }

    fun setRateCallback(callback: RateView.RateCallback): PersonalArticleHolder {
        binding.rateInfoPanel.setRateCallback(callback)
        return this
    }

    fun setCallback(callback: Callback): PersonalArticleHolder {
        this.callback = callback
        return this
    }

    interface Callback {
        fun loadBlogImage(imageView: ImageView, imageUrl: String)
        fun onHeaderClicked(blogId: Long, blogName: String)
    }
}
