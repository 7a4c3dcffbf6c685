/*
 * Fetches the unseen-notification count with one Apollo query wrapped as an Rx Observable, running
 * the request on the IO scheduler and delivering on the Android main thread. Each amount is pushed
 * into the UnseenNotificationAmountModel before it is passed downstream.
 */
package ru.pelrorex.modules.profile.data

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.rx2.Rx2Apollo

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import ru.pelrorex.apollo.UnseenAmountQuery
import ru.pelrorex.modules.profile.data.model.UnseenNotificationAmountModel

internal class UnseenNotificationAmountGraphqlRepository @Inject constructor(
    private val apolloClient: ApolloClient,
    private val model: UnseenNotificationAmountModel
) : UnseenAmountRepository {

    override fun getUnseenAmount(): Observable<Int?> {
        val apolloCall = apolloClient.query(UnseenAmountQuery())
        return Rx2Apollo.from(apolloCall)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { response -> response.data?.unseenNotificationsAmount?.amount }
            .map {
                // A null amount makes the !! throw inside map, so the stream ends with an error
                // and the model is not updated.
                model.changeUnseenAmount(it!!)
                it
            }
    }
}
