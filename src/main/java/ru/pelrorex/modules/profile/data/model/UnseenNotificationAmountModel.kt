/*
 * Holds the current unseen-notification count and republishes it on a hot subject after every set
 * or increment. For example, setting 3 and then incrementing emits 3 and then 4, and late
 * subscribers get nothing until the next change.
 */
package ru.pelrorex.modules.profile.data.model

import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

class UnseenNotificationAmountModel @Inject constructor() {

    private var count = 0

    private val unseenSubject: PublishSubject<Int> = PublishSubject.create()

    fun getUnseenSubject(): PublishSubject<Int> = unseenSubject

    fun changeUnseenAmount(amount: Int) {
        count = amount
        emit()
    }

    fun incrementAmount() {
        count++
        emit()
    }

    private fun emit() {
        unseenSubject.onNext(count)
    }
}
