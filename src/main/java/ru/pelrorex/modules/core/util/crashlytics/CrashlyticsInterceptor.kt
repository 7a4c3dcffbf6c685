/*
 * Writes crash-report keys through CrashlyticsLogger before and after each network call passes
 * down the OkHttp chain.
 */
package ru.pelrorex.modules.core.util.crashlytics

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Records the last network request, and the last one that failed, as keys of the crash report;
 * with [logHeaders] the request's headers too.
 */
class CrashlyticsInterceptor(private val logHeaders: Boolean) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val description = "${request.method} ${request.url}"
        CrashlyticsLogger.logCustomKey("LAST_REQUEST", description)
        if (logHeaders) {
            CrashlyticsLogger.logCustomKey("LAST_REQUEST_HEADERS", request.headers.toString())
        }
        // If proceed throws, nothing more is recorded. LAST_FAILED_REQUEST is set only for
        // responses whose code is outside 200..299, such as "GET <url> -> 404". Each key keeps
        // only its latest value, because a later call overwrites it.
        val response = chain.proceed(request)
        if (!response.isSuccessful) {
            CrashlyticsLogger.logCustomKey("LAST_FAILED_REQUEST", "$description -> ${response.code}")
        }
        return response
    }
}
