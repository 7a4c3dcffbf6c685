/*
 * Shows an embedded frame in a WebView. bind fills a string template with the frame's source, its
 * border flag, its fullscreen attribute and a height-to-width percentage, then loads the result.
 * The holder registers itself on the given lifecycle at construction, so pause, resume and destroy
 * reach the WebView without the adapter calling them. Full-screen video goes through a chrome
 * client that swaps the video and non-video layouts and reports each switch to the callback.
 */
package ru.pelrorex.modules.feed.ui.holders.content.structuredbody

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.RecyclerView
import java.util.Locale
import ru.pelrorex.modules.core.ui.util.web.VideoEnabledWebChromeClient
import ru.pelrorex.modules.feed.R
import ru.pelrorex.modules.feed.ui.adapter.delegates.feedcontent.structuredbody.IframeAdapterDelegate
import ru.pelrorex.modules.feed.ui.items.content.structuredbody.IframeItem
import ru.pelrorex.modules.feed.ui.utils.FeedContentWebViewClient

/**
 * An embedded frame shown in a WebView that keeps the frame's aspect ratio; video in it can go
 * full screen, and the WebView is paused, resumed and destroyed with the lifecycle.
 */
class IframeHolder(
    parent: ViewGroup,
    videoLayout: ViewGroup,
    nonVideoLayout: View,
    private var fullscreenCallback: VideoEnabledWebChromeClient.ToggledFullscreenCallback?,
    private val lifecycle: Lifecycle
) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(IframeAdapterDelegate.VIEW_TYPE, parent, false)
), LifecycleObserver {

    /**
     * The inflated layout's root must be a WebView; any other root fails here with a
     * ClassCastException at construction.
     */
    private val webView = itemView as WebView

    private val htmlTemplate = itemView.context.getString(R.string.iframe_html_template)

    private val videoEnabledWebChromeClient = VideoEnabledWebChromeClient(
        nonVideoLayout,
        videoLayout,
    )

    init {
        lifecycle.addObserver(this)
        // The lambda reads fullscreenCallback when the toggle happens rather than when it is set,
        // so clearing the field in onDestroy stops any further reports.
        videoEnabledWebChromeClient.setOnToggledFullscreen { fullscreen ->
            fullscreenCallback?.toggledFullscreen(fullscreen)
        }
        webView.webViewClient = FeedContentWebViewClient(itemView.context)
        webView.webChromeClient = videoEnabledWebChromeClient
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun bind(item: IframeItem) {
        val frameborder = if (item.frameborder) "1" else "0"
        val allowFullscreen = if (item.allowfullscreen) "allowfullscreen" else ""
        // Height as a percentage of width keeps the frame's aspect ratio; 16:9 when no size is given.
        val aspectRatioBottomBias = if (item.width > 0 && item.height > 0) {
            // For a 640 by 360 frame this gives 360 / 640 * 100 = 56.25, written as "56.25";
            // Locale.US keeps a dot as the decimal separator whatever the device locale.
            String.format(Locale.US, "%.2f", item.height / item.width.toFloat() * 100F)
        } else {
            "56.30"
        }
        // The template's placeholders take, in order, the source, the border flag, the fullscreen
        // attribute and the percentage with a % sign appended, so any change to the template must
        // keep this argument order.
        val html = String.format(Locale.US, htmlTemplate, item.source, frameborder, allowFullscreen, "$aspectRatioBottomBias%")

        // JavaScript and DOM storage are switched on before loading, so the embedded page's
        // scripts can run from the first load.
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        // The base URL sets the origin that the page's relative addresses resolve against.
        webView.loadDataWithBaseURL("https://www.feedsite.example", html, "text/html", "utf-8", null)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        webView.onPause()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        webView.onResume()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        // The WebView is destroyed first, then the fullscreen listener and callback are dropped so
        // the chrome client keeps no reference to the screen, and the holder stops observing the
        // lifecycle last.
        webView.destroy()
        videoEnabledWebChromeClient.setOnToggledFullscreen(null)
        fullscreenCallback = null
        lifecycle.removeObserver(this)
    }
}
