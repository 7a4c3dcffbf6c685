/*
 * Renders a Vimeo video as an iframe page inside the row's web view. bind first fills the href
 * template with the item id. It then fills the iframe template with that href, a frameborder flag,
 * an optional allowfullscreen attribute and the height as a percentage of the width. The result is
 * loaded as HTML into the layout root, which must be a VideoEnabledWebView.
 */
package ru.pelrorex.modules.feed.ui.holders.content.structuredbody

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.WebChromeClient
import androidx.recyclerview.widget.RecyclerView
import java.util.Locale
import ru.pelrorex.modules.core.ui.util.web.VideoEnabledWebView
import ru.pelrorex.modules.feed.R
import ru.pelrorex.modules.feed.ui.adapter.delegates.feedcontent.structuredbody.VimeoAdapterDelegate
import ru.pelrorex.modules.feed.ui.items.content.structuredbody.VimeoItem

class VimeoHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(VimeoAdapterDelegate.VIEW_TYPE, parent, false)
) {

    /**
     * Both templates are read once per holder and reused on every bind; their placeholders must
     * match the argument order used in bind.
     */
    private val htmlTemplate = itemView.context.getString(R.string.iframe_html_template)
    private val hrefTemplate = itemView.context.getString(R.string.vimeo_href_template)

    @SuppressLint("SetJavaScriptEnabled")
    fun bind(item: VimeoItem) {
        val frameborder = if (item.frameborder) "1" else "0"
        // When fullscreen is not allowed, an empty string is substituted, so the attribute is
        // simply absent.
        val allowFullscreen = if (item.allowfullscreen) "allowfullscreen" else ""

        // 16:9 коэфф
        val aspectRatioBottomBias = if (item.width > 0 && item.height > 0) {
            // Example: width 640 and height 360 give 360 / 640 * 100 = 56.25, which is formatted
            // as "56.25". If either dimension is zero or negative, the fixed "56.30" is used
            // instead.
            val ratio = item.height / item.width.toFloat() * 100F
            // Locale.US keeps a dot as the decimal separator whatever the device locale is.
            String.format(Locale.US, "%.2f", ratio)
        } else {
            "56.30"
        }

        val href = String.format(Locale.US, hrefTemplate, item.id)
        val html = String.format(Locale.US,
                htmlTemplate,
                href,
                frameborder,
                allowFullscreen,
                "$aspectRatioBottomBias%"
        )

        with(itemView as VideoEnabledWebView) {
            // A new plain WebChromeClient is installed on every bind, replacing whatever client
            // the view had before.
            webChromeClient = WebChromeClient()
            settings.useWideViewPort = true

            loadDataWithBaseURL(
                    "https://www.feedsite.example",
                    html,
                    "text/html",
                    "utf-8",
                    null,
            )
        }
    }
}
