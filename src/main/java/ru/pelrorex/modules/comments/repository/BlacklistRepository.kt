/*
 * Both calls share one shape: the user id goes into the GraphQL mutation as a string, the request
 * runs on the io scheduler, and the answer is observed on the main thread.
 */
package ru.pelrorex.modules.comments.repository

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.rx2.Rx2Apollo
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import ru.pelrorex.apollo.AddUserToBlacklistMutation
import ru.pelrorex.apollo.RemoveUserFromBlacklistMutation

/**
 * Adds users to and removes them from the signed-in user's blacklist; each answer is the server's
 * status, false when it gave none.
 */
class BlacklistRepository @Inject constructor(private val apolloClient: ApolloClient) {

    /**
     * A null data or status maps to false; single(false) gives false when no response is emitted,
     * and a failing request reaches the subscriber as an error, not as false.
     */
    fun addToBlacklist(userId: Long): Single<Boolean> =
        Rx2Apollo.from(apolloClient.mutate(AddUserToBlacklistMutation(userId.toString())))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { it.data?.addUserToBlacklist?.status == true }
            .single(false)

    fun removeFromBlacklist(userId: Long): Single<Boolean> =
        Rx2Apollo.from(apolloClient.mutate(RemoveUserFromBlacklistMutation(userId.toString())))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { it.data?.removeUserFromBlacklist?.status == true }
            .single(false)
}
