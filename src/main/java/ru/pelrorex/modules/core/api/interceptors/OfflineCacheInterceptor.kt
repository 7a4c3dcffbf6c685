/*
 * When the device reports no connectivity, this forces OkHttp to answer from its cache and accepts
 * entries up to seven days stale. With connectivity, the request passes through unchanged.
 */
package ru.pelrorex.modules.core.api.interceptors

import android.content.Context
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Response
import ru.pelrorex.modules.utils.ConnectivityUtils
import java.util.concurrent.TimeUnit

/**
 * OkHttp interceptor that reads responses from cache instead of making a network request,
 * if network isn't available
 */
class OfflineCacheInterceptor(
    private val appContext: Context
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        // Connectivity is checked on every request, so the behavior switches as soon as the
        // network state changes.
        if (!ConnectivityUtils.isConnected(appContext)) {
            val control = CacheControl.Builder()
                .onlyIfCached()
                .maxStale(7, TimeUnit.DAYS)
                .build()
            request = request.newBuilder()
                .header("Cache-Control", control.toString())
                .removeHeader("Pragma")
                .build()
        }
        return chain.proceed(request)
    }
}
