/*
 * Turns API feed records into FeedItem entries for list display. Each record's doc type picks one
 * private builder (video, material, blog post or news), and any other type yields null. Each
 * builder fills the title and posted time, and depending on type also the image, a category label,
 * rating text and comment-count text. A category label is looked up only when the config flag is
 * set and the selected category is in a set that depends on the type. The personal and bookmark
 * variants reuse the same dispatch, then mark the item.
 */
package ru.pelrorex.modules.feed.ui.builders

import android.content.Context
import javax.inject.Inject
import ru.pelrorex.modules.comments.ui.util.CommentsUtils
import ru.pelrorex.modules.core.api.params.DocType
import ru.pelrorex.modules.core.categories.Categories
import ru.pelrorex.modules.core.categories.CategoriesManager
import ru.pelrorex.modules.core.config.app.ApplicationConfig
import ru.pelrorex.modules.core.rate.RateHelper
import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.core.util.ads.ShowAdHolder
import ru.pelrorex.modules.feed.R
import ru.pelrorex.modules.feed.api.model.Feed
import ru.pelrorex.modules.feed.ui.items.FeedItem
import ru.pelrorex.modules.feed.util.FeedHelper
import ru.pelrorex.modules.utils.text.TextUtils

class FeedItemBuilder @Inject constructor(
    private val ctx: Context,
    private val showAd: ShowAdHolder,
    private val categoriesManager: CategoriesManager,
    appConfig: ApplicationConfig
) {

    /**
     * Read once from the config at construction; when false, no builder looks up a category and
     * categoryName stays empty.
     */
    private val needToShowCategory = ApplicationConfig.isFlagmanOrTribuna(appConfig)

    fun build(
        feed: List<Feed>,
        selectedCategoryId: Long = Categories.ALL.id,
        forceClassicBlogPostView: Boolean = false,
        mediumTypefaceForMainNews: Boolean = true
    ): List<Item> {
        // showAd is read on every call, so advert records are dropped unless it is true right now;
        // records whose type has no builder drop out through mapNotNull.
        return if (feed.isEmpty()) ArrayList()
        else feed
            .filter { showAd.get() || !FeedHelper.isAdvert(it) }
            .mapNotNull {
                build(it, selectedCategoryId, forceClassicBlogPostView, mediumTypefaceForMainNews)
            }
            .toMutableList()
    }

    /**
     * Unlike build, this neither filters adverts nor accepts a selected category.
     */
    fun buildPersonal(feed: List<Feed>): List<Item> {
        return feed
            .mapNotNull { feed ->
                buildPersonal(feed)
            }
            .toMutableList()
    }

    fun buildPersonal(feed: Feed): Item? {
        // Every builder creates a FeedItem, so the cast holds for any non-null result, and a null
        // result passes through without setPersonal.
        return (build(feed, Categories.ALL.id, false, true) as FeedItem?)?.apply {
            setPersonal(true)
        }
    }

    /**
     * Same as the general build, with the category fixed to ALL.
     */
    fun build(
        feed: Feed,
        forceClassicBlogPostView: Boolean,
        mediumTypefaceForMainNews: Boolean
    ): Item? {
        return build(feed, Categories.ALL.id, forceClassicBlogPostView, mediumTypefaceForMainNews)
    }

    fun build(
        feed: Feed,
        selectedCategoryId: Long = Categories.ALL.id,
        forceClassicBlogPostView: Boolean = false,
        mediumTypefaceForMainNews: Boolean = true
    ): Item? {
        // Only these four types produce an item.
        return when (DocType.byId(feed.docTypeId)) {
            DocType.VIDEO -> buildVideoItem(feed)
            DocType.MATERIAL -> buildArticleItem(feed, selectedCategoryId)
            DocType.BLOG_POST -> buildPostItem(feed, selectedCategoryId, forceClassicBlogPostView)
            DocType.NEWS -> buildNewsItem(feed, selectedCategoryId, mediumTypefaceForMainNews)
            else -> null
        }
    }

    private fun buildNewsItem(feed: Feed, selectedCategoryId: Long, mediumTypefaceForMainNews: Boolean): Item {

        // The third argument is true only for a main news record when mediumTypefaceForMainNews is
        // set.
        val title = FeedHelper.makeTitle(ctx, feed, feed.isMain && mediumTypefaceForMainNews)
        val time = FeedHelper.makePostedTime(ctx, feed.postedTime)
        val categoryId = feed.categoryId
        // получим категорию по id
        val category = if (needToShowCategory)
            // News gets a label under ALL, MAIN_NEWS or PERSONAL_FEED; with any other selected id,
            // categoryName ends up empty.
            if (selectedCategoryId == Categories.ALL.id ||
                selectedCategoryId == Categories.MAIN_NEWS.id ||
                selectedCategoryId == Categories.PERSONAL_FEED.id
            ) {
                categoriesManager.byId(categoryId)
            } else null
        else null
        // If byId finds no category, the label is an empty string rather than a filled
        // placeholder.
        val categoryName = if (category != null) ctx.getString(R.string.category_placeholder, category.name) else ""

        val item = FeedItem(feed)
        item.title = title
        item.time = time
        item.categoryName = categoryName
        return item
    }

    private fun buildArticleItem(feed: Feed, selectedCategoryId: Long): FeedItem {
        val title = FeedHelper.makeTitle(ctx, feed, false)
        val time = FeedHelper.makePostedTime(ctx, feed.postedTime)
        val image = feed.imageTop
        val categoryId = feed.categoryId
        // получим категорию по id
        val category = if (needToShowCategory && (selectedCategoryId == Categories.ALL.id || selectedCategoryId == Categories.PERSONAL_FEED.id)) {
            categoriesManager.byId(categoryId)
        } else null
        val categoryName = if (category != null) ctx.getString(R.string.category_placeholder, category.name) else ""
        // Comment text is built with an empty prefix from the count and the hot flag.
        val commentCountText = CommentsUtils.makeTextWithCommentCount(ctx, "", feed.commentCount, feed.isHot)
        val rate = RateHelper.createSpannableRate(ctx, feed.rateTotal, false)

        val item = FeedItem(feed)
        item.title = title
        item.time = time
        item.image = image
        item.categoryName = categoryName
        item.setRateSequence2(rate)
        item.setCommentsCountSequence(commentCountText)
        return item
    }

    private fun buildPostItem(feed: Feed, selectedCategoryId: Long, forceClassicBlogPostView: Boolean): Item {
        val title = FeedHelper.makeTitle(ctx, feed, false)
        val time = FeedHelper.makePostedTime(ctx, feed.postedTime)
        // The rating is rendered twice, with the third argument true and false, and both forms are
        // stored on the item.
        val rateSequenceWithPlus = RateHelper.createSpannableRate(ctx, feed.rateTotal, true)
        val rateSequence = RateHelper.createSpannableRate(ctx, feed.rateTotal, false)
        val categoryId = feed.categoryId
        // получим категорию по id
        val category = if (needToShowCategory && selectedCategoryId == Categories.ALL.id) {
            categoriesManager.byId(categoryId)
        } else null
        val categoryName = if (category != null) ctx.getString(R.string.category_placeholder, category.name) else ""
        val commentsCountText = CommentsUtils.makeTextWithCommentCount(ctx, "", feed.commentCount, feed.isHot)
        // The first non-empty source wins: with briefMediaLink empty and briefMedia set,
        // briefMedia is used even if imageTop is also set.
        val image = if (feed.briefMediaLink.isNotEmpty())
            feed.briefMediaLink
        else if (feed.briefMedia.isNotEmpty())
            feed.briefMedia
        else if (feed.imageTop.isNotEmpty())
            feed.imageTop
        else ""

        val item = FeedItem(feed)
        item.image = image
        item.categoryName = categoryName
        item.title = title
        item.time = time
        item.forceClassicBlogPostView = forceClassicBlogPostView
        item.setRateSequence2(rateSequence)
        item.rateSequenceWithPlus = rateSequenceWithPlus
        item.setCommentsCountSequence(commentsCountText)
        return item
    }

    private fun buildVideoItem(feed: Feed): Item {
        // The video title comes from name rendered as HTML, not from makeTitle, and videos get no
        // category, rating or comment text.
        val title = TextUtils.fromHtml(feed.name)
        val time = FeedHelper.makePostedTime(ctx, feed.postedTime)
        val item = FeedItem(feed)
        item.feed = feed
        item.time = time
        item.title = title
        item.image = feed.imageThumb
        return item
    }

    fun fromBookmark(feed: List<Feed>): List<Item> {
        return feed.map { this.fromBookmark(it) }
    }

    fun fromBookmark(feed: Feed): Item {
        // A record whose type has no builder makes the !! throw NullPointerException, which also
        // aborts the list overload. Bookmarks skip the advert filter.
        val item = (build(feed, Categories.ALL.id, false, true) as FeedItem?)!!

        // Replaces the type-specific title with the record's title field rendered as HTML.
        val title = TextUtils.fromHtml(feed.title)
        item.title = title
        item.displayAsBookmark = true

        return item
    }

    /**
     * Uses the defaults: all categories, no forced classic view and a medium typeface for main
     * news.
     */
    fun build(feed: List<Feed>) = build(feed, Categories.ALL.id, false, true)

    fun build(feed: Feed) = build(feed, Categories.ALL.id, false, true)
}
