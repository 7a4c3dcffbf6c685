/*
 * Prepares a WebView to show feed HTML content and routes every link navigation out to a callback
 * instead of loading it. The page is built by FeedHtmlHelper from the raw HTML, the user's CONTENT
 * text size, the show-images setting and the ad holder value, then loaded against baseUrl. A
 * custom User-Agent goes into the WebView settings and, from Lollipop on, into the header map of
 * each intercepted request. The ContentJS bridge and the WebViewClient are installed before the
 * content is loaded.
 */
package ru.pelrorex.modules.core.ui.delegates

import android.os.Build
import android.view.MotionEvent
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

import ru.pelrorex.modules.core.api.util.UserAgent
import ru.pelrorex.modules.core.ui.util.web.ContentJS
import ru.pelrorex.modules.core.ui.util.web.FeedHtmlHelper
import ru.pelrorex.modules.core.user.TextSizeFamily
import ru.pelrorex.modules.core.user.UIPreferences
import ru.pelrorex.modules.core.util.ads.ShowAdHolder
import ru.pelrorex.modules.utils.MapUtils
import ru.pelrorex.modules.utils.text.StringUtils

import timber.log.Timber

/**
 * The same userAgent object is used both at bind time and in every intercepted request; logHeaders
 * only controls debug logging.
 */
class WebViewContentDelegate(private val uiPrefs: UIPreferences,
                             private val baseUrl: String,
                             private val userAgent: UserAgent,
                             private val logHeaders: Boolean,
                             private val showAdHolder: ShowAdHolder,
                             private val onUrlTap: (String) -> Unit,
                             private val jsInterface: ContentJS) {

    fun bindWebView(htmlContent: String, webview: WebView) {
        webview.isFocusable = false
        webview.isVerticalScrollBarEnabled = false
        webview.isHorizontalScrollBarEnabled = false
        webview.settings.domStorageEnabled = true
        userAgent.setWebView(true)
        webview.settings.userAgentString = userAgent.build()
        // Only ACTION_MOVE is consumed; down and up events return false and still reach the
        // WebView, so taps on links keep working.
        webview.setOnTouchListener { _, event ->
            // Если пользователь пытается скроллить контент внутри вебвью - мы не позволим этого сделать
            event.action == MotionEvent.ACTION_MOVE
        }
        // Scripts in the generated page and the ContentJS bridge depend on this.
        webview.settings.javaScriptEnabled = true

        // The bridge is added before loadDataWithBaseURL, because an injected object is only
        // visible to pages loaded after it is added.
        webview.addJavascriptInterface(jsInterface, "ContentJS")
        webview.webViewClient = object : WebViewClient() {
            override fun shouldInterceptRequest(view: WebView, request: WebResourceRequest): WebResourceResponse? {
                // The request-header map is only taken from the request from Lollipop onward; the
                // custom User-Agent itself is set on the WebView settings for all versions.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    // The WebView flag is set again before each build, so the header value is
                    // built in the same mode as the settings string.
                    userAgent.setWebView(true)
                    request.requestHeaders.put("User-Agent", userAgent.build())

                    // логгирование хэдеров запроса
                    if (logHeaders) {
                        // Headers are flattened into pairs and joined into one string for a single
                        // log entry.
                        Timber.d("WebView is sending request for url %s with headers:\n %s",
                                request.url,
                                request.requestHeaders
                                        .let { headers -> MapUtils.makePairs(headers) }
                                        .let { pairs ->
                                            val b = StringBuilder()
                                            StringUtils.append(b, pairs); b.toString() })
                    }
                }

                // The base implementation returns null, so the WebView still loads every resource
                // itself.
                return super.shouldInterceptRequest(view, request)
            }

            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                // Every navigation from inside the content, not just user taps, goes to this
                // callback.
                onUrlTap(url)
                // Возвращая true - мы говорим WebView, что перехватили переход внутри него, и ему не надо об этом беспокоиться
                return true
            }
        }

        // разметка для привязки к webview
        val html = uiPrefs.textSize.get(TextSizeFamily.CONTENT)?.value
                ?.let { textSize -> FeedHtmlHelper.createFeedContentHtml(webview.context,
                        htmlContent,
                        uiPrefs.showImages(),
                        textSize,
                        showAdHolder.get()) }

        // baseUrl is used to resolve relative links and resources in the generated markup; html
        // stays null when no CONTENT text size is stored.
        webview.loadDataWithBaseURL(baseUrl, html, "text/html", "UTF-8", null)
    }
}
