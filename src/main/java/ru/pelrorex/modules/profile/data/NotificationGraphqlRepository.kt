/*
 * Wraps Apollo GraphQL queries and mutations for notifications as RxJava streams, subscribing on
 * the IO scheduler and delivering on the Android main thread. The map steps therefore run on the
 * main thread, including the writes into the caller's params and into the unseen model.
 * getNotifications reads params and then updates them, so one params object serves as the paging
 * cursor across calls.
 */
package ru.pelrorex.modules.profile.data

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.rx2.Rx2Apollo
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import ru.pelrorex.apollo.MarkNotificationsMutation
import ru.pelrorex.apollo.NotificationsQuery
import ru.pelrorex.apollo.ResetUnseenNotificationsAmountMutation
import ru.pelrorex.modules.profile.api.NotificationParams
import ru.pelrorex.modules.profile.api.model.Notification
import ru.pelrorex.modules.profile.data.model.UnseenNotificationAmountModel

class NotificationGraphqlRepository @Inject constructor(
        private val apolloClient: ApolloClient,
        private val unseenModel: UnseenNotificationAmountModel
) : NotificationRepository {
    /**
     * Sends params.lastId as a string cursor, with 30 as the second query argument. Before any
     * item is mapped, the server's lastId and hasMore are written back into params, so if the
     * cursor was 0 and the response lastId is "57", the next call asks from 57. Each notification
     * then passes through NotificationMapper, and toList gathers the results.
     */
    override fun getNotifications(params: NotificationParams): Single<List<Notification>> =
            Rx2Apollo.from(apolloClient.query(NotificationsQuery(Input.optional(params.lastId.toString()), Input.optional(30))))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map {
                        val result = it.data ?: return@map null
                        saveParams(params, result.lastNotificationsList.lastId.toLong(), result.lastNotificationsList.hasMore)
                        return@map result
                    }
                    .flatMapIterable { it!!.lastNotificationsList.notifications }
                    .map { NotificationMapper.map(it.fragments.newNotifications) }
                    .toList()

    override fun markReadNotification(vararg ids: String): Single<Boolean> =
            Rx2Apollo.from(apolloClient.mutate(MarkNotificationsMutation(ids.toMutableList(), true)))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map {
                        it.data?.markNotifications?.status!!
                    }
                    .single(false)

    override fun resetUnseenNotification(): Single<Boolean> {
        return Rx2Apollo.from(apolloClient.mutate(ResetUnseenNotificationsAmountMutation()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map { it.data?.resetUnseenNotificationsAmount?.status }
                .map {
                    // The local unseen counter is zeroed only when the server reports a true
                    // status. single(false) yields false if no response is emitted.
                    if (it == true) {
                        unseenModel.changeUnseenAmount(0)
                    }
                    return@map it!!
                }
                .single(false)
    }

    companion object
}
