/*
 * Builds a FeedItem flagged as a recommendation from a Feed, using the app context to format its
 * title, posted time, comment-count text and rating text.
 */
package ru.pelrorex.modules.feed.ui.builders

import android.content.Context
import javax.inject.Inject
import ru.pelrorex.modules.comments.ui.util.CommentsUtils
import ru.pelrorex.modules.core.rate.RateHelper
import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.feed.api.model.Feed
import ru.pelrorex.modules.feed.ui.items.FeedItem
import ru.pelrorex.modules.feed.util.FeedHelper

class RecommenderItemsBuilder @Inject constructor(
        private val appContext: Context
) {

    fun buildArticle(feed: Feed): Item {
        val title = FeedHelper.makeTitle(appContext, feed, false)
        val time = FeedHelper.makePostedTime(appContext, feed.postedTime)
        feed.categoryId
        val categoryName = ""
        // The comment-count text is built with an empty string as its second argument and the
        // feed's hot flag.
        val commentsCountSequence = CommentsUtils.makeTextWithCommentCount(appContext, "", feed.commentCount, feed.isHot)
        val rateSequence = RateHelper.createSpannableRate(appContext, feed.rateTotal, false)

        val item = FeedItem(feed)
        item.title = title
        item.time = time
        item.image = feed.imageTop
        item.categoryName = categoryName
        // The rating goes through setRateSequence2, and isRecommendation is set last, before the
        // item is returned.
        item.setRateSequence2(rateSequence)
        item.setCommentsCountSequence(commentsCountSequence)
        item.isRecommendation = true

        return item
    }

}
