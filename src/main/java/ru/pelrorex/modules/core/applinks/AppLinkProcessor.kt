/*
 * Resolves Android app links for URLs on a fixed set of domains, either through the Bolts web-view
 * resolver or by fetching the page with Jsoup and reading its al:android:url meta tag. Both paths
 * return false at once for an unsupported host and true once resolution has started. The result
 * reaches IAppLinkHandler asynchronously, followed by the success callback.
 */
package ru.pelrorex.modules.core.applinks

import android.content.Context
import android.net.Uri
import bolts.Continuation
import bolts.Task
import bolts.WebViewAppLinkResolver
import java.io.IOException
import java.lang.ref.WeakReference
import javax.inject.Inject
import org.jsoup.Jsoup
import org.jsoup.nodes.Document
import org.jsoup.nodes.Element
import ru.pelrorex.modules.core.config.app.ApplicationConfig
import rx.Single
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import timber.log.Timber

class AppLinkProcessor @Inject constructor(
    private val appConfig: ApplicationConfig
) {

    /**
     * Forwards the first resolved target URL, or null, to the handler. It holds the context weakly
     * and does nothing once that context has been collected.
     */
    private class HandleAppLinkContinuation(
        ctx: Context,
        private val sourceUri: Uri,
        private val appLinkHandler: IAppLinkHandler,
        private val callback: (() -> Unit)?
    ) : Continuation<bolts.AppLink, Void?> {
        private val ctxReference: WeakReference<Context> = WeakReference(ctx)

        override fun then(task: Task<bolts.AppLink>?): Void? {
            ctxReference.get() ?: return null

            if (task == null) {
                return null
            }
            val appLink = task.result
            val appLinkUri = getAppLinkUriFromAppLink(appLink)
            val appLinkUriString = appLinkUri?.toString()
            // A missing callback becomes a no-op so that processApplink can always invoke one.
            val cb = callback ?: {}

            processApplink(appLinkHandler, cb, appLinkUriString, sourceUri)
            return null
        }
    }

    companion object {
        private val SUPPORTED_DOMAINS = arrayOf("portal.example", "forum.example")

        fun attemptToHandleUri(
            ctx: Context,
            sourceUri: Uri,
            appLinkHandler: IAppLinkHandler,
            appLinkSuccessfullyOpened: (() -> Unit)? = null
        ): Boolean {
            if (!isDomainSupported(sourceUri.host)) {
                return false
            }

            val resolver = WebViewAppLinkResolver(ctx)
            // The continuation runs later, so returning true only means the lookup has started.
            resolver.getAppLinkFromUrlInBackground(sourceUri)
                .continueWith(HandleAppLinkContinuation(ctx, sourceUri, appLinkHandler, appLinkSuccessfullyOpened))
            return true
        }

        fun parseLink(data: Uri): Single<Element> {
            val source = Single.create<Document> { emitter ->
                try {
                    val urlString = data.toString()
                    // An http URL is rewritten to https before fetching, and an IOException goes
                    // to the Single's error path.
                    val doc = Jsoup.connect(
                        if (urlString.startsWith("http://", true)) urlString.replace("http://", "https://") else urlString
                    ).get()
                    emitter.onSuccess(doc)
                } catch (e: IOException) {
                    emitter.onError(e)
                }
            }

            // Emitted when no meta tag has the al:android:url property. It carries only the page
            // URL as its base URI and has no content attribute.
            val defaultElement = Element("meta").apply { setBaseUri(data.toString()) }

            // Fetching runs on the IO scheduler, the first matching meta tag wins, and the result
            // is delivered on the Android main thread.
            return source.subscribeOn(Schedulers.io())
                .map { doc -> doc.select("meta") }
                .toObservable()
                .flatMapIterable { it }
                .filter { it.attr("property") == "al:android:url" }
                .firstOrDefault(defaultElement)
                .toSingle()
                .observeOn(AndroidSchedulers.mainThread())
        }

        private fun isDomainSupported(domain: String?): Boolean {
            // A host passes when it contains any listed name as a substring, which includes
            // subdomains, and a null host fails.
            return domain?.let { host ->
                SUPPORTED_DOMAINS.any { supported -> host.contains(supported) }
            } ?: false
        }

        private fun processApplink(
            appLinkHandler: IAppLinkHandler,
            callback: () -> Unit,
            appLinkUriString: String?,
            sourceUri: Uri
        ) {
            appLinkHandler.handleAppLink(appLinkUriString, sourceUri.toString())
            handleCallback(callback)
        }

        private fun handleCallback(callback: () -> Unit) {
            callback()
        }

        private fun getAppLinkUriFromAppLink(appLink: bolts.AppLink?): Uri? {
            // Only the first target is used; a null link, a null or empty target list, or a null
            // URL gives null.
            return if (appLink != null && appLink.targets != null && !appLink.targets.isEmpty() &&
                appLink.targets[0] != null && appLink.targets[0].url != null
            ) {
                appLink.targets[0].url
            } else {
                null
            }
        }
    }

    fun handleUriWithJsoup(
        sourceUri: Uri,
        appLinkHandler: IAppLinkHandler,
        appLinkSuccessfullyOpened: () -> Unit
    ): Boolean {
        if (!isDomainSupported(sourceUri.host)) {
            return false
        }

        parseLink(sourceUri)
            .subscribe({ element ->
                val uriString = sourceUri.toString()
                val appLink = createAppLink(element, uriString)

                appLinkHandler.handleAppLink(appLink)
                handleCallback(appLinkSuccessfullyOpened)
            }, { throwable ->
                processApplink(appLinkHandler, appLinkSuccessfullyOpened, null, sourceUri)
                Timber.e(throwable)
            })

        return true
    }

    fun createAppLink(element: Element?, fallbackUrl: String): AppLink {
        // A new factory is created on each call: configs matching isTribuna get
        // TribunaAppLinkFactory, and all others get AppLinkFactory.
        val factory = if (ApplicationConfig.isTribuna(appConfig)) {
            TribunaAppLinkFactory()
        } else {
            AppLinkFactory()
        }
        return factory.createAppLink(appConfig, element, fallbackUrl)
    }
}
