/*
 * Holds the podcasts list screen state as LiveData: Loading at creation, Reloading on reload, then
 * Ready or Error once the repository answers. load() drops any earlier subscription and puts a
 * header carrying the store link before the results. On failure it logs the error and publishes a
 * single retry placeholder item.
 */
package ru.pelrorex.modules.podcasts.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import io.reactivex.disposables.Disposable

import javax.inject.Inject

import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.core.ui.items.ZeroDataItem
import ru.pelrorex.modules.core.ui.viewmodels.Loading
import ru.pelrorex.modules.core.ui.viewmodels.UIState
import ru.pelrorex.modules.podcasts.R
import ru.pelrorex.modules.podcasts.repository.PodcastsRepository
import ru.pelrorex.modules.podcasts.ui.items.PodcastsHeaderItem

import timber.log.Timber

class PodcastsListViewModel @Inject constructor(
    private val repository: PodcastsRepository,
    private val podcastsAppsLink: String
) : ViewModel() {

    // STATES
    object Reloading : UIState
    class Ready(val items: List<Item>) : UIState
    class Error(val items: List<Item>) : UIState

    // STATEFUL DATA
    private val _state: MutableLiveData<UIState> = MutableLiveData()
    val state: LiveData<UIState> get() = _state

    // DISPOSABLES
    private var disposable: Disposable? = null

    init {
        // Set at creation so observers see Loading before load() is called.
        _state.postValue(Loading)
    }

    fun load() {
        // Dropping the previous subscription keeps an older request from overwriting the state
        // after a reload.
        disposable?.dispose()
        disposable = repository.getPodcasts()
            .subscribe(
                { resultList ->
                    val items: List<Item> = listOf(PodcastsHeaderItem(podcastsAppsLink)) + resultList
                    _state.value = Ready(items)
                },
                { error ->
                    Timber.e(error)
                    _state.value = Error(
                        listOf(
                            ZeroDataItem(
                                image = R.drawable.ic_error,
                                action = R.string.action_retry,
                                message = R.string.error_view_title
                            )
                        )
                    )
                }
            )
    }

    fun reload() {
        // Reloading is published before load(), so the screen can tell a retry from the first
        // load.
        _state.value = Reloading
        load()
    }
}
