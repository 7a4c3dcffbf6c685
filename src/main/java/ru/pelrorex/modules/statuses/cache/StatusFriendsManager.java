/*
 * Keeps the set of user ids that the signed-in user follows, both in memory and in the
 * StatusFriend database table. The constructor fills the set from the table. obtainFriendsList
 * then downloads the list from the server once, replaces the table and the set, and marks the list
 * ready. addFriend and removeFriend call the API and, only on a successful result, change the set
 * and the table and publish the user id on friendsChangedSubject. Until a download succeeds,
 * getSubscriptionState reports unknown, even when the cached set is not empty.
 */
package ru.pelrorex.modules.statuses.cache;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;

import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;

import ru.pelrorex.modules.core.auth.AuthManager;
import ru.pelrorex.modules.core.legacy.util.rx.RxUtils;
import ru.pelrorex.modules.legacy.utils.CollectionUtils;
import ru.pelrorex.modules.statuses.api.model.StatusFriendsChangesResult;
import ru.pelrorex.modules.statuses.api.services.StatusApi;
import ru.pelrorex.modules.storage.SportsDatabase;
import ru.pelrorex.modules.storage.model.statuses.StatusFriend;
import ru.pelrorex.modules.storage.model.statuses.StatusFriend_Table;

import rx.Observable;
import rx.subjects.PublishSubject;

public class StatusFriendsManager {
    private StatusApi api;
    private AuthManager authManager;

    @Inject
    public StatusFriendsManager(StatusApi api, AuthManager authManager) {
        this.api = api;
        this.authManager = authManager;
        // Only the cached rows are loaded here, and friendsListReady stays false, so the cache
        // alone never makes subscription states known.
        friendsIds = readFriendsFromCache();
    }

    private Set<Long> friendsIds;
    private boolean friendsListReady;

    /**
     * Emits the changed user id for both subscribe and unsubscribe and does not say which one
     * happened, so listeners must call getSubscriptionState again.
     */
    public final PublishSubject<Long> friendsChangedSubject = PublishSubject.create();

    // -1: unknown, 0: own profile, 1: not subscribed, 2: subscribed
    public int getSubscriptionState(long userId) {
        // For example, an authorized user with a ready list gets 0 when userId is their own id,
        // and 2 when userId is in the set.
        int result = -1;
        if (!authManager.isNotAuthorized() && friendsListReady) {
            if (authManager.getId() == userId) {
                result = 0;
            } else {
                result = friendsIds.contains(userId) ? 2 : 1;
            }
        }
        return result;
    }

    public Observable<Set<Long>> obtainFriendsList() {
        if (authManager.isNotAuthorized()) {
            // Returns an empty set without any request when nobody is signed in.
            return Observable.just(CollectionUtils.emptySet());
        }

        if (friendsListReady) {
            // Returns the same set object that addFriend and removeFriend later change, not a
            // copy.
            return Observable.just(friendsIds);
        }

        // On failure the flag is reset and the stream ends with an empty set, so callers never see
        // the error and the next call tries the server again.
        return api.getFriendsList(authManager.getId())
                .compose(RxUtils.applySchedulers())
                .doOnError(e -> friendsListReady = false)
                .doOnNext(list -> friendsListReady = true)
                .map(list -> {
                    cacheFriends(list.getIds());
                    return friendsIds;
                })
                .onErrorResumeNext(Observable.just(CollectionUtils.emptySet()));
    }

    private void cacheFriends(long[] friendsIds) {
        // The parameter hides the field, so this.friendsIds is the in-memory set. Old rows and old
        // ids are cleared inside the same transaction before each new id is saved.
        FlowManager.getDatabase(SportsDatabase.class).executeTransaction(wrapper -> {
            new Delete().from(StatusFriend.class).execute();
            this.friendsIds.clear();

            for(long id : friendsIds) {
                StatusFriend friend = new StatusFriend(id);
                friend.save();
                this.friendsIds.add(id);
            }
        });
    }

    private Set<Long> readFriendsFromCache() {
        // This local set also hides the field, and it is filled inside the transaction before it
        // is returned.
        final Set<Long> friendsIds = new HashSet<>();
        FlowManager.getDatabase(SportsDatabase.class).executeTransaction(wrapper -> {
            CollectionUtils.perform((new Select()).from(StatusFriend.class).queryList(), friend -> {
                friendsIds.add(friend.getUserId());
            });
        });
        return friendsIds;
    }

    public Observable<StatusFriendsChangesResult> addFriend(long id) {
        return api.subscribeToUser(id)
                .compose(RxUtils.applySchedulers())
                .map(result -> {
                    // A failed result is still passed to the caller, but the set, the table and
                    // the subject are left unchanged.
                    if (result.isSuccess()) {
                        friendsIds.add(id);
                        (new StatusFriend(id)).save();
                        friendsChangedSubject.onNext(id);
                    }

                    return result;
                });
    }

    public Observable<StatusFriendsChangesResult> removeFriend(long id) {
        return api.unsubscribeFromUser(id)
                .compose(RxUtils.applySchedulers())
                .map(result -> {
                    if (result.isSuccess()) {
                        // The long id is boxed to Long, so it matches the Long elements of the
                        // set.
                        friendsIds.remove(id);
                        new Delete().from(StatusFriend.class).where(StatusFriend_Table.userId.eq(id)).execute();
                        friendsChangedSubject.onNext(id);
                    }

                    return result;
                });
    }
}
