package ru.pelrorex.modules.core.api.interceptors

import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Response
import java.util.concurrent.TimeUnit

/**
 * OkHttp interceptor that rewrites response cache headers so responses are kept in cache for 30 seconds
 */
class OnlineCacheInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val initialResponse = chain.proceed(chain.request())
        // Overwrites whatever caching headers the server sent, so every response is cacheable for
        // 30 seconds regardless of server policy.
        val control = CacheControl.Builder()
            .maxAge(30, TimeUnit.SECONDS)
            .onlyIfCached()
            .build()
        return initialResponse.newBuilder()
            .header("Cache-Control", control.toString())
            .removeHeader("Pragma")
            .build()
    }
}
