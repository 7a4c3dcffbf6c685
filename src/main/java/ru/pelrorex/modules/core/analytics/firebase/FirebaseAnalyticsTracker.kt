/*
 * Forwards events from the shared RxAnalytics stream to Firebase Analytics, for as long as the
 * given lifecycle lasts. init registers the tracker as a lifecycle observer and subscribes to the
 * events stream. Each event is filtered by acceptEvent, turned into a FirebaseEvent by
 * FirebaseEventsTransformer, logged through Timber and then sent with firebaseAnalytics.logEvent.
 * The one subscription is kept in eventsSubscruption, so that onDestroy can end it and remove the
 * observer.
 */
package ru.pelrorex.modules.core.analytics.firebase

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.google.firebase.analytics.FirebaseAnalytics
import ru.pelrorex.modules.core.analytics.AbstractTracker
import ru.pelrorex.modules.core.analytics.Event
import ru.pelrorex.modules.core.analytics.RxAnalytics
import rx.Subscription
import timber.log.Timber

class FirebaseAnalyticsTracker(
    appContext: Context,
    private val lifecycle: Lifecycle,
    private val analytics: RxAnalytics
) : AbstractTracker<FirebaseEvent>(), LifecycleObserver {

    private val firebaseAnalytics = FirebaseAnalytics.getInstance(appContext)

    private var eventsSubscruption: Subscription? = null
    private val transformer = FirebaseEventsTransformer()

    override fun init() {
        lifecycle.addObserver(this)

        // isInterestedInEvents returns true, so init always subscribes to events. The
        // user-properties branch is skipped because isInterestedInUserProperties returns false.
        if (isInterestedInEvents()) {
            subscribeToEvents()
        }
        if (isInterestedInUserProperties()) {
            subscribeToUserProperties()
        }
    }

    private fun subscribeToEvents() {
        eventsSubscruption = analytics.eventsStream
            .filter { acceptEvent(it) }
            .map { transformEvent(it) }
            .doOnNext { logEvent(it) }
            .subscribe(
                { postEvent(it) },
                { e -> Timber.w("Error while trying to post firebase event $e") }
            )
    }

    private fun logEvent(event: FirebaseEvent) {
        Timber.d("Sending firebase event: $event")
    }

    private fun subscribeToUserProperties() {
    }

    override fun isInterestedInEvents() = true

    override fun isInterestedInUserProperties() = false

    /**
     * Only events whose names are in FirebaseEventsMap, or that are marked FIREBASE, get through,
     * which keeps the map lookups in transform from throwing on unknown names.
     */
    override fun acceptEvent(event: Event): Boolean =
        FirebaseEventsMap.eventsMap.get(event.name) != null
                || event.processor == Event.EventProcessor.FIREBASE

    override fun transformEvent(event: Event): FirebaseEvent =
        transformer.transform(event)

    override fun postEvent(event: FirebaseEvent) {
        firebaseAnalytics.logEvent(event.name, event.params)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        if (eventsSubscruption != null && eventsSubscruption?.isUnsubscribed == false) {
            eventsSubscruption?.unsubscribe()
        }
        lifecycle.removeObserver(this)
    }
}
