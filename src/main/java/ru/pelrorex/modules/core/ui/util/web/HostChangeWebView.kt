/*
 * Rewrites the URL of each load, post and base-URL call through HostChangeHelper.changeHost before
 * passing it to the WebView. The helper is field-injected in init from the application's
 * CoreComponent, so it is set before any of these overrides is called on a constructed view.
 */
package ru.pelrorex.modules.core.ui.util.web

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView
import javax.inject.Inject
import ru.pelrorex.modules.core.di.InjectorProvider
import ru.pelrorex.modules.core.di.components.CoreComponent
import ru.pelrorex.modules.core.util.HostChangeHelper

/**
 * WebView that rewrites the host of every loaded url through [HostChangeHelper].
 */
open class HostChangeWebView constructor(context: Context, attrs: AttributeSet?) : WebView(context, attrs) {

    @Inject
    lateinit var hostChangeHelper: HostChangeHelper

    /**
     * The cast throws ClassCastException if the application does not implement InjectorProvider,
     * and the helper then stays uninitialized.
     */
    init {
        (this.context.applicationContext as InjectorProvider).injector.component<CoreComponent>().inject(this)
    }

    override fun loadUrl(url: String, additionalHttpHeaders: MutableMap<String, String>) {
        super.loadUrl(hostChangeHelper.changeHost(url), additionalHttpHeaders)
    }

    override fun loadUrl(url: String) {
        super.loadUrl(hostChangeHelper.changeHost(url))
    }

    override fun postUrl(url: String, postData: ByteArray) {
        super.postUrl(hostChangeHelper.changeHost(url), postData)
    }

    override fun loadDataWithBaseURL(baseUrl: String?, data: String?, mimeType: String?, encoding: String?, historyUrl: String?) {
        // changeHost is given the nullable baseUrl as is; historyUrl and the data are passed on
        // unchanged, so only the base is rewritten.
        super.loadDataWithBaseURL(hostChangeHelper.changeHost(baseUrl), data, mimeType, encoding, historyUrl)
    }
}
