/*
 * Builds a User-Agent string from the app id and version in the injected config and the device's
 * OS release and model. Callers chain setWebView and setMode before calling build. The mode starts
 * as FULL, and the web-view flag only changes the full form.
 */
package ru.pelrorex.modules.core.api.util

import ru.pelrorex.modules.core.config.app.ApplicationConfig
import javax.inject.Inject

class UserAgent @Inject constructor(config: ApplicationConfig) {

    enum class Mode {
        FULL,
        SHORT
    }

    private val packageName: String = config.appId
    private val versionName: String = config.versionName
    private var webView: Boolean = false
    private var mode: Mode

    init {
        mode = Mode.FULL
    }

    fun build(): String {
        return when (mode) {
            Mode.FULL -> createFullUserAgent()
            Mode.SHORT -> createShortUserAgent()
        }
    }

    /**
     * Example: id a.b, version 1.0, release 12, model X and webView true give "a.b/1.0
     * Android/12/ru_RU X/Webview".
     */
    private fun createFullUserAgent(): String {
        val webviewSuffix = if (webView) "/Webview" else ""
        return packageName + "/" + versionName +
                " Android/" + platformVersion + "/ru_RU " +
                deviceModel + webviewSuffix
    }

    private fun createShortUserAgent(): String {
        return packageName + " Android"
    }

    fun setWebView(webView: Boolean): UserAgent {
        this.webView = webView
        return this
    }

    fun setMode(mode: Mode): UserAgent {
        this.mode = mode
        return this
    }

    companion object {
        private val platformVersion: String = android.os.Build.VERSION.RELEASE
        private val deviceModel: String = android.os.Build.MODEL
    }
}
