/*
 * Broadcasts events to current eventsStream subscribers through a PublishSubject; events sent
 * before a subscription are not replayed to it.
 */
package ru.pelrorex.modules.core.analytics

import rx.Observable
import rx.subjects.PublishSubject

class RxAnalytics {
    private val eventsSubject = PublishSubject.create<Event>()
    private val propertiesSubject = PublishSubject.create<UserProperties>()

    val eventsStream: Observable<Event> = eventsSubject

    fun trackEvent(event: Event) {
        eventsSubject.onNext(event)
    }
}
