/*
 * Declares the push source of new notifications, so callers depend on a Flowable of Apollo
 * responses rather than on ApolloClient.
 */
package ru.pelrorex.modules.profile.data

import com.apollographql.apollo.api.Response
import io.reactivex.Flowable
import ru.pelrorex.apollo.NewNotificationsSubscription

interface NotificationSubscriptionRepository {
    /**
     * Emits one response per notification the server pushes while subscribed.
     */
    fun notificationsSubscribe(): Flowable<Response<NewNotificationsSubscription.Data>>
}
