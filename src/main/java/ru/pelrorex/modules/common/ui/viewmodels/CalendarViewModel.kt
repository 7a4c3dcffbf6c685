/*
 * Drives a calendar screen. A LoadSeasonsEvent fetches seasons for a category, fills the season
 * selector, then fetches matches for the selected season; a LoadMatchesEvent fetches matches
 * directly. Each step writes a UIState into the shared _state: Loading or a CalendarReady flagged
 * loadingMore when a season request starts, ZeroData typed SEASON or MATCHES for empty or failed
 * results, and CalendarReady holding the match items. The selector's reload lambda reads the
 * stored categoryId, so it only targets a real category after a LoadSeasonsEvent.
 */
package ru.pelrorex.modules.common.ui.viewmodels

import android.content.Context

import javax.inject.Inject

import ru.pelrorex.modules.auto_biathlon.R
import ru.pelrorex.modules.common.repository.CalendarRepository
import ru.pelrorex.modules.common.ui.items.builders.SelectorSeasonsItemBuilder
import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.core.ui.items.ZeroDataItem
import ru.pelrorex.modules.core.ui.view.assist.Selector
import ru.pelrorex.modules.core.ui.viewmodels.BaseViewModel
import ru.pelrorex.modules.core.ui.viewmodels.UIEvent
import ru.pelrorex.modules.core.ui.viewmodels.UIState
import ru.pelrorex.modules.core.util.rx.addTo
import ru.pelrorex.modules.match.api.model.BaseSeason

import timber.log.Timber

class CalendarViewModel @Inject constructor(
    private val repository: CalendarRepository,
    appContext: Context,
    private val builder: SelectorSeasonsItemBuilder
) : BaseViewModel() {

    /**
     * Only LoadSeasonsEvent sets this, so it stays -1 until that event arrives.
     */
    private var categoryId = -1L
    /**
     * Falls back to 0 when the selector has no selected item, so a LoadMatchesEvent sent before
     * any seasons are set requests season 0.
     */
    private val selectedSeasonId get() = seasonSelector.selectedItem?.id?.toInt() ?: 0
    /**
     * The lambda reloads seasons with changeSeason set, which keeps the current calendar on screen
     * instead of switching to Loading.
     */
    val seasonSelector = Selector(appContext, { loadSeasons(categoryId, true) }, "seasonSelector")

    override fun onEvent(event: UIEvent) {
        when (event) {
            is LoadSeasonsEvent -> {
                categoryId = event.categoryId
                loadSeasons(event.categoryId)
            }
            is LoadMatchesEvent -> showMatches(event.categoryId)
        }
    }

    private fun loadSeasons(categoryId: Long, changeSeason: Boolean = false) {
        repository.getSeasons(categoryId)
            .doOnSubscribe { handleOnSubscribeState(changeSeason) }
            .subscribe(
                { handleSeasonsResult(it) },
                {
                    Timber.e(it)
                    _state.value = ZeroData(
                        SEASON,
                        listOf(ZeroDataItem(message = R.string.error_happened_try_later, action = R.string.action_retry))
                    )
                }
            )
            .addTo(disposables)
    }

    /**
     * Runs when the season request is subscribed. A season change over a CalendarReady state keeps
     * the old items and sets loadingMore to true; any other case shows Loading. postValue defers
     * this update, while the result handlers assign value directly.
     */
    private fun handleOnSubscribeState(changeSeason: Boolean) {
        val value = _state.value
        when {
            changeSeason && value is CalendarReady -> _state.postValue(CalendarReady(value.items, true))
            else -> _state.postValue(Loading)
        }
    }

    private fun handleSeasonsResult(seasons: List<BaseSeason>?) {
        // Null and empty lists both give a SEASON zero-data state with no retry action, and no
        // match request follows.
        if (seasons.isNullOrEmpty()) {
            _state.value = ZeroData(SEASON, listOf(ZeroDataItem(message = R.string.zero_view_title)))
            return
        }

        // The selector is filled before showMatches runs, because showMatches reads
        // selectedSeasonId from the selector.
        seasonSelector.setInitialItems(builder.build(seasons))
        showMatches(categoryId)
    }

    private fun showMatches(categoryId: Long) {
        repository.getCalendar(categoryId, selectedSeasonId)
            .subscribe(
                { handleMatchesResult(it) },
                {
                    Timber.e(it)
                    _state.value = ZeroData(
                        MATCHES,
                        listOf(ZeroDataItem(message = R.string.error_happened_try_later, action = R.string.action_retry))
                    )
                }
            )
            .addTo(disposables)
    }

    private fun handleMatchesResult(items: List<Item>?) {
        // Null or empty matches give a MATCHES zero-data state without a retry action.
        if (items.isNullOrEmpty()) {
            _state.value = ZeroData(MATCHES, listOf(ZeroDataItem(message = R.string.zero_view_title)))
            return
        }
        _state.postValue(CalendarReady(items))
    }

    class LoadSeasonsEvent(val categoryId: Long) : UIEvent
    class LoadMatchesEvent(val categoryId: Long) : UIEvent
    class CalendarReady(val items: List<Item>, val loadingMore: Boolean = false) : UIState
    class ZeroData(val type: String, val items: List<Item>) : UIState
    object Loading : UIState

    companion object {
        const val MATCHES = "matches"
        const val SEASON = "seasons"
    }
}
