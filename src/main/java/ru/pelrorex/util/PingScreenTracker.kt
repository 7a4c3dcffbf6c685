/*
 * The ON_START handler launches a loop in the application scope and keeps its job in pingJob. The
 * ON_STOP handler cancels that job and clears it.
 */
package ru.pelrorex.util

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import ru.pelrorex.modules.core.analytics.Analytics

/**
 * While the app is in the foreground, reports once a minute which screen the user is on (the last
 * screen started), so the time spent on each screen can be counted. Stops when the app goes to
 * the background.
 */
class PingScreenTracker @Inject constructor(
    private val analytics: Analytics,
    private val applicationScope: CoroutineScope
) : LifecycleObserver {

    private var pingJob: Job? = null

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onMoveToForeground() {
        // A job still running is cancelled first, so two starts without a stop never leave two
        // loops pinging.
        pingJob?.cancel()
        pingJob = applicationScope.launch {
            while (isActive) {
                // The wait comes before the first ping, so a foreground stay shorter than a minute
                // sends nothing. Cancelling during the wait ends the loop there.
                delay(PING_INTERVAL_MILLIS)
                val screen = analytics.lastScreen
                if (!screen.isNullOrEmpty()) {
                    analytics.track(PING_EVENT, screen)
                }
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onMoveToBackground() {
        pingJob?.cancel()
        pingJob = null
    }

    companion object {
        private const val PING_EVENT = "ping_screen"
        private const val PING_INTERVAL_MILLIS = 60_000L
    }
}
