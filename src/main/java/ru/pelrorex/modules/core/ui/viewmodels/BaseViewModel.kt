/*
 * Base view model that exposes read-only UI state backed by a protected mutable one. It also holds
 * RxJava 1 and RxJava 2 containers that subclasses add to, and both are released when the view
 * model is cleared.
 */
package ru.pelrorex.modules.core.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import rx.subscriptions.CompositeSubscription

abstract class BaseViewModel : ViewModel() {

    protected val _state = MutableLiveData<UIState>()
    protected val _toastLiveData = MutableLiveData<ToastData>()

    protected val subscriptions = CompositeSubscription()
    protected val disposables = CompositeDisposable()

    val state: LiveData<UIState> = _state

    override fun onCleared() {
        super.onCleared()
        subscriptions.unsubscribe()
        disposables.dispose()
    }

    abstract fun onEvent(event: UIEvent)
}
