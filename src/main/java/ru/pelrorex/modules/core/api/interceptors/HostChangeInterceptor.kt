/*
 * Replaces the host of each outgoing OkHttp request with a mirror whenever HostChangeHelper
 * returns one for that host. Scheme, path and query stay the same.
 */
package ru.pelrorex.modules.core.api.interceptors

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import ru.pelrorex.modules.core.util.HostChangeHelper
import timber.log.Timber
import javax.inject.Inject

class HostChangeInterceptor @Inject constructor(
    private val helper: HostChangeHelper
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        return chain.proceed(replaceBaseUrlIfNeed(chain.request()))
    }

    private fun replaceBaseUrlIfNeed(request: Request): Request {
        val host = request.url.host
        // When getMirror returns null, the original request object goes through untouched and
        // nothing is logged.
        val mirror = helper.getMirror(host) ?: return request
        val url = request.url.newBuilder().host(mirror).build()
        Timber.d("%s: Host %s replaced with %s, new URL: %s", "OkHttp", host, mirror, url)
        return request.newBuilder().url(url).build()
    }
}
