package ru.pelrorex.modules.feed.ui.builders

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import javax.inject.Inject
import ru.pelrorex.modules.core.api.params.DocType
import ru.pelrorex.modules.core.config.app.ApplicationConfig
import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.core.ui.spans.UrlSpan
import ru.pelrorex.modules.feed.R
import ru.pelrorex.modules.feed.api.model.Feed
import ru.pelrorex.modules.feed.ui.items.FeedItem
import ru.pelrorex.modules.feed.ui.items.content.FeedContentAuthorsItem
import ru.pelrorex.modules.feed.ui.items.content.FeedContentBlogTitleItem
import ru.pelrorex.modules.feed.ui.items.content.FeedContentPublishedByItem
import ru.pelrorex.modules.feed.ui.items.content.FeedContentSourceItem
import ru.pelrorex.modules.feed.ui.items.content.FeedContentTimeItem
import ru.pelrorex.modules.feed.ui.items.content.FeedContentTitleItem
import ru.pelrorex.modules.feed.ui.items.content.FeedContentWebViewItem
import ru.pelrorex.modules.feed.util.FeedHelper
import ru.pelrorex.modules.legacy.utils.CollectionUtils
import ru.pelrorex.modules.utils.text.StringUtils
import ru.pelrorex.modules.utils.text.apache.StringEscapeUtils
import ru.pelrorex.modules.utils.ui.span.TouchableSpan

class FeedContentItemsBuilder @Inject constructor(private val ctx: Context, appConfig: ApplicationConfig) {
    /**
     * A content option whose rusname contains this tag, ignoring case, never gets a flag appended
     * after the time.
     */
    private val tribunaTag: String = ctx.getString(R.string.tribune_tag)
    private val normalLinkColor: Int = ContextCompat.getColor(ctx, R.color.text_link)
    private val pressedLinkColor: Int = ContextCompat.getColor(ctx, R.color.text_link_press)
    private val structuredBodyBuilder = StructuredBodyItemsBuilder(ctx, appConfig)

    fun buildContentItems(feedItem: FeedItem): List<Item> {
        val items = ArrayList<Item>()
        val feed = feedItem.feed
        // The gray span covers the whole posted-time text before any flag is appended, so the flag
        // keeps its own styling.
        var timeSpannable: CharSequence = SpannableStringBuilder(FeedHelper.makePostedTime(ctx, feed.postedTime))
        (timeSpannable as Spannable).setSpan(ForegroundColorSpan(ContextCompat.getColor(ctx, R.color.text_gray)), 0, timeSpannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // A flag is added only when rusname is non-empty and lacks the tribune tag, and colorCode
        // is non-empty; a null value in either field fails its check.
        if (feed.contentOption.rusname?.isNotEmpty() == true
            && feed.contentOption.rusname?.contains(tribunaTag, ignoreCase = true) == false
            && feed.contentOption.colorCode?.isNotEmpty() == true) {
            // Both branches leave a SpannableStringBuilder, which is what the cast below relies
            // on.
            timeSpannable = SpannableStringBuilder(timeSpannable)
                .append("   |  ")
                .append(FeedHelper.makeContentFlag(feed.contentOption))
        }
        items.add(FeedContentTimeItem(timeSpannable as SpannableStringBuilder))
        // Only blog posts with a non-empty blog title get a blog title item; its HTML entities are
        // unescaped first.
        if (feed.getDocType() === DocType.BLOG_POST && StringUtils.notEmpty(feed.blogTitle)) {
            val blogTitle = StringEscapeUtils.unescapeHtml4(feed.blogTitle)
            var item: FeedContentBlogTitleItem
            // The title is made touchable only when both a non-zero blogId and a blogName exist;
            // the span is passed to the item together with those values.
            if (feed.blogId != 0L && StringUtils.notEmpty(feed.blogName)) {
                val span = TouchableSpan(
                    ContextCompat.getColor(ctx, R.color.text_link), ContextCompat.getColor(ctx, R.color.text_link_press)
                )
                val sp = SpannableString(blogTitle)
                sp.setSpan(span, 0, blogTitle.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                item = FeedContentBlogTitleItem(feed.blogId, feed.blogName, sp, span)
            } else {
                item = FeedContentBlogTitleItem(blogTitle)
            }
            items.add(item)
        }
        val title = StringEscapeUtils.unescapeHtml4(feed.title)
        items.add(FeedContentTitleItem(title))
        // A null or empty structured body falls back to rendering the raw content in a web view.
        if (feed.structuredBody == null || feed.structuredBody!!.isEmpty()) {
            items.add(FeedContentWebViewItem(feed.content))
        }
        else {
            items.addAll(structuredBodyBuilder.build(feed.structuredBody))
        }
        items.addAll(buildCopyrightItems(feed))

        return items
    }

    /**
     * NEWS gives a published-by line and a source line, BLOG_POST only a published-by line, and
     * every other doc type an authors line; each item is added only when its data is present, so
     * the result may be empty.
     */
    private fun buildCopyrightItems(feed: Feed): List<Item> {
        val res = ArrayList<Item>()
        if (feed.getDocType() === DocType.NEWS) {
            var authorIsPresent = false

            if (StringUtils.notEmpty(feed.nick)) {
                val nick = feed.nick
                val publishedBy = ctx.getString(R.string.published_by, nick)
                res.add(FeedContentPublishedByItem(publishedBy))
                authorIsPresent = true
            }

            val sourceLink = feed.sourceLinkHref
            val sourceLinkText = StringEscapeUtils.unescapeHtml4(feed.sourceLinkTitle)
            // The source is a clickable link only when both href and title are present; with only
            // a title it is plain text, and with no title nothing is added.
            if (StringUtils.notEmpty(sourceLink) && StringUtils.notEmpty(sourceLinkText)) {
                val span = UrlSpan(feed.sourceLinkHref, normalLinkColor, pressedLinkColor)
                val sp = SpannableString(sourceLinkText)
                sp.setSpan(span, 0, sp.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                val forLink = ctx.getString(R.string.source_for_link)
                val fullSourceText = TextUtils.concat(forLink, sp)
                // The last argument is true only when no published-by item came first. For
                // example, a NEWS feed with a nick and a full source link gives a published-by
                // item, then a linked source item with false.
                res.add(FeedContentSourceItem(fullSourceText, span, !authorIsPresent))
            }
            else if (StringUtils.notEmpty(sourceLinkText)) {
                val fullSourceText = ctx.getString(R.string.source, sourceLinkText)
                res.add(FeedContentSourceItem(fullSourceText, null, !authorIsPresent))
            }
        }
        else if (feed.getDocType() === DocType.BLOG_POST) {
            if (StringUtils.notEmpty(feed.userName)) {
                val userName = feed.userName
                val publishedBy = ctx.getString(R.string.published_by, userName)
                res.add(FeedContentPublishedByItem(publishedBy))
            }
        }
        else {
            // Authors are joined with commas into one line.
            if (CollectionUtils.notEmpty(feed.authors)) {
                val authors = StringUtils.concatThroughDivider(",", feed.authors)
                res.add(FeedContentAuthorsItem(authors))
            }
        }

        return res
    }
}
