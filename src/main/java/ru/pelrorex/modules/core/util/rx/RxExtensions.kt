/*
 * Bridges RxJava 2 types to RxJava 1. addTo registers a disposable and returns it for chaining,
 * and toRx1 wraps a Single as an rx.Observable.
 */
package ru.pelrorex.modules.core.util.rx

import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import rx.Emitter

fun Disposable.addTo(disposables: CompositeDisposable): Disposable {
    disposables.add(this)
    return this
}

fun <T> Single<T>.toRx1(
    backpressureMode: Emitter.BackpressureMode = Emitter.BackpressureMode.NONE
): rx.Observable<T> = rx.Observable.create({
    // A success emits the single value and then completes at once.
    val disposable = this.subscribe({ result ->
        it.onNext(result)
        it.onCompleted()
    }, { error ->
        it.onError(error)
    })
    // Unsubscribing from the Observable disposes the Single's subscription.
    it.setCancellation { disposable.dispose() }
}, backpressureMode)
