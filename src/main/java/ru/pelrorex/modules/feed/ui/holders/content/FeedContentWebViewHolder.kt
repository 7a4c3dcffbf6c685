/*
 * Renders an item's HTML body in a WebView row. The second init block turns on JavaScript,
 * registers two script bridges, sets up touch handling and installs a client that passes URL taps
 * to onClick. bind wraps the item's HTML with the user's image and text size settings before
 * loading it. The holder also observes the given Lifecycle and unregisters itself on ON_DESTROY.
 */
package ru.pelrorex.modules.feed.ui.holders.content

import android.annotation.SuppressLint
import android.os.Build
import android.os.Build.VERSION_CODES
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.RecyclerView

import ru.pelrorex.modules.core.api.util.UserAgent
import ru.pelrorex.modules.core.ui.util.web.ContentJS
import ru.pelrorex.modules.core.ui.util.web.FeedHtmlHelper
import ru.pelrorex.modules.core.user.UIPreferences
import ru.pelrorex.modules.core.util.ads.ShowAdHolder
import ru.pelrorex.modules.feed.ui.adapter.delegates.feedcontent.FeedContentWebViewAdapterDelegate
import ru.pelrorex.modules.feed.ui.items.content.FeedContentWebViewItem
import ru.pelrorex.modules.feed.ui.utils.FeedContentWebViewClient
import ru.pelrorex.modules.feed.util.web.JsRetellTracker

@SuppressLint("SetJavaScriptEnabled")
class FeedContentWebViewHolder(
    parent: ViewGroup,
    private val showAdHolder: ShowAdHolder,
    private val baseUrl: String,
    private val uiPrefs: UIPreferences,
    private val onClick: (String) -> Unit,
    userAgent: UserAgent,
    private val jsInterface: ContentJS,
    private val retellTracker: JsRetellTracker,
    logHeaders: Boolean,
    private val lifecycle: Lifecycle
) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(FeedContentWebViewAdapterDelegate.VIEW_TYPE, parent, false)
), LifecycleObserver {

    /**
     * Init blocks and property initializers run in declaration order. So this registration runs
     * before webView is assigned, and the second init block runs after it.
     */
    init {
        lifecycle.addObserver(this)
    }

    private val webView: WebView = itemView as WebView

    fun bind(item: FeedContentWebViewItem) {
        // The HTML is built from the current preferences on every bind, so a rebind picks up
        // changed image or text size settings.
        val html = FeedHtmlHelper.createFeedContentHtml(itemView.context, item.htmlContent,
            uiPrefs.showImages(), uiPrefs.newTextSize.value.content, showAdHolder.get())
        // Relative URLs in the HTML resolve against baseUrl.
        webView.loadDataWithBaseURL(baseUrl, html, "text/html", "UTF-8", null)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        // Removing the observer lets the Lifecycle drop its reference to this holder.
        lifecycle.removeObserver(this)
    }

    init {
        webView.isVerticalScrollBarEnabled = false
        webView.isHorizontalScrollBarEnabled = false

        webView.settings.domStorageEnabled = true
        webView.settings.javaScriptEnabled = true
        webView.settings.loadWithOverviewMode = true

        // Returning true for ACTION_MOVE consumes drags, so the WebView does not scroll them
        // itself. Other actions return false and reach the WebView.
        webView.setOnTouchListener { v, event -> event.action == MotionEvent.ACTION_MOVE }

        // Page scripts reach these objects under the names ContentJS and JsRetellTracker.
        webView.addJavascriptInterface(jsInterface, "ContentJS")
        webView.addJavascriptInterface(retellTracker, "JsRetellTracker")

        if (Build.VERSION.SDK_INT >= VERSION_CODES.LOLLIPOP) {
            webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }

        val client = FeedContentWebViewClient(webView.context, retellTracker)
        client.onUrlTap = onClick
        webView.webViewClient = client
    }

}
