/*
 * Every helper builds a string key and value and goes through logCustomKey, which forwards them to
 * the listener set by init(). setUserId and logException forward directly. With no listener set,
 * calls do nothing and nothing is buffered, so init() must run before anything worth keeping is
 * logged. A later init() replaces the listener.
 */
package ru.pelrorex.modules.core.util.crashlytics

import android.os.Build

/**
 * What goes into crash reports: custom keys, the user id and caught exceptions. Everything is
 * handed to the [Listener] given in [init] (the app's crash reporter); before that it is dropped.
 */
object CrashlyticsLogger {

    /**
     * The crash reporter that receives what this logger collects.
     */
    interface Listener {
        fun setCustomKey(key: String, value: String)
        fun setUserId(id: String)
        fun recordException(throwable: Throwable)
    }

    private var listener: Listener? = null

    @JvmStatic
    fun init(listener: Listener) {
        this.listener = listener
    }

    @JvmStatic
    fun logCustomKey(key: String, value: String?) {
        // A null value is stored as the text "null", so the key still appears in the report.
        listener?.setCustomKey(key, value ?: "null")
    }

    @JvmStatic
    fun logDeviceParams() {
        logCustomKey("DEVICE", "${Build.MANUFACTURER} ${Build.MODEL}")
        logCustomKey("ANDROID_VERSION", "${Build.VERSION.RELEASE} (${Build.VERSION.SDK_INT})")
    }

    @JvmStatic
    fun logAdsEnabled(enabled: Boolean) {
        logCustomKey("ADS_ENABLED", enabled.toString())
    }

    @JvmStatic
    fun logConnectionState(connected: Boolean) {
        logCustomKey("CONNECTED", connected.toString())
    }

    @JvmStatic
    fun logCurrentScreen(screen: String) {
        logCustomKey("CURRENT_SCREEN", screen)
    }

    @JvmStatic
    fun logLastAnalyticsEvent(event: String, value: String, screen: String?) {
        // The event "open" with value "news" and screen "feed" gives "open: news (feed)"; with no
        // screen it gives "open: news".
        logCustomKey("LAST_ANALYTICS_EVENT", "$event: $value" + if (screen != null) " ($screen)" else "")
    }

    @JvmStatic
    fun setUserId(id: String) {
        listener?.setUserId(id)
    }

    @JvmStatic
    fun logException(throwable: Throwable) {
        listener?.recordException(throwable)
    }
}
