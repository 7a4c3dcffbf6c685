/*
 * Keeps a badge count and exposes it as countSubject, a BehaviorSubject, so late observers still
 * get the latest value. Counts pushed into the injected unseenSubject are forwarded to it. The
 * authorization state decides the rest: when logged in, a request goes to the unseen-amount
 * repository; when logged out, the count becomes 0, or 3 if a stored preference flag shows it has
 * not been displayed yet.
 */
package ru.pelrorex.modules.profile.presentation.delegates

import android.content.Context

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject

import javax.inject.Inject

import ru.pelrorex.modules.core.auth.AuthManager
import ru.pelrorex.modules.core.ui.delegates.BadgeCounter
import ru.pelrorex.modules.core.user.PreferencesAdapter
import ru.pelrorex.modules.profile.data.UnseenAmountRepository
import ru.pelrorex.modules.utils.text.StringUtils

import timber.log.Timber

class BadgeDelegate
@Inject constructor(
        private val unseenRepository: UnseenAmountRepository,
        private val unseenSubject: Subject<Int>,
        private val auth: AuthManager,
        context: Context) : BadgeCounter {

    private val countSubject = BehaviorSubject.create<Int>()
    private val prefs: PreferencesAdapter = PreferencesAdapter.newInstance(context, "badge_delegate")
    // Read once at construction; saveBadgeIsShown writes only the preference, so this field keeps
    // its starting value for the life of the instance.
    private var isShown = prefs.get(BADGE_NUMBER_SHOWN, false)
    private val compositeDisposable = CompositeDisposable()

    // Runs on construction, so an injected instance may emit before anyone subscribes;
    // countSubject replays the latest value to later subscribers.
    init {
        subscribeToAuth()
        subscribeToModel()
        getAmountForFirstStart()
    }

    private fun getAmountForFirstStart() {
        if (auth.isUserAuthorized)
            getUnseenAmount()
        else
            onLoggedOut()
    }

    private fun subscribeToAuth() {
        auth.onAuthorizationStateChanged()
                .subscribe(::onAuthChanged)
    }

    private fun onAuthChanged(isLoggedIn: Boolean) {
        if (isLoggedIn)
            getUnseenAmount()
        else
            onLoggedOut()
    }

    // The repository's value is only logged here; this call does not feed countSubject.
    private fun getUnseenAmount() {
        compositeDisposable.add(
                unseenRepository.unseenAmount
                        .subscribe({ t -> Timber.d(t?.toString()) }, { t -> Timber.e(t) })
        )

    }

    private fun onLoggedOut() {
        if (isShown)
            emmitCount(0)
        else {
            // When the flag is unset, this emits 3 and stores the flag, so an instance created
            // later emits 0 here instead.
            emmitCount(3)
            saveBadgeIsShown()

        }
    }

    /**
     * Отправить значение счетчика бейджа
     *
     * @param amount количество
     */
    private fun emmitCount(amount: Int) {
        countSubject.onNext(amount)
    }

    private fun saveBadgeIsShown() {
        prefs.put(BADGE_NUMBER_SHOWN, true)
    }

    private fun subscribeToModel() {
        compositeDisposable.add(
                unseenSubject.subscribe({ t -> emmitCount(t) }, { t -> Timber.e(t) })
        )
    }

    /**
     * Если при создании флаг показа счетчика не был сохранен, установить счетчик в 0
     */
    fun resetStubBadgeCount() {
        // Acts only when the flag was unset at construction, replacing an earlier 3 with 0; if the
        // flag was already stored, nothing is emitted.
        if (!isShown) {
            emmitCount(0)
        }
    }

    /**
     * @return обсервабл событий изменения счетчика бейджа
     */
    override fun getBadgeCounterSubject(): BehaviorSubject<Int> {
        return countSubject
    }

    override fun unsubscribe() {
        // clear disposes the held subscriptions but leaves the container usable for new ones.
        compositeDisposable.clear()
    }

    companion object {

        /**
         * Ключ флага, показан ли счетчик
         */
        private val BADGE_NUMBER_SHOWN = StringUtils.md5("badge_number_shown")
    }
}
