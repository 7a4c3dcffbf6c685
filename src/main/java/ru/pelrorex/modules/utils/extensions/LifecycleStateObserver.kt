/*
 * Bridges a Lifecycle to an RxJava emitter: each lifecycle event pushes the current state, and
 * once the state reaches DESTROYED the observer unregisters itself and completes the stream.
 */
package ru.pelrorex.modules.utils.extensions

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import io.reactivex.ObservableEmitter

class LifecycleStateObserver : LifecycleEventObserver {
    override fun onStateChanged(owner: LifecycleOwner, event: Lifecycle.Event) {
        emitter.onNext(lifecycle.currentState)
        if (lifecycle.currentState <= Lifecycle.State.DESTROYED) {
            lifecycle.removeObserver(this)
            emitter.onComplete()
        }
    }

    /**
     * Both properties must be assigned before the observer is added, or the first event throws on
     * the uninitialized lateinit access.
     */
    lateinit var emitter: ObservableEmitter<Lifecycle.State>
    lateinit var lifecycle: Lifecycle
}
