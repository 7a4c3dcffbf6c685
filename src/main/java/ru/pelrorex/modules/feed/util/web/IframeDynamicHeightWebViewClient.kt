package ru.pelrorex.modules.feed.util.web

import android.annotation.TargetApi
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.webkit.WebResourceRequest
import android.webkit.WebView

class IframeDynamicHeightWebViewClient(context: Context?) : IframeWebViewClient(context) {

    /**
     * The bridge reads this at call time, so it can be set after joinJSDHInterfaceTo; while it is
     * null, height reports are dropped.
     */
    var doOnHeightChange: ((Int) -> Unit)? = null

    fun joinJSDHInterfaceTo(view: WebView) {
        view.addJavascriptInterface(getJSDHInterface(), "DHI")
    }

    private fun getJSDHInterface(): JSDynamicHeightInterface = JSDynamicHeightInterface {
        doOnHeightChange?.invoke(it)
    }

    // Script that reports the content height back through the "DHI" interface
    private val script = context?.let { it.assets.open("iframedhscript.js").bufferedReader().use { reader -> reader.readText() } }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        // This runs on every page start; if the context was null, no script was read and nothing
        // runs.
        script?.let { view?.loadUrl(it) }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        return if (request?.url.toString().let { it.startsWith("http://") || it.startsWith("https://") } && request?.url.toString() != "https://error/") {
            view?.context?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(request?.url.toString())))
            true
        } else {
            super.shouldOverrideUrlLoading(view, request)
        }
    }

    /**
     * This string overload follows the same rules as the request overload.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        return if (url?.let { it.startsWith("http://") || it.startsWith("https://") } == true && url != "https://error/") {
            view?.context?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            true
        } else {
            super.shouldOverrideUrlLoading(view, url)
        }
    }
}
