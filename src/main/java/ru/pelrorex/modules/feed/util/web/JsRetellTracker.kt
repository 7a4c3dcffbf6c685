/*
 * Reports retell playback events from page JavaScript to analytics, tagging each event with the
 * screen name; the shared script is read from assets once and cached.
 */
package ru.pelrorex.modules.feed.util.web

import android.content.Context
import android.webkit.JavascriptInterface
import ru.pelrorex.modules.core.analytics.Analytics

class JsRetellTracker(private val analytics: Analytics, private val screenName: String?) {

    companion object {
        /**
         * This is shared by all instances, filled on the first getScript call and never reset.
         */
        private var script: String? = null

        fun getScript(context: Context): String {
            if (script == null) {
                val s = context.assets.open("RetellScript.js").bufferedReader().use { it.readText() }
                // The script template takes the JS interface name as its format argument
                script = String.format(s, "JsRetellTracker")
            }
            return script!!
        }
    }

    @JavascriptInterface
    fun start() {
        analytics.track("retell", "start", screenName)
    }

    @JavascriptInterface
    fun end() {
        analytics.track("retell", "end", screenName)
    }

    @JavascriptInterface
    fun progress(percentage: Int) {
        // For example, progress(50) tracks the action "progress/50".
        analytics.track("retell", "progress/$percentage", screenName)
    }

    interface Factory {
        fun create(screenName: String?): JsRetellTracker
    }
}
