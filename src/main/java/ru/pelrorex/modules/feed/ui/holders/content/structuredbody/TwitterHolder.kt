/*
 * Shows an embedded tweet in a list row by loading the item's raw markup into a WebView, with the
 * Twitter widgets script placed in front of it. The holder registers itself as an observer of the
 * given lifecycle when it is built. From then on it passes pause and resume to the WebView. On
 * destroy it destroys the WebView, detaches the fullscreen listener, drops the callback and
 * unregisters itself. Until then, fullscreen toggles reported by the chrome client are relayed to
 * the optional callback.
 */
package ru.pelrorex.modules.feed.ui.holders.content.structuredbody

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.RecyclerView
import ru.pelrorex.modules.core.ui.util.web.VideoEnabledWebChromeClient
import ru.pelrorex.modules.feed.ui.adapter.delegates.feedcontent.structuredbody.TwitterAdapterDelegate
import ru.pelrorex.modules.feed.ui.items.content.structuredbody.TwitterItem
import ru.pelrorex.modules.feed.ui.utils.FeedContentWebViewClient

class TwitterHolder(
    parent: ViewGroup,
    private val lifecycle: Lifecycle,
    videoLayout: ViewGroup,
    nonVideoLayout: View,
    private var fullscreenCallback: VideoEnabledWebChromeClient.ToggledFullscreenCallback?,
) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(TwitterAdapterDelegate.VIEW_TYPE, parent, false),
), LifecycleObserver {

    /**
     * The inflated layout root must be a WebView, or this cast throws when the holder is
     * constructed.
     */
    private val twitterView = itemView as WebView

    // Видео может раскрываться на весь экран
    private val videoEnabledWebChromeClient = VideoEnabledWebChromeClient(
        nonVideoLayout,
        videoLayout,
    )

    init {
        lifecycle.addObserver(this)
        // The listener reads the field rather than a captured value, so once onDestroy sets
        // fullscreenCallback to null, later toggles are dropped.
        videoEnabledWebChromeClient.setOnToggledFullscreen { fullscreen ->
            fullscreenCallback?.toggledFullscreen(fullscreen)
        }
        twitterView.webViewClient = FeedContentWebViewClient(itemView.context)
        twitterView.webChromeClient = videoEnabledWebChromeClient

        val settings = twitterView.settings
        // The tweet markup is turned into a rendered embed by widgets.js, which cannot run without
        // JavaScript.
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
    }

    fun bind(item: TwitterItem) {
        // Each bind replaces the whole page, so a recycled holder shows only the latest item's
        // tweet.
        twitterView.loadDataWithBaseURL(
            "https://www.twitter.com",
            "<script type=\"text/javascript\" src=\"https://platform.twitter.com/widgets.js\"></script> " + item.raw,
            "text/html",
            "UTF-8",
            ""
        )
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        twitterView.onPause()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        twitterView.onResume()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        twitterView.destroy()
        // The listener is detached before the callback is cleared, so the chrome client no longer
        // calls back into this holder after destroy.
        videoEnabledWebChromeClient.setOnToggledFullscreen(null)
        fullscreenCallback = null
        lifecycle.removeObserver(this)
    }
}
