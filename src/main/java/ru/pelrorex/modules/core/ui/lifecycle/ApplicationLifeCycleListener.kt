/*
 * Observes the process lifecycle and tells the ads manager when the app comes back to the
 * foreground after a stop. The first start after launch does not count, since the flag begins
 * false.
 */
package ru.pelrorex.modules.core.ui.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import ru.pelrorex.modules.core.util.ads.AdsManager

/**
 * Watches the process lifecycle: when the app comes back to the foreground after having been in
 * the background, the ads manager may show its full-screen ad again.
 */
class ApplicationLifeCycleListener(private val adsManager: AdsManager) : LifecycleObserver {

    /**
     * Set on every stop and cleared on the next start, so each return from the background is
     * reported once.
     */
    private var wasInBackground = false

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onMoveToBackground() {
        wasInBackground = true
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onMoveToForeground() {
        // false on the very first start, so setStateAfterBackground only runs after a stop has
        // happened.
        if (wasInBackground) {
            wasInBackground = false
            adsManager.setStateAfterBackground()
        }
    }
}
