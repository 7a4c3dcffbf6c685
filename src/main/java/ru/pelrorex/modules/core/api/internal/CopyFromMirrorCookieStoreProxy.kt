/*
 * Wraps another CookieStore and forwards every call to it unchanged. The one exception is add,
 * which can also store a rewritten copy of a cookie under the default host. A copy is made when
 * the cookie came from the mirror host or its domain matches the mirror. setHosts must run first:
 * until both hosts are non-null, add only forwards.
 */
package ru.pelrorex.modules.core.api.internal

import java.net.CookieStore
import java.net.HttpCookie
import java.net.URI

import ru.pelrorex.modules.core.api.util.cookies.CookieHelper

public class CopyFromMirrorCookieStoreProxy(private val delegate: CookieStore) : CookieStore {
    private var defaultHost: String? = null
    private var mirrorHost: String? = null
    private var defaultDomain: String? = null

    public fun setHosts(defaultHost: String?, mirror: String?) {
        this.defaultHost = defaultHost
        mirrorHost = mirror
        // The default domain is worked out once here, so each add reuses it.
        defaultDomain = CookieHelper.getDomainFromHost(defaultHost)
    }

    // Cookies received from the mirror host (or set for its domain) are also stored for the default host
    override fun add(uri: URI?, cookie: HttpCookie) {
        // The original cookie is always stored first, even when no copy follows.
        delegate.add(uri, cookie)
        val finalDefaultHost = defaultHost ?: return
        val finalMirrorHost = mirrorHost ?: return
        val isFromMirror = uri?.host == finalMirrorHost
        // A domain such as "example.org" is a suffix of the mirror "m.example.org", so the copy
        // gets the default domain.
        val isBecameTraitor = finalMirrorHost.endsWith(cookie.domain)
        if (isFromMirror || isBecameTraitor) {
            // The clone keeps the stored original from being changed when the domain is rewritten.
            val newCookie = cookie.clone() as HttpCookie
            if (isBecameTraitor) {
                newCookie.domain = defaultDomain
            }
            var newUri = uri
            if (uri != null && isFromMirror) {
                // This four-argument URI keeps scheme, path and fragment but carries no port or
                // query.
                newUri = URI(uri.scheme, finalDefaultHost, uri.path, uri.fragment)
            }
            delegate.add(newUri, newCookie)
        }
    }

    override fun get(uri: URI?): MutableList<HttpCookie> = delegate.get(uri)

    override fun getCookies(): MutableList<HttpCookie> = delegate.cookies

    override fun getURIs(): MutableList<URI> = delegate.urIs

    override fun remove(uri: URI?, cookie: HttpCookie?): Boolean = delegate.remove(uri, cookie)

    override fun removeAll(): Boolean = delegate.removeAll()
}
