/*
 * Subscribes to the RxAnalytics event stream on init and reports matching events to YandexMetrica.
 * Each event is filtered by acceptEvent, converted by AppmetricaEventsTransformer, logged, then
 * posted. An exception in any stage ends the subscription with a logged warning, so later events
 * are no longer reported.
 */
package ru.pelrorex.modules.core.analytics.appmetrica

import com.yandex.metrica.YandexMetrica

import ru.pelrorex.modules.core.analytics.AbstractTracker
import ru.pelrorex.modules.core.analytics.Event
import ru.pelrorex.modules.core.analytics.RxAnalytics

import rx.Subscription

import timber.log.Timber

class AppmetricaTracker(private val analytics: RxAnalytics) : AbstractTracker<AppmetricaEvent>() {
    private var eventsSubscription: Subscription? = null
    private val transformer = AppmetricaEventsTransformer()

    override fun init() {
        if (isInterestedInEvents()) subscribeToEvents()
    }

    private fun subscribeToEvents() {
        eventsSubscription = analytics.eventsStream
                .filter { event -> acceptEvent(event) }
                .map { event -> transformEvent(event) }
                .doOnNext { event -> logEvent(event) }
                .subscribe({ event -> postEvent(event) }, { e -> reportError(e) })
    }

    override fun acceptEvent(event: Event): Boolean {
        // Accepting only mapped names or APPMETRICA-processor events matches the transformer's two
        // paths, so its default-case map lookup finds a key.
        return AppmetricaEventsMap.eventsMap[event.name] != null || event.processor == Event.EventProcessor.APPMETRICA
    }

    override fun transformEvent(event: Event): AppmetricaEvent {
        return transformer.transform(event)
    }

    override fun postEvent(event: AppmetricaEvent) {
        YandexMetrica.reportEvent(event.name, event.params)
    }

    private fun logEvent(event: AppmetricaEvent) {
        Timber.d("Sending event to AppMetrica: $event")
    }

    private fun reportError(throwable: Throwable) {
        Timber.w("Error sending event to AppMetrica: $throwable")
    }

    override fun isInterestedInEvents() = true
}
