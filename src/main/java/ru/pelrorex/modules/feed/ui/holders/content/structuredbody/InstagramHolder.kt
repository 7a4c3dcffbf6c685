/*
 * Shows an Instagram embed in a WebView. bind loads the item's HTML unchanged, with scripts and
 * DOM storage on so the embed can build the post. From construction, the holder observes the given
 * lifecycle: it passes pause and resume on to the WebView and destroys the WebView when the
 * lifecycle is destroyed.
 */
package ru.pelrorex.modules.feed.ui.holders.content.structuredbody

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.WebView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.RecyclerView
import ru.pelrorex.modules.feed.ui.adapter.delegates.feedcontent.structuredbody.InstagramAdapterDelegate
import ru.pelrorex.modules.feed.ui.items.content.structuredbody.InstagramItem
import ru.pelrorex.modules.feed.ui.utils.FeedContentWebViewClient

/**
 * An Instagram embed shown in a WebView; the embed's own script turns the markup into the post. The
 * WebView is paused, resumed and destroyed with the lifecycle.
 */
class InstagramHolder(
    parent: ViewGroup,
    private val lifecycle: Lifecycle
) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(InstagramAdapterDelegate.VIEW_TYPE, parent, false)
), LifecycleObserver {

    /**
     * The layout's root must be a WebView, or construction fails here with a ClassCastException.
     */
    private val webView = itemView as WebView

    init {
        lifecycle.addObserver(this)
        webView.webViewClient = FeedContentWebViewClient(itemView.context)
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun bind(item: InstagramItem) {
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        // With the Instagram base URL, the markup's relative addresses resolve against that site.
        webView.loadDataWithBaseURL("https://www.instagram.com", item.html, "text/html", "UTF-8", null)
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
        // Once destroy has run, the WebView cannot be bound again; removing the observer
        // afterwards keeps later lifecycle events from reaching it.
        webView.destroy()
        lifecycle.removeObserver(this)
    }
}
