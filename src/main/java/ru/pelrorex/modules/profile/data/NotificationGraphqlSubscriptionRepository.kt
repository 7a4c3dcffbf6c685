/*
 * Implements NotificationSubscriptionRepository on Apollo: each call starts a new subscription and
 * wraps its responses in an RxJava Flowable.
 */
package ru.pelrorex.modules.profile.data

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.rx2.Rx2Apollo
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import ru.pelrorex.apollo.NewNotificationsSubscription

/**
 * Listens to the newNotifications GraphQL subscription; pushes are delivered on the main thread.
 */
class NotificationGraphqlSubscriptionRepository(
        private val apolloClient: ApolloClient
) : NotificationSubscriptionRepository {

    /**
     * subscribeOn runs the subscription's setup on the io scheduler and observeOn hands every
     * response to the main thread, so subscribers may touch views directly.
     */
    override fun notificationsSubscribe(): Flowable<Response<NewNotificationsSubscription.Data>> =
            Rx2Apollo.from(apolloClient.subscribe(NewNotificationsSubscription()))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
}
