/*
 * Adds a lifecycle helper that defers a block until the owner is started, and a String helper that
 * turns empty or null text into null.
 */
package ru.pelrorex.modules.core.util

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

inline fun Lifecycle.doWhenStarted(crossinline block: () -> Unit) {
    val started = Lifecycle.State.STARTED
    // The block runs at once in STARTED or RESUMED; otherwise the observer removes itself before
    // running it, so it runs at most once.
    if (currentState >= started) block.invoke()
    else addObserver(object : LifecycleEventObserver {
        // Runs the block once the lifecycle has reached the required state
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            if (this@doWhenStarted.currentState >= started) {
                this@doWhenStarted.removeObserver(this)
                block.invoke()
            }
        }
    })
}

/**
 * Both "" and null give null, and any other string is returned as it is.
 */
fun String?.getIfNotEmpty(): String? = if (isNullOrEmpty()) null else this
