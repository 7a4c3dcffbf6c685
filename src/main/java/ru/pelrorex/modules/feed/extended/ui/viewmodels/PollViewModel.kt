/*
 * Loads a single poll and sends votes through PollsDelegate, publishing the loaded poll as a UI
 * state and each vote outcome as a toast. Every subscription is added to disposables, and UI
 * events are ignored.
 */
package ru.pelrorex.modules.feed.extended.ui.viewmodels

import androidx.lifecycle.MutableLiveData

import javax.inject.Inject

import ru.pelrorex.modules.core.ui.viewmodels.BaseViewModel
import ru.pelrorex.modules.core.ui.viewmodels.LongToast
import ru.pelrorex.modules.core.ui.viewmodels.ShortToast
import ru.pelrorex.modules.core.ui.viewmodels.ToastData
import ru.pelrorex.modules.core.ui.viewmodels.UIEvent
import ru.pelrorex.modules.core.ui.viewmodels.UIState
import ru.pelrorex.modules.core.util.rx.addTo
import ru.pelrorex.modules.feed.R
import ru.pelrorex.modules.feed.delegates.PollsDelegate
import ru.pelrorex.modules.feed.ui.items.content.PollItem

import timber.log.Timber

class PollViewModel @Inject constructor(
        private val pollsDelegate: PollsDelegate
): BaseViewModel() {

    /**
     * Holds the same MutableLiveData instance as _toastLiveData, so toasts set inside vote reach
     * observers of this property.
     */
    val toastLiveData: MutableLiveData<ToastData> = _toastLiveData

    fun loadPoll(pollId: Long, refresh: Boolean) {
        pollsDelegate.loadPoll(pollId)
                .doOnSubscribe {
                    // A refresh skips the Loading state, so the poll already shown stays visible
                    // until the new one arrives. A load error is only logged and leaves the state
                    // unchanged.
                    if (!refresh) {
                        _state.value = Loading
                    }
                }
                .subscribe({
                    _state.value = Showing(it)
                }, Timber::e)
                .addTo(disposables)
    }

    fun vote(pollId: Long, variantId: Long) {
        pollsDelegate.vote(pollId, variantId)
                .subscribe({
                    // A result flagged isError and a failed stream both end in the same long error
                    // toast. Only the stream failure is logged.
                    if (!it.isError) {
                        _toastLiveData.value = ShortToast(R.string.voting_success)
                    } else {
                        _toastLiveData.value = LongToast(R.string.voting_error)
                    }
                }, {
                    Timber.e(it)
                    _toastLiveData.value = LongToast(R.string.voting_error)
                })
                .addTo(disposables)
    }

    override fun onEvent(event: UIEvent) {

    }

    object Loading : UIState

    class Showing(val pollItem: PollItem): UIState

    object Error : UIState
}
