/*
 * Reads the unread notification count and marks all notifications read over Apollo GraphQL. Each
 * result is mirrored into UnreadNotificationAmountModel so other holders of that model see the
 * updated count. Calls run on the IO scheduler and emit on the Android main thread.
 */
package ru.pelrorex.modules.profile.data

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.rx2.Rx2Apollo
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import ru.pelrorex.apollo.MarkAllNotificationsMutation
import ru.pelrorex.apollo.UnreadAmountQuery
import ru.pelrorex.modules.profile.data.model.UnreadNotificationAmountModel

class UnreadNotificationAmountGraphqlRepository @Inject constructor(
        private val apolloClient: ApolloClient,
        private val model: UnreadNotificationAmountModel
) : UnreadAmountRepository {
    /**
     * The fetched amount is pushed into the model before it is emitted. single(0) returns 0 when
     * the stream completes without a response.
     */
    override fun getUnreadAmount(): Single<Int> = Rx2Apollo.from(apolloClient.query(UnreadAmountQuery()))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { it.data?.unreadNotificationsAmount?.amount }
            .map {
                model.changeUnreadAmount(it!!)
                return@map it
            }
            .single(0)

    override fun markAllRead(): Single<Boolean> = Rx2Apollo.from(apolloClient.mutate(MarkAllNotificationsMutation(true)))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { it.data?.markAllNotifications?.status }
            .map {
                // The model is set to 0 only when the server confirms with a true status. Any
                // other status leaves the stored amount unchanged.
                if (it == true) {
                    model.changeUnreadAmount(0)
                }
                return@map it!!
            }.single(false)
}
