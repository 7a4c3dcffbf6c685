/*
 * Sends a subscribe-to-user request through FriendsManager and reports the outcome both to the
 * caller's callback and as a short message via shortSnack; requests go into one
 * CompositeDisposable that is disposed when the delegate is destroyed.
 */
package ru.pelrorex.modules.profile.presentation.delegates

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import ru.pelrorex.modules.core.friends.FriendsManager
import ru.pelrorex.modules.core.ui.delegates.base.FragmentDelegate
import ru.pelrorex.modules.core.util.rx.addTo
import ru.pelrorex.modules.profile.R

import timber.log.Timber

class FriendsDelegate
@Inject constructor(private val friendsManager: FriendsManager) : FragmentDelegate() {

    private val disposable = CompositeDisposable()

    fun subscribeToUser(userId: Long, onSubscribed: (Boolean) -> Unit) {
        // On success the response's result flag is used; any error is logged and counted as false,
        // so onSubscribed runs exactly once either way.
        friendsManager.addFriend(userId).subscribe({ response ->
            handleResult(response.result, userId, onSubscribed)
        }, {
            t ->
            Timber.d(t)
            handleResult(result = false, userId = userId, onSubscribed = onSubscribed)
        }).addTo(disposable)
    }

    private fun handleResult(result: Boolean, userId: Long, onSubscribed: (Boolean) -> Unit) {
        // The caller's callback runs before the message is shown.
        onSubscribed(result)
        if (result) {
            shortSnack(R.string.message_subscribed_to_user)
        } else {
            shortSnack(R.string.error_subscribing_to_user)
        }
    }

    override fun onDestroyed() {
        super.onDestroyed()
        // dispose, unlike clear, also makes anything added to this container afterwards be
        // disposed at once.
        disposable.dispose()
    }
}
