/*
 * Forwards analytics events, user properties and screen starts to the Appmetrica wrapper, logs
 * each through Timber and records the latest event and screen with CrashlyticsLogger. Events
 * passed to trackDeferred are queued. Every other tracking call first drains that queue in
 * insertion order, so deferred events go out just before the next immediate one. Nothing else
 * sends them.
 */
package ru.pelrorex.modules.core.analytics

import javax.inject.Inject

import kotlin.collections.ArrayDeque

import ru.pelrorex.modules.core.util.crashlytics.CrashlyticsLogger

import timber.log.Timber

class Analytics @Inject constructor(private val appmetrica: Appmetrica) {
    /**
     * Assigned before any checks in trackScreenStart, so a null or empty screen still replaces the
     * previous value.
     */
    var lastScreen: String? = null
        private set

    private class DeferredEvent(val event: String, val value: Any?, val screen: String?)

    /**
     * First-in, first-out queue filled by trackDeferred and emptied by sendDeferredEvents.
     */
    private val deferredEvents: ArrayDeque<Analytics.DeferredEvent> = ArrayDeque()

    fun track(event: String, value: Any? = null, screen: String? = null) {
        sendDeferredEvents()
        trackEvent(event, value, screen)
    }

    fun track(event: SimpleEvent) {
        sendDeferredEvents()
        trackEvent(event.event, event.value, event.screen)
    }

    fun trackProperty(property: UserProperties, value: Any?) {
        sendDeferredEvents()

        Timber.d("Analytics sending: PROPERTY " + property.appmetricaEventName + ", VALUE: " + value)

        appmetrica.trackProperty(property.appmetricaEventName, value)
    }

    fun trackProperty(appmetricaEventName: String, value: Any) {
        sendDeferredEvents()
        Timber.d("Analytics sending: PROPERTY " + appmetricaEventName + ", VALUE: " + value)
        appmetrica.trackProperty(appmetricaEventName, value)
    }

    fun trackScreenStart(screen: String?) {
        lastScreen = screen
        sendDeferredEvents()
        // A null screen logs a warning and is not sent; an empty screen returns silently without
        // logging.
        if (screen == null) {
            Timber.w("track screen start: Illegal screen (" + screen + ")")
            return
        }
        if (screen.isEmpty()) return
        Timber.d("track screen start: " + screen)
        appmetrica.trackScreenStart(screen)
        CrashlyticsLogger.logCurrentScreen(screen)
    }

    fun trackUserProfile() {
        sendDeferredEvents()
        appmetrica.trackUserProfile()
    }

    fun trackDeferred(event: String, value: Any? = null, screen: String? = null) {
        val deferredEvent = Analytics.DeferredEvent(event, value, screen)
        deferredEvents.addLast(deferredEvent)
    }

    // Queued events are flushed before any other tracking call
    private fun sendDeferredEvents() {
        if (deferredEvents.isEmpty()) return

        while (!deferredEvents.isEmpty()) {
            val deferredEvent = deferredEvents.removeFirst()
            trackEvent(deferredEvent.event, deferredEvent.value, deferredEvent.screen)
        }
    }

    private fun trackEvent(event: String, value: Any?, screen: String?) {
        Timber.d("Analytics sending: EVENT " + event + ", VALUE: " + value + ", SCREEN: " +
                (if (screen == null) "[null]" else screen) + " ")
        // The three-argument Appmetrica call is used only when a screen is given.
        if (screen != null) appmetrica.track(event, value, screen) else appmetrica.track(event, value)
        // A null value is logged as the text "null", because Kotlin's toString on Any? accepts
        // null.
        CrashlyticsLogger.logLastAnalyticsEvent(event, value.toString(), screen)
    }

    /**
     * Explicit two-argument overload; it behaves like the defaulted track with no screen.
     */
    fun track(event: String, value: Any?) {
        track(event, value, null)
    }

    fun trackDeferred(event: String, value: Any?) {
        trackDeferred(event, value, null)
    }
}
