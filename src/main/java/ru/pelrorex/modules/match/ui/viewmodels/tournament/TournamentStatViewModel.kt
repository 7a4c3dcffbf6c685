/*
 * Loads a tournament's statistics for a season and shows one statistic type at a time. InitialLoad
 * stores the tournament info and calls loadSeason, which fetches the stats off the main thread,
 * builds a map from type id to items, caches it in statsMap and hands it to handleResult.
 * handleResult fills and enables the type selector from the map keys and shows the selected type.
 * After that, picking a type only reads statsMap through showStats, while picking a season repeats
 * the fetch with changeSeason set. Failures and empty results become ZeroData states.
 */
package ru.pelrorex.modules.match.ui.viewmodels.tournament

import android.content.Context
import android.widget.Spinner

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.core.ui.items.ZeroDataItem
import ru.pelrorex.modules.core.ui.view.assist.Selector
import ru.pelrorex.modules.core.ui.viewmodels.BaseViewModel
import ru.pelrorex.modules.core.ui.viewmodels.Loading
import ru.pelrorex.modules.core.ui.viewmodels.UIEvent
import ru.pelrorex.modules.core.ui.viewmodels.UIState
import ru.pelrorex.modules.core.util.rx.addTo
import ru.pelrorex.modules.match.R
import ru.pelrorex.modules.match.api.TournamentApi
import ru.pelrorex.modules.match.api.model.tournament.TournamentStatsTypes
import ru.pelrorex.modules.match.legacy.api.model.tournament.TournamentInfo
import ru.pelrorex.modules.match.ui.items.builders.tournament.stats.TournamentStatsBuilder

import timber.log.Timber

class TournamentStatViewModel @Inject constructor(
        private val tournamentApi: TournamentApi,
        private val statsBuilder: TournamentStatsBuilder,
        private val appContext: Context
) : BaseViewModel() {

    /**
     * lateinit: a season load before any InitialLoad throws, because loadSeason reads the
     * tournament id.
     */
    private lateinit var tournamentInfo: TournamentInfo
    private var statsMap: Map<Int, List<Item>> = emptyMap()

    /**
     * Example: a selected item with id 3 gives 3; with no selection the value is 0.
     */
    private val selectedTypeId: Int
        get() = typeSelector.selectedItem?.id?.toInt()
                ?: 0


    val seasonSelector: Selector = Selector(appContext, { item -> loadSeason(item.id, changeSeason = true) }, "seasonSelector")
    val typeSelector: Selector = Selector(appContext, { item -> showStats(item.id) }, "typeSelector")

    override fun onEvent(event: UIEvent) {
        if (event is InitialLoad) {
            tournamentInfo = event.tournamentInfo
            loadSeason(event.seasonId)
        }
    }

    fun bindSeasons(spinner: Spinner) {
        seasonSelector.bind(spinner)
    }

    fun bindTypes(spinner: Spinner) {
        typeSelector.bind(spinner)
    }

    private fun loadSeason(seasonId: Long, changeSeason: Boolean = false) {
        // doOnSubscribe sits above subscribeOn, so it runs on the io thread, where only postValue
        // may update the state; the build and the statsMap write also run there, and only
        // handleResult runs on the main thread.
        tournamentApi.getStat(tournamentInfo.id, seasonId)
                .doOnSubscribe { handleOnSubscribeState(changeSeason) }
                .subscribeOn(Schedulers.io())
                .map { statsBuilder.build(it, tournamentInfo) }
                .doOnSuccess { statsMap = it }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ handleResult(it) }, {
                    Timber.e(it)
                    // Any failure, including one thrown by the builder, ends in the retry
                    // zero-data view.
                    setZeroData()
                })
                .addTo(disposables)
    }

    private fun setZeroData() {
        _state.value = ZeroData(listOf(ZeroDataItem(R.drawable.ic_error, R.string.action_retry, R.string.error_view_title)))
    }

    // Keeps the current items on screen while another season is loading
    private fun handleOnSubscribeState(changeSeason: Boolean) {
        val value = _state.value
        if (changeSeason && value is StatsReady) {
            _state.postValue(StatsReady(value.items, changeSeason))
        } else {
            _state.postValue(Loading)
        }
    }

    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }

    private fun showStats(statId: Long) {
        // A type id that is not a key of the last loaded map is ignored.
        val items = statsMap[statId.toInt()] ?: return
        _state.value = StatsReady(items, false)
    }


    private fun handleResult(result: Map<Int, List<Item>>) {
        if (result.isEmpty()) {
            _state.value = ZeroData(mutableListOf(ZeroDataItem(
                    image = R.drawable.ic_cross,
                    message = R.string.zero_view_title)))
            return
        }
        // Resets the type choices to the keys of this season's map, in the map's iteration order.
        typeSelector.setInitialItems(convertToSpinnerStats(result.keys))
        typeSelector.setEnabled(true)
        // getValue requires selectedTypeId (0 when nothing is selected) to be a key of result, and
        // throws otherwise.
        val value = result.getValue(selectedTypeId)
        _state.value = StatsReady(value, false)
    }

    private fun convertToSpinnerStats(keys: Set<Int>): Array<Selector.Item?> =
            keys.map {
                // Each key is mapped to its stats type, whose id and name resource fill one
                // selector item.
                val type = TournamentStatsTypes.byId(it)
                Selector.Item(type.id.toLong(), appContext.getString(type.nameRes))
            }.toTypedArray()


    class InitialLoad(val tournamentInfo: TournamentInfo, val seasonId: Long) : UIEvent
    class ZeroData(items: List<Item>) : UIState {
        val items: List<Item> = items
    }

    /**
     * changeSeason is true only while the old items stay on screen during a season reload.
     */
    class StatsReady(items: List<Item>, val changeSeason: Boolean) : UIState {
        val items: List<Item> = items
    }
}
