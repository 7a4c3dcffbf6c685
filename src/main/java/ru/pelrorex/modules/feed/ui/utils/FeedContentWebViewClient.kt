/*
 * Handles link taps inside a WebView by cancelling every navigation and passing the URL to the
 * onUrlTap callback when one is set. Without a callback, the request-based overload opens the URL
 * through an external ACTION_VIEW intent. When a retell tracker was supplied, a script is loaded
 * into each page once it finishes loading.
 */
package ru.pelrorex.modules.feed.ui.utils

import android.annotation.TargetApi
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import ru.pelrorex.modules.feed.util.web.JsRetellTracker

class FeedContentWebViewClient @JvmOverloads constructor(
    private val context: Context,
    private val retellTracker: JsRetellTracker? = null
) : WebViewClient() {

    /**
     * When set, receives every tapped URL as a string instead of the default handling.
     */
    var onUrlTap: ((String) -> Unit)? = null

    @TargetApi(Build.VERSION_CODES.N)
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        // Copied to a local so the null check smart-casts for this mutable property.
        val onUrlTap = onUrlTap
        if (onUrlTap == null) {
            val intent = Intent(Intent.ACTION_VIEW, request.url)
            // Checks that some activity can handle the URL first, because startActivity would
            // otherwise throw ActivityNotFoundException.
            if (context.packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).size > 0) {
                context.startActivity(intent)
            } else {
                Toast.makeText(context, "No default activity", Toast.LENGTH_SHORT).show()
            }
        } else {
            onUrlTap(request.url.toString())
        }
        // Returning true stops the WebView from loading the URL itself, in both branches.
        return true
    }

    @Suppress("OverridingDeprecatedMember")
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        val onUrlTap = onUrlTap
        // Unlike the request-based overload, with no callback set the URL is simply dropped and no
        // intent is fired.
        if (onUrlTap == null) return true
        onUrlTap(url)
        return true
    }

    override fun onPageFinished(view: WebView, url: String?) {
        super.onPageFinished(view, url)
        if (retellTracker != null) {
            // The tracker instance is only tested for null; the loaded script comes from the
            // static getScript call.
            view.loadUrl(JsRetellTracker.getScript(context))
        }
    }
}
