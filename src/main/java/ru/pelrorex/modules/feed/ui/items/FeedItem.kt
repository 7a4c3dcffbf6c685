/*
 * Wraps a Feed model as a list item. Its view type is a layout resource chosen from the doc type,
 * the image, the personal flag and the classic-post flag. Rating reads and writes go straight
 * through to the feed's counters. Repost members return fixed values, and a teaser analytics type
 * is reported only for image-bearing post and article layouts. Setters return the same instance so
 * calls can be chained.
 */
package ru.pelrorex.modules.feed.ui.items

import androidx.annotation.LayoutRes
import ru.pelrorex.modules.core.analytics.Events
import ru.pelrorex.modules.core.api.model.Rate
import ru.pelrorex.modules.core.api.params.DocType
import ru.pelrorex.modules.core.entities.DocTypable
import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.core.ui.items.RateableItem
import ru.pelrorex.modules.core.ui.items.RepostableItem
import ru.pelrorex.modules.core.ui.items.TeaserItem
import ru.pelrorex.modules.core.ui.view.RateInfoPanel
import ru.pelrorex.modules.feed.R
import ru.pelrorex.modules.feed.api.model.Feed
import ru.pelrorex.modules.utils.text.StringUtils
import ru.pelrorex.modules.utils.text.TextUtils

class FeedItem constructor(
        var feed: Feed
) : Item(feed.id), DocTypable, RateInfoPanel.RateInfoItem, TeaserItem {

    /**
     * Selects between the personal and standard layout families and can only be changed through
     * setPersonal.
     */
    private var isPersonal = false

    var isRecommendation = false
    var displayAsBookmark = false

    // Показывать материал как обычный пост, даже если у него есть картинка
    var forceClassicBlogPostView = false

    var time = ""
    var image = ""
    var title: CharSequence = ""

    val blogTitle: CharSequence = TextUtils.fromHtml(feed.blogTitle)

    var categoryName = ""

    var rateSequenceWithPlus: CharSequence = ""

    private var commentsCountSequence: CharSequence = ""

    init {
        feed.applink
    }

    /**
     * Example: a BLOG_POST whose image is non-empty and whose forceClassicBlogPostView is false
     * gets VIEW_TYPE_ARTICLE. With an empty image it gets VIEW_TYPE_POST. Every other doc type
     * gets VIEW_TYPE_NEWS.
     */
    private fun getStandardViewType() = when (DocType.byId(feed.docTypeId)) {
        DocType.MATERIAL,
        DocType.BLOG_POST -> {
            if (image.isNotEmpty() && !forceClassicBlogPostView) {
                VIEW_TYPE_ARTICLE
            } else {
                VIEW_TYPE_POST
            }
        }
        else -> VIEW_TYPE_NEWS
    }

    /**
     * Personal layouts ignore both the image and forceClassicBlogPostView.
     */
    private fun getPersonalViewType() = when (DocType.byId(feed.docTypeId)) {
        DocType.MATERIAL,
        DocType.BLOG_POST -> {
            VIEW_TYPE_PERSONAL_ARTICLE
        }
        else -> VIEW_TYPE_PERSONAL_NEWS
    }

    override fun getViewType() = if (isPersonal) getPersonalViewType() else getStandardViewType()

    override fun getId() = feed.id

    override fun getRate() = Rate(feed.rateTotal, feed.ratePlus, feed.rateMinus, "")
    override fun setRate(rate: Rate): RateableItem = setRate2(rate)

    /**
     * Writes into the wrapped feed: rateAfter becomes the total and rateFuuu becomes the minus
     * count, so getRate reads the new values back.
     */
    fun setRate2(rate: Rate): FeedItem {
        feed.rateTotal = rate.rateAfter
        feed.ratePlus = rate.ratePlus
        feed.rateMinus = rate.rateFuuu

        return this
    }

    override fun setRateSequence(sequence: CharSequence): RateableItem = setRateSequence2(sequence)
    fun setRateSequence2(sequence: CharSequence): FeedItem {
        return this
    }

    /**
     * Doc types other than MATERIAL, BLOG_POST and NEWS map to "undefined".
     */
    override fun getRateTarget(): String = when (docType) {
        DocType.MATERIAL -> "article"
        DocType.BLOG_POST -> "post"
        DocType.NEWS -> "news"
        else -> "undefined"
    }

    override fun getRepostCount() = 0
    override fun isAlreadyReposted() = false
    override fun isOwnItem() = false

    override fun setRepostCount(repostCount: Int): RepostableItem = this
    override fun setAlreadyReposted(alreadyReposted: Boolean): RepostableItem = this

    /**
     * Swipe is offered only when the feed has content.
     */
    override fun isSwipeable() = StringUtils.notEmpty(feed.content)

    override fun getDocTypeId() = feed.docTypeId

    override fun getTimestamp() = feed.postedTime

    override fun getCommentsCountSequence() = commentsCountSequence

    /**
     * Example: a personal BLOG_POST with an image resolves to VIEW_TYPE_PERSONAL_ARTICLE and gets
     * a type constant, while a personal NEWS item with an image gets null. Items without an image
     * always get null.
     */
    override fun getTeaserObjectType(): String? = if (image.isNotEmpty()) {
        val viewType = viewType
        if (viewType == VIEW_TYPE_POST || viewType == VIEW_TYPE_ARTICLE || viewType == VIEW_TYPE_PERSONAL_ARTICLE) {
            Events.getTypeConstant(docType)
        } else null
    } else null

    override fun getTeaserObjectId() = feed.postId

    fun setPersonal(personal: Boolean): FeedItem {
        isPersonal = personal
        return this
    }

    fun setCommentsCountSequence(commentsCountSequence: CharSequence): FeedItem {
        this.commentsCountSequence = commentsCountSequence
        return this
    }

    companion object {
        /**
         * One shared instance whose fields are mutable, so a change made through any reference is
         * seen by every user of EMPTY.
         */
        @JvmField val EMPTY = FeedItem(Feed.EMPTY)

        /**
         * View types are layout resource ids, so the holders inflate the view type directly as
         * their layout.
         */
        @LayoutRes val VIEW_TYPE_NEWS = R.layout.item_news
        @LayoutRes val VIEW_TYPE_POST = R.layout.item_blog_post
        @LayoutRes val VIEW_TYPE_ARTICLE = R.layout.item_article
        @LayoutRes val VIEW_TYPE_PERSONAL_NEWS = R.layout.item_personal_news
        @LayoutRes val VIEW_TYPE_PERSONAL_ARTICLE = R.layout.item_personal_article
    }

}
