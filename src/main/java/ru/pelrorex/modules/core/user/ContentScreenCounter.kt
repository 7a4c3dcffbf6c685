/*
 * Keeps a screen count in a state flow that starts at zero; callers raise it by one or reset it,
 * and readers watch it either as a StateFlow or as an RxJava Observable.
 */
package ru.pelrorex.modules.core.user

import io.reactivex.Observable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.rx2.asObservable

class ContentScreenCounter {

    private val _countFlow: MutableStateFlow<Int> = MutableStateFlow(0)
    val countFlow = _countFlow.asStateFlow()

    fun incrementScreenCounter() {
        _countFlow.value++
    }

    fun resetCounter() {
        _countFlow.value = 0
    }

    /**
     * The StateFlow holds a current value, so each subscriber gets the latest count first and then
     * every later change.
     */
    fun countObservable() : Observable<Int> = countFlow.asObservable()
}
