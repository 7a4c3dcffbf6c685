/*
 * Assembles the content web page as one string: a style block formatted from the text size and two
 * optional hiding rules, then the raw HTML, then a click script. The whole string is passed as the
 * format argument of the html_template resource.
 */
package ru.pelrorex.modules.core.ui.util.web

import android.content.Context
import java.util.Locale
import ru.pelrorex.modules.core.R

/**
 * Builds the page that a content web view shows: the content's HTML in the app's HTML template,
 * with its text at the reader's size, images fitted to the width (or hidden when the reader turned
 * them off), ad blocks of the content hidden when no ads are shown, and links to videos opened
 * through the page's ContentJS interface.
 */
object FeedHtmlHelper {

    /**
     * %d takes the text size, each %s takes a hiding rule or an empty string, and %% becomes a
     * literal percent sign in the CSS.
     */
    private const val STYLE = "<style>" +
        "body{margin:0;padding:0 16px;font-size:%dpx;line-height:1.4;word-wrap:break-word}" +
        "img,iframe,video{max-width:100%%;height:auto}" +
        "%s%s" +
        "</style>"

    /** The name under which the content web views add ContentJS. */
    private const val CONTENT_JS = "ContentJS"

    private const val HIDE_IMAGES = "img{display:none}"
    private const val HIDE_ADS = ".ad,.adv{display:none}"

    /**
     * Catches clicks on any link in the page, and sends a link to openVideo only when its href
     * matches the video pattern and the ContentJS object exists. Other links navigate as usual.
     */
    private const val VIDEO_SCRIPT = "<script>" +
        "document.addEventListener('click',function(e){" +
        "var a=e.target.closest('a');" +
        "if(a&&window.${CONTENT_JS}&&/youtube|youtu\\.be|vimeo/.test(a.href)){" +
        "e.preventDefault();${CONTENT_JS}.openVideo(a.href);}" +
        "});" +
        "</script>"

    @JvmStatic
    fun createFeedContentHtml(
        context: Context,
        html: String?,
        showImages: Boolean,
        textSize: Int,
        showAd: Boolean
    ): String {
        // Locale.US keeps the size in ASCII digits. For example, size 18 with images off writes
        // font-size:18px and img{display:none}.
        val style = String.format(
            Locale.US,
            STYLE,
            textSize,
            if (showImages) "" else HIDE_IMAGES,
            if (showAd) "" else HIDE_ADS
        )
        // A null html gives a page with only the style and the script.
        return context.getString(R.string.html_template, style + (html ?: "") + VIDEO_SCRIPT)
    }
}
