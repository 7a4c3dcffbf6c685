/*
 * Loads bookmaker bonuses and publishes the outcome as UI state. A LoadBookmakerBonusesEvent
 * starts the chain. The country is resolved, fixed for the UA and BY app configurations and
 * otherwise taken from GeoRepository, then mapped to a country id and passed to the repository.
 * Loading is posted on subscribe. The chain then ends in one of three states: Ready with the
 * items, ZeroData with a no-data message for an empty list, or ZeroData with an error and a retry
 * action on failure. delay re-emits the current state after one second through its own disposable,
 * which onCleared releases.
 */
package ru.pelrorex.modules.bookmaker.bonus.ui.viewmodels

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import ru.pelrorex.modules.bookmaker.bonus.R
import ru.pelrorex.modules.bookmaker.bonus.repository.BookmakerBonusRepository
import ru.pelrorex.modules.core.config.app.ApplicationConfig
import ru.pelrorex.modules.core.config.app.ApplicationConfig.Companion.isTribunaBY
import ru.pelrorex.modules.core.config.app.ApplicationConfig.Companion.isTribunaUA
import ru.pelrorex.modules.core.countries.Countries
import ru.pelrorex.modules.core.repositories.GeoRepository
import ru.pelrorex.modules.core.repositories.model.GeoCountry
import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.core.ui.items.ZeroDataItem
import ru.pelrorex.modules.core.ui.viewmodels.BaseViewModel
import ru.pelrorex.modules.core.ui.viewmodels.Loading
import ru.pelrorex.modules.core.ui.viewmodels.UIEvent
import ru.pelrorex.modules.core.ui.viewmodels.UIState
import ru.pelrorex.modules.core.util.rx.addTo

import timber.log.Timber

class BookmakerBonusViewModel @Inject constructor(
    private val repository: BookmakerBonusRepository,
    private val geoRepository: GeoRepository,
    private val applicationConfig: ApplicationConfig
): BaseViewModel() {

    /**
     * Posted only with a non-empty item list; see handleResult.
     */
    class Ready(
        val items: List<Item>
    ): UIState

    /**
     * Carries a single ZeroDataItem, either the empty-result message or the error view.
     */
    class ZeroData(
        val items: List<Item>
    ): UIState

    class LoadBookmakerBonusesEvent: UIEvent

    /**
     * Holds only the latest delay subscription, separately from disposables; onCleared disposes
     * it.
     */
    private var holdDisposable: Disposable? = null

    override fun onEvent(event: UIEvent) {
        if (event is LoadBookmakerBonusesEvent) {
            loadBookmakerBonuses()
        }
    }

    override fun onCleared() {
        super.onCleared()
        holdDisposable?.dispose()
    }

    /**
     * The state is captured when delay is called, so a state posted during the following second is
     * replaced by this snapshot when the timer fires. The delay runs on RxJava's computation
     * scheduler, which is why postValue is used.
     */
    fun delay() {
        holdDisposable = Single.just(_state.value)
            .delay(1, TimeUnit.SECONDS)
            .subscribe { state, _ -> _state.postValue(state) }
    }

    private fun loadBookmakerBonuses() {
        getCountry()
            .map { Countries.byShortName(it.value).id }
            .flatMap { repository.getBookmakerBonuses(it) }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                // Posted at subscription, before any result arrives, so the screen shows Loading
                // while the request runs.
                _state.postValue(Loading)
            }
            .subscribe(
                { handleResult(it) },
                {
                    // An error from any step of the chain ends here, including country resolution,
                    // and shows the error view with a retry action.
                    Timber.e(it)
                    _state.postValue(
                        ZeroData(
                            listOf(
                                ZeroDataItem(
                                    image = R.drawable.ic_error,
                                    message = R.string.error_view_title,
                                    action = R.string.action_retry
                                )
                            )
                        )
                    )
                }
            )
            .addTo(disposables)
    }

    private fun getCountry(): Single<GeoCountry> {
        return when {
            // The UA and BY app variants skip the geo lookup and use a fixed country.
            isTribunaUA(applicationConfig) -> Single.just(GeoCountry.UA)
            isTribunaBY(applicationConfig) -> Single.just(GeoCountry.BY)
            else -> geoRepository.country
        }
    }

    fun handleResult(items: List<Item>) {
        if (items.isEmpty()) {
            _state.postValue(
                ZeroData(
                    listOf(
                        ZeroDataItem(
                            image = R.drawable.ic_cross,
                            message = R.string.zero_view_title
                        )
                    )
                )
            )
        } else {
            // setValue is used because results arrive on the main thread via observeOn; LiveData
            // throws if setValue is called from another thread.
            _state.value = Ready(items)
        }
    }
}
