/*
 * Defines the notification data operations as RxJava Singles.
 */
package ru.pelrorex.modules.profile.data

import io.reactivex.Single
import ru.pelrorex.modules.profile.api.NotificationParams
import ru.pelrorex.modules.profile.api.model.Notification

interface NotificationRepository {
    fun getNotifications(params: NotificationParams): Single<List<Notification>>
    fun markReadNotification(vararg ids: String): Single<Boolean>
    fun resetUnseenNotification(): Single<Boolean>
    /**
     * Paging state lives in the caller's params object and is overwritten after each page.
     */
    fun saveParams(params: NotificationParams, lastId: Long, hasMore: Boolean) {
        params.lastId = lastId
        params.hasMore = hasMore
    }
}
