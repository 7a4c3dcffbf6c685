/*
 * Groups stateless helpers for feed items: classifying doc types and adverts, opening tag app
 * links, building styled titles, matching video hosts and restoring a saved tab index within an
 * adapter's bounds. Title building calls makeContentFlag only after contentOptionAvailable, which
 * checks the fields the flag force-unwraps.
 */
package ru.pelrorex.modules.feed.util

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.preference.PreferenceManager
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import ru.pelrorex.modules.comments.ui.util.CommentsUtils
import ru.pelrorex.modules.core.api.params.DocType
import ru.pelrorex.modules.core.applinks.AppLink
import ru.pelrorex.modules.core.applinks.IAppLinkHandler
import ru.pelrorex.modules.core.config.app.ILocaleHolder
import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.core.util.DateTimeUtils
import ru.pelrorex.modules.feed.R
import ru.pelrorex.modules.feed.api.model.ContentOption
import ru.pelrorex.modules.feed.api.model.Feed
import ru.pelrorex.modules.feed.api.model.Tag
import ru.pelrorex.modules.utils.text.StringUtils
import ru.pelrorex.modules.utils.text.TextUtils
import timber.log.Timber

object FeedHelper {

    @JvmStatic
    fun isTextFeedItem(item: Item): Boolean {
        // True only for news, materials and blog posts. The DocType overload below keeps the same
        // three cases.
        return item.docType === DocType.NEWS ||
                item.docType === DocType.MATERIAL ||
                item.docType === DocType.BLOG_POST
    }

    @JvmStatic
    fun isTextFeedItem(docType: DocType): Boolean {
        return docType === DocType.NEWS ||
                docType === DocType.MATERIAL ||
                docType === DocType.BLOG_POST
    }

    fun openTag(appLinkHandler: IAppLinkHandler, tag: Tag) {
        val bundle = Bundle()
        bundle.putString("tag_name", tag.name)
        var applink: String? = tag.applink
        if (applink!!.contains("sports://lenta/")) {
            applink = applink.replace("sports://lenta/", "sports://tag/")
        }
        appLinkHandler.handleAppLink(AppLink(applink, tag.tagUrl, bundle))
    }

    fun isAdvert(feed: Feed): Boolean {
        val contentOption = feed.contentOption
        // Betting-insider content counts as an advert only when the option also has a display name
        // and color. advert_material needs just the name.
        val betInsider = contentOptionAvailable(contentOption) && "betting_insider" == contentOption!!.name
        val ad = "advert_material" == contentOption?.name
        val result = betInsider || ad
        if (result) {
            Timber.w("Feed: " + feed.title + " is AD")
        }
        return result
    }

    @JvmStatic
    fun getContentTitle(ctx: Context, docType: DocType): String {
        return when (docType) {
            DocType.NEWS -> ctx.getString(R.string.title_news)
            DocType.BLOG_POST -> ctx.getString(R.string.title_post)
            DocType.MATERIAL -> ctx.getString(R.string.title_article)
            else -> ""
        }
    }

    @JvmStatic
    fun defineAdvertType(feed: Feed, localeHolder: ILocaleHolder): Int {
        var type = 0
        if (isAdvert(feed)) {
            // Result codes are 0 for non-adverts and for adverts linking under the locale base
            // URL, 1 for external adverts with content, and 2 for external adverts without it. A
            // null link on an advert throws.
            type = if (!feed.link!!.startsWith(localeHolder.baseUrl)) {
                if (!StringUtils.emptyOrNull(feed.content)) {
                    1
                } else {
                    2
                }
            } else {
                0
            }
        }
        return type
    }

    @JvmStatic
    fun makePostedTime(ctx: Context, time: Long): String {
        return DateTimeUtils.createRelativeDateTime(ctx, time)
    }

    fun makeTitle(ctx: Context, feed: Feed, medium: Boolean): CharSequence {
        var string: CharSequence = TextUtils.fromHtml(feed.title)

        if (medium) {
            string = TextUtils.buildMediumSpannable(string, 0, string.length)
        }

        val co = feed.contentOption
        if (contentOptionAvailable(co)) {
            // The flag is prepended after the medium span, so that span covers only the title
            // text. The combined text is passed to makeTextWithCommentCount last.
            string = makeContentFlag(co).append(string)
        }
        if (feed.commentsCount > 0) {
            string = CommentsUtils.makeTextWithCommentCount(ctx, string, feed.commentsCount, feed.isHot)
        }
        return string
    }

    fun contentOptionAvailable(co: ContentOption?): Boolean {
        return co != null && TextUtils.notEmpty(co.rusname) && TextUtils.notEmpty(co.colorCode)
    }

    fun makeContentFlag(co: ContentOption): SpannableStringBuilder {
        // Callers must check contentOptionAvailable first, since rusname and colorCode are
        // force-unwrapped. colorCode is used without a leading "#", and Color.parseColor throws on
        // anything it can't parse.
        val flag = SpannableStringBuilder(co.rusname!! + " ")
        flag.setSpan(
            ForegroundColorSpan(Color.parseColor("#" + co.colorCode!!)),
            0, flag.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return flag
    }

    @JvmStatic
    fun isOwnVideo(url: String): Boolean {
        // These are plain substring checks, so the host may appear anywhere in the URL.
        return url.contains("tvigle.ru") || url.contains("rutube.ru")
    }

    @JvmStatic
    fun isRutubeVideo(url: String): Boolean {
        return url.contains("rutube.ru")
    }

    @JvmStatic
    fun restoreSelectedTabIndex(ctx: Context, preferenceKey: String, pagerAdapter: PagerAdapter, defaultValue: Int): Int {
        val prefs = PreferenceManager.getDefaultSharedPreferences(ctx)
        var result = prefs.getInt(preferenceKey, defaultValue)
        // The saved index falls back to the default when it points past the last page, e.g. a
        // stored 5 with 3 pages. With an empty adapter, every non-negative stored value falls
        // back.
        if (result > pagerAdapter.count - 1) {
            result = defaultValue
        }
        return result
    }

    @JvmStatic
    fun restoreSelectedTabIndex(ctx: Context, preferenceKey: String, pagerAdapter: RecyclerView.Adapter<*>, defaultValue: Int): Int {
        val prefs = PreferenceManager.getDefaultSharedPreferences(ctx)
        var result = prefs.getInt(preferenceKey, defaultValue)
        // Same rule as the PagerAdapter overload, using the RecyclerView adapter's item count.
        if (result > pagerAdapter.itemCount - 1) {
            result = defaultValue
        }
        return result
    }
}
