package ru.pelrorex.modules.feed.util.web

import android.annotation.TargetApi
import android.content.Context
import android.os.Build
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import java.util.Locale
import ru.pelrorex.modules.core.ui.activities.BaseActivity
import ru.pelrorex.modules.feed.R
import ru.pelrorex.modules.utils.IntentUtils
import timber.log.Timber

open class IframeWebViewClient(protected val context: Context?) : WebViewClient() {

    /**
     * This is read at construction, so context must be non-null here despite the nullable
     * parameter, or the !! throws.
     */
    private val errorHtmlTemplate = context!!.getString(R.string.iframe_content_error_template)

    /**
     * Errors whose failing URL differs from this value are only logged.
     */
    var source: String = ""
    /**
     * This holds a number without the percent sign, for example "56.25", which reaches the
     * template as "56.25%".
     */
    var aspectRatio: String = ""

    @TargetApi(Build.VERSION_CODES.M)
    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
        handleError(view, error.errorCode, request.url.toString(), error.description)
        super.onReceivedError(view, request, error)
    }

    override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String?) {
        handleError(view, errorCode, failingUrl, description)
        super.onReceivedError(view, errorCode, description, failingUrl)
    }

    private fun handleError(view: WebView, errorCode: Int, url: String?, description: CharSequence) {
        Timber.w("WebView error: $description / $errorCode / $url")
        if (url == source) {
            val htmlContent = String.format(Locale.US, errorHtmlTemplate, aspectRatio + "%")
            view.loadDataWithBaseURL(null, htmlContent, "text/html", "utf-8", null)
        }
    }

    // The error page links to "https://error/"; tapping it opens the original source externally
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        return if (request?.url.toString() == "https://error/") {
            // The cast requires context to be a BaseActivity; any other Context throws
            // ClassCastException.
            IntentUtils.openUrl(context as BaseActivity, source)
            true
        } else super.shouldOverrideUrlLoading(view, request)
    }

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        return if (url?.equals("https://error/") == true) {
            IntentUtils.openUrl(context as BaseActivity, source)
            true
        } else super.shouldOverrideUrlLoading(view, url)
    }
}
