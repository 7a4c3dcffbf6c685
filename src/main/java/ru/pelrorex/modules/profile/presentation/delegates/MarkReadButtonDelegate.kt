/*
 * Enables or disables a mark-all-read button from a boolean stream and the authorization state,
 * and on click asks the repository to mark everything read. View calls are safe calls, so they do
 * nothing until buttonView is assigned after construction.
 */
package ru.pelrorex.modules.profile.presentation.delegates

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import ru.pelrorex.modules.core.auth.AuthManager
import ru.pelrorex.modules.profile.R
import ru.pelrorex.modules.profile.data.UnreadAmountRepository
import ru.pelrorex.modules.profile.presentation.views.NotificationReadView
import timber.log.Timber

class MarkReadButtonDelegate(private val authManager: AuthManager,
                             private val repository: UnreadAmountRepository,
                             private val unreadSubject: PublishSubject<Boolean>) {

    /**
     * Set by the owner after construction and reset to null in onDestroyed.
     */
    var buttonView: NotificationReadView? = null
    private val disposable = CompositeDisposable()

    init {
        checkAuthState()
        subscribeToModel()
        authSubscribe()
        checkUnreadAmount()
    }

    private fun checkAuthState() {
        if (authManager.isNotAuthorized) {
            buttonView?.disableButton()
        }
    }

    private fun subscribeToModel() {
        // A true value enables the button and false disables it; the subscription lives until
        // onDestroyed.
        disposable.add(unreadSubject.subscribe { this.changeButtonState(it) })
    }

    private fun changeButtonState(state: Boolean) {
        if (state) {
            buttonView?.enableButton()
        } else {
            buttonView?.disableButton()
        }
    }

    private fun checkUnreadAmount() {
        // The fetched amount is only logged here; updateUnreadAmount repeats this request.
        disposable.add(repository.getUnreadAmount().subscribe(
                { Timber.d("Unread amount: $it") },
                { Timber.e(it) }
        ))
    }

    private fun authSubscribe() {
        authManager.onAuthorizationStateChanged().subscribe { checkAuthState() }
    }

    /**
     * On success the button is disabled and the view marks its items read; on failure an error
     * string is shown.
     */
    fun buttonClicked() {
        disposable.add(repository.markAllRead().subscribe(
                {
                    buttonView?.disableButton()
                    buttonView?.markAllRead()
                },
                {
                    Timber.d(it)
                    buttonView?.showErrorReadAll(R.string.error_post)
                }
        ))
    }

    fun updateUnreadAmount() {
        checkUnreadAmount()
    }

    fun onDestroyed() {
        // Unlike dispose, clear leaves the CompositeDisposable usable for later additions.
        disposable.clear()
        buttonView = null
    }
}
