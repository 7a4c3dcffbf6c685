/*
 * Emits a fullscreen-ad signal on adsSubject through a small state machine. It has two triggers:
 * the content-screen counter flow reaching 20, which is collected in applicationScope, and
 * setStateAfterBackground. Each trigger switches to WithAds and calls showAds. showAds returns to
 * WithoutAds and emits true only when both the holder flag and the session allow it.
 */
package ru.pelrorex.modules.core.util.ads

import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.pelrorex.modules.core.user.ContentScreenCounter
import ru.pelrorex.modules.core.user.SessionManager
import rx.subjects.PublishSubject

class AdsManager @Inject constructor(
    private val sessionManager: SessionManager,
    private val showAdHolder: ShowAdHolder,
    private val screenCounter: ContentScreenCounter,
    private val applicationScope: CoroutineScope,
) {

    /**
     * Emits true only when a check passes; a failed check emits nothing.
     */
    val adsSubject: PublishSubject<Boolean> = PublishSubject.create()

    private lateinit var currentState: State

    init {
        // Try to show ads when the content screen counter reaches 20
        screenCounter.countFlow.onEach {
            if (it == 20) {
                currentState = WithAds()
                currentState.showAds()
            }
        }.launchIn(applicationScope)
        currentState = WithoutAds()
    }

    fun setStateAfterBackground() {
        screenCounter.resetCounter()
        currentState = WithAds()
        currentState.showAds()
    }

    abstract inner class State {
        open fun showAds() {}
    }

    private inner class WithoutAds : State()

    private inner class WithAds : State() {
        override fun showAds() {
            // Falls back before checking, so one trigger yields at most one emission.
            currentState = WithoutAds()
            if (shouldShowAds()) adsSubject.onNext(true)
        }

        private fun shouldShowAds(): Boolean =
            showAdHolder.get() && sessionManager.canShowFullscreenAdOnLaunch()
    }

    companion object
}
