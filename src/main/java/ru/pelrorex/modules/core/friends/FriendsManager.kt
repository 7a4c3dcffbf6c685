/*
 * Keeps friend user ids in a memory set, mirrored as StatusFriend database rows, and answers
 * friendship checks from that set. sync reads the stored ids on the io scheduler, then fetches the
 * current list from UserApi and adds each id to the set and the database. addFriend and
 * removeFriend change the set and the database first, then return the API call for the caller to
 * subscribe to. The set is read and written from both the io and main threads.
 */
package ru.pelrorex.modules.core.friends

import android.annotation.SuppressLint

import com.raizlabs.android.dbflow.sql.language.Select

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.Collections

import javax.inject.Inject

import ru.pelrorex.modules.core.api.model.user.FriendsApiResponse
import ru.pelrorex.modules.core.api.model.user.FriendsIds
import ru.pelrorex.modules.core.api.services.UserApi
import ru.pelrorex.modules.core.auth.AuthManager
import ru.pelrorex.modules.storage.model.statuses.StatusFriend

import timber.log.Timber

class FriendsManager @Inject constructor(
    private val authManager: AuthManager,
    private val api: UserApi
) {

    /**
     * Synchronized; sync writes to it from the io scheduler while other methods may read it
     * from the main thread.
     */
    private val friendsIds: MutableSet<Long> = Collections.synchronizedSet(LinkedHashSet<Long>())

    /**
     * The subscription is not kept, so callers cannot cancel a running sync.
     */
    @SuppressLint("CheckResult")
    fun sync() {
        if (authManager.isNotAuthorized) {
            return
        }
        // Stored ids go into the set before the network request starts, so isFriend can answer
        // from saved data while it runs. Ids from the API are only ever added, so ids missing from
        // the response stay in the set.
        loadFriendsFromDb()
            .doOnSuccess { friendsIds += it }
            .flatMap { loadFriendsFromApi() }
            .map { ids ->
                ids.ids.forEach {
                    friendsIds += it
                    StatusFriend(it).save()
                }
                return@map ids
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ Timber.d("Friends list loaded and saved") }, { Timber.e(it) })
    }

    private fun loadFriendsFromDb(): Single<List<Long>> = Single.fromCallable {
        Select()
            .from(StatusFriend::class.java)
            .queryList()
            .map { it.userId }
    }.subscribeOn(Schedulers.io())

    private fun loadFriendsFromApi(): Single<FriendsIds> = api
        .getFriends(authManager.getId())
        .subscribeOn(Schedulers.io())

    /**
     * Remembers these ids as friends, in memory and in the database.
     */
    fun saveFriendsIds(ids: FriendsIds) {
        ids.ids.forEach {
            friendsIds += it
            StatusFriend(it).save()
        }
    }

    fun isFriend(userId: Long): Boolean {
        // This returns false whenever the user is not authorized, even if ids are still in the
        // set.
        return authManager.isUserAuthorized && friendsIds.contains(userId)
    }

    fun addFriend(userId: Long): Single<FriendsApiResponse> {
        // The set and the database change at once, whatever the API result, and nothing here
        // reverts them if the call fails.
        friendsIds.add(userId)
        StatusFriend(userId).save()
        return api.addFriend(userId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun removeFriend(userId: Long): Single<FriendsApiResponse> {
        friendsIds.remove(userId)
        StatusFriend(userId).delete()
        return api.removeFriend(userId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
