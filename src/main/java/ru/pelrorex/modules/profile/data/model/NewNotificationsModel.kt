/*
 * Relays pushed notifications to whoever observes newNotificationSubject; onReceive emits each one
 * into it.
 */
package ru.pelrorex.modules.profile.data.model

import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

import ru.pelrorex.modules.profile.api.model.Notification

class NewNotificationsModel @Inject constructor() {

    /**
     * Notifications pushed by the server while the app runs; only those after subscribing are seen.
     */
    val newNotificationSubject: PublishSubject<Notification> = PublishSubject.create()

    /**
     * Reaches current observers only; with none subscribed, the notification is dropped.
     */
    fun onReceive(notification: Notification) {
        newNotificationSubject.onNext(notification)
    }
}
