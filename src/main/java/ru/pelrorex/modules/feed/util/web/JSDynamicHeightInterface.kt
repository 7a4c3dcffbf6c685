/*
 * Moves JavaScript resize calls, which arrive off the main thread, onto the main looper before
 * passing the height to doOnResize.
 */
package ru.pelrorex.modules.feed.util.web

import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface

class JSDynamicHeightInterface(private val doOnResize: (Int) -> Unit) {
    @JavascriptInterface
    fun resize(newHeight: Int) {
        val handler = Handler(Looper.getMainLooper())
        handler.post {
            doOnResize(newHeight)
        }
    }
}
