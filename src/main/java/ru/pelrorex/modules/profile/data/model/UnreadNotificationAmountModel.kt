/*
 * Turns an unread-notification count into a yes/no flag and publishes it on a hot subject, so
 * subscribers that join after an emission miss it.
 */
package ru.pelrorex.modules.profile.data.model

import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

class UnreadNotificationAmountModel @Inject constructor() {

    private val unreadSubject: PublishSubject<Boolean> = PublishSubject.create()

    fun getUnreadSubject(): PublishSubject<Boolean> = unreadSubject

    fun changeUnreadAmount(newAmount: Int) {
        // Any nonzero count, including a negative one, counts as unread.
        val isUnread = newAmount != 0
        unreadSubject.onNext(isUnread)
    }
}
