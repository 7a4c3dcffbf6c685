/*
 * Extensions that run a block once a Lifecycle reaches a given state, either immediately if it
 * already has or through a one-shot observer, plus shortcuts to a Fragment's view lifecycle and
 * its coroutine scope.
 */
package ru.pelrorex.modules.utils.extensions

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

fun Lifecycle.doWhen(minState: Lifecycle.State, block: () -> Unit) {
    if (currentState >= minState) {
        block()
    } else {
        addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                when {
                    // If the lifecycle is destroyed before reaching minState, the observer is
                    // dropped and the block never runs.
                    currentState == Lifecycle.State.DESTROYED -> removeObserver(this)
                    currentState >= minState -> {
                        block()
                        // Removed right after the first run, so the block executes at most once.
                        removeObserver(this)
                    }
                }
            }
        })
    }
}

fun Lifecycle.doWhenResumed(block: () -> Unit) {
    doWhen(Lifecycle.State.RESUMED, block)
}

val Fragment.viewLifecycleScope: LifecycleCoroutineScope
    get() = viewLifecycleOwner.lifecycleScope

val Fragment.viewLifecycle: Lifecycle
    get() = viewLifecycleOwner.lifecycle
