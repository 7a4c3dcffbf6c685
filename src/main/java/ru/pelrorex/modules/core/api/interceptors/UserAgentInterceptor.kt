/*
 * Rebuilds each outgoing request with a User-Agent header built from the injected UserAgent. It
 * replaces any earlier value, then passes the request down the OkHttp chain.
 */
package ru.pelrorex.modules.core.api.interceptors

import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response
import ru.pelrorex.modules.core.api.util.UserAgent

/**
 * Sets the app's User-Agent on every request, in the full form unless mode says SHORT.
 */
class UserAgentInterceptor @Inject constructor(
    private val userAgent: UserAgent
) : Interceptor {

    /**
     * This is read anew on every request, so changing it affects the next call.
     */
    var mode: UserAgent.Mode = UserAgent.Mode.FULL

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
            .header("User-Agent", userAgent.setMode(mode).build())
            .build()
        return chain.proceed(request)
    }
}
