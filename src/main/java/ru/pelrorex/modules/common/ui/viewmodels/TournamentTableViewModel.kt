/*
 * Drives a tournament table screen. A LoadSeasonsEvent fetches the category's seasons, fills the
 * season selector, then loads the table for the selected season; a LoadTableEvent loads the table
 * directly. The repository returns the table as a pair of item lists. If both lists are empty the
 * screen gets ZeroData. If exactly one list has items, the screen gets TableReady with that list.
 * If both have items, it gets TableReadyDivided. Failures are logged and become TABLE or SEASON
 * ZeroData with a retry action. The selector's reload lambda depends on the categoryId stored by
 * the last LoadSeasonsEvent.
 */
package ru.pelrorex.modules.common.ui.viewmodels

import android.content.Context

import javax.inject.Inject

import ru.pelrorex.modules.auto_biathlon.R
import ru.pelrorex.modules.common.repository.TournamentTableRepository
import ru.pelrorex.modules.common.ui.items.builders.SelectorSeasonsItemBuilder
import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.core.ui.items.ZeroDataItem
import ru.pelrorex.modules.core.ui.view.assist.Selector
import ru.pelrorex.modules.core.ui.viewmodels.BaseViewModel
import ru.pelrorex.modules.core.ui.viewmodels.Loading
import ru.pelrorex.modules.core.ui.viewmodels.UIEvent
import ru.pelrorex.modules.core.ui.viewmodels.UIState
import ru.pelrorex.modules.core.util.rx.addTo
import ru.pelrorex.modules.match.api.model.BaseSeason

import timber.log.Timber

class TournamentTableViewModel @Inject constructor(
    appContext: Context,
    private val repository: TournamentTableRepository,
    private val builder: SelectorSeasonsItemBuilder
) : BaseViewModel() {

    /**
     * Only LoadSeasonsEvent sets this, so it stays -1 until that event arrives; the selector's
     * reload lambda passes it unchanged.
     */
    private var categoryId = -1L
    /**
     * Kept as a Long, matching getTable's first parameter, and falls back to 0 when nothing is
     * selected.
     */
    private val selectedSeasonId get() = seasonSelector.selectedItem?.id ?: 0L

    val seasonSelector = Selector(appContext, { loadSeasons(categoryId, true) }, "seasonSelector")

    override fun onEvent(event: UIEvent) {
        when(event) {
            is LoadSeasonsEvent -> {
                categoryId = event.categoryId
                loadSeasons(event.categoryId)
            }
            is LoadTableEvent -> {
                // Pairs the event's category with whatever season the selector currently holds,
                // which is 0 if no seasons have been set yet.
                showTable(selectedSeasonId, event.categoryId)
            }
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
     * Runs when the season request is subscribed. A season change keeps whichever ready state is
     * showing, single or divided, and marks it loadingMore. Every other case posts the shared
     * Loading state.
     */
    private fun handleOnSubscribeState(changeSeason: Boolean) {
        val value = _state.value
        when {
            changeSeason && value is TableReady -> _state.postValue(TableReady(value.items, true))
            changeSeason && value is TableReadyDivided -> _state.postValue(TableReadyDivided(value.items, true))
            else -> _state.postValue(Loading)
        }
    }

    private fun handleSeasonsResult(seasons: List<BaseSeason>?) {
        if (seasons.isNullOrEmpty()) {
            _state.value = ZeroData(SEASON, listOf(ZeroDataItem(message = R.string.zero_view_title)))
            return
        }

        // The selector is filled first because showTable receives selectedSeasonId, which the
        // selector supplies.
        seasonSelector.setInitialItems(builder.build(seasons))
        showTable(selectedSeasonId, categoryId)
    }

    private fun showTable(seasonId: Long, categoryId: Long) {
        repository.getTable(seasonId, categoryId)
            .subscribe(
                { handleTableResult(it) },
                {
                    Timber.e(it)
                    _state.value = ZeroData(
                        TABLE,
                        listOf(ZeroDataItem(message = R.string.error_happened_try_later, action = R.string.action_retry))
                    )
                }
            )
            .addTo(disposables)
    }

    private fun handleTableResult(items: Pair<List<Item>, List<Item>>) {
        // Both lists empty is the only case that gives the no-data message. Unlike the error path,
        // this message has no retry action.
        if (items.first.isEmpty() and items.second.isEmpty()) {
            _state.value = ZeroData(TABLE, listOf(ZeroDataItem(message = R.string.zero_view_title)))
            return
        }

        when {
            // Exactly one list has items here. For example, first empty and second with 3 items
            // gives TableReady holding those 3 items.
            items.first.isEmpty() or items.second.isEmpty() -> {
                val list = when {
                    items.first.isNotEmpty() -> items.first
                    else -> items.second
                }
                _state.value = TableReady(list)
            }
            else -> _state.value = TableReadyDivided(items)
        }
    }

    class LoadSeasonsEvent(val categoryId: Long) : UIEvent
    class LoadTableEvent(val categoryId: Long) : UIEvent

    class TableReady(val items: List<Item>, val loadingMore: Boolean = false) : UIState
    /**
     * Carries both non-empty lists unchanged, so the screen can show the two parts separately.
     */
    class TableReadyDivided(val items: Pair<List<Item>, List<Item>>, val loadingMore: Boolean = false) : UIState
    class ZeroData(val type: String, val items: List<Item>) : UIState

    companion object {
        const val TABLE = "table"
        const val SEASON = "seasons"
    }
}
