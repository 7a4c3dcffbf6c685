/*
 * Works out which mirror hosts the app should use and makes the rest of the networking follow
 * them. sync runs updateMirrors first, because every later step reads the host fields it sets. The
 * cookie store proxy then receives the default and mirror API hosts. Cookies are copied from the
 * default API host to the mirror and on into the WebView cookie store, and a default-to-mirror
 * host map is handed to HostChangeHelper. A mirror that is empty, unparsable or equal to its
 * default becomes null, so the copy steps return early and the map leaves that entry out.
 */
package ru.pelrorex.modules.core.util

import java.net.CookieManager
import javax.inject.Inject
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import ru.pelrorex.modules.core.api.internal.CopyFromMirrorCookieStoreProxy
import ru.pelrorex.modules.core.api.util.cookies.CookieHelper
import ru.pelrorex.modules.core.config.app.ApplicationConfig
import ru.pelrorex.modules.core.config.remoteconfig.MirrorsRemoteConfig
import ru.pelrorex.modules.core.user.AppPreferences

class HostChangeFacade @Inject constructor(
    private val remoteConfig: MirrorsRemoteConfig,
    private val appPrefs: AppPreferences,
    private val appConfig: ApplicationConfig,
    private val cookieManager: CookieManager,
    private val hostChangeHelper: HostChangeHelper,
) {

    private val defaultApiHost = appConfig.apiBaseUrl.getHost()!!
    private val defaultRecommenderHost = appConfig.apiRecommenderUrl.getHost()!!
    private val defaultStaticHost = "s5o.ru"

    private var apiMirrorHost: String? = null
    private var apiMirrorTopPrivateDomain: String? = null
    private var recommenderMirrorHost: String? = null
    private var staticMirrorHost: String? = null

    fun sync() {
        updateMirrors()
        (cookieManager.cookieStore as CopyFromMirrorCookieStoreProxy).setHosts(defaultApiHost, apiMirrorHost)
        copyCookiesFromDefaultHost()
        copyCookiesToWebCookieManager()
        hostChangeHelper.setHostsMap(createHostsMap())
    }

    /**
     * Empty strings count as absent, so an empty debug URL falls through to the remote mirror.
     */
    private val String?.takeNotEmpty: String?
        get() = if (isNullOrEmpty()) null else this

    private fun updateMirrors() {
        // a debug base url takes priority over the remote mirror
        val apiMirrorUrl = (appPrefs.debugBaseUrl.takeNotEmpty ?: remoteConfig.getApiMirror().takeNotEmpty)
            .getHttpUrl()
            ?.takeIf { it.host != defaultApiHost }
        apiMirrorHost = apiMirrorUrl?.host
        // OkHttp derives this from the public suffix list, so host api.mirror.net gives
        // mirror.net; it is null for an IP address.
        apiMirrorTopPrivateDomain = apiMirrorUrl?.topPrivateDomain()
        recommenderMirrorHost = remoteConfig.getRecommenderMirror().takeNotEmpty
            .getHost()
            ?.takeIf { it != defaultRecommenderHost }
    }

    private fun copyCookiesFromDefaultHost() {
        val fromUrl = "https://$defaultApiHost/"
        // The elvis return leaves the method when no mirror is set.
        val toUrl = "https://${apiMirrorHost ?: return}/"
        CookieHelper.copyCookies(cookieManager, fromUrl, toUrl)
    }

    private fun copyCookiesToWebCookieManager() {
        val url = "https://${apiMirrorHost ?: return}/"
        CookieHelper.copyCookiesToWebCookieManager(cookieManager, android.webkit.CookieManager.getInstance(), url)
    }

    /**
     * A later write replaces an earlier one for the same key, so if the default domain equals the
     * default API host, it maps to the top private domain rather than the mirror host.
     */
    private fun createHostsMap(): Map<String, String> = linkedMapOf<String, String>().apply {
        apiMirrorHost?.also { this[defaultApiHost] = it }
        apiMirrorTopPrivateDomain?.also {
            // websocket host is moved to the mirror's domain
            this["wss.pelrorex.ru"] = "wss.$it"

            // the app's default domain is replaced with the mirror's top private domain
            if (appConfig.defaultDomain != apiMirrorHost) {
                this[appConfig.defaultDomain] = it
            }
        }
        recommenderMirrorHost?.also {
            this[defaultRecommenderHost] = it
        }
        staticMirrorHost?.also {
            this[defaultStaticHost] = it
        }
    }

    private fun String?.getHost(): String? {
        return getHttpUrl()?.host
    }

    private fun String?.getHttpUrl(): HttpUrl? {
        if (this == null) return null
        val url = if (!contains("https://")) "https://$this" else this
        return url.toHttpUrlOrNull()
    }

}
