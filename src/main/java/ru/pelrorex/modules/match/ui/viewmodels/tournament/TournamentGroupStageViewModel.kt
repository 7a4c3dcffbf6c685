/*
 * Shows a tournament's group-stage table for one season and lets the user switch the season and
 * the table projection. A LoadSeasonEvent stores the tournament info and starts loadSeason.
 * loadSeason fetches the table off the main thread, caches it in tournamentTable, and publishes
 * the built items as SeasonReady, or Error on failure. The season selector reloads through that
 * same path, while the type selector only rebuilds the cached table through changeProjection. Both
 * selectors read tournamentInfo with !!, so a LoadSeasonEvent has to arrive before either one
 * fires.
 */
package ru.pelrorex.modules.match.ui.viewmodels.tournament

import android.content.Context

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.core.ui.view.assist.Selector
import ru.pelrorex.modules.core.ui.viewmodels.BaseViewModel
import ru.pelrorex.modules.core.ui.viewmodels.Loading
import ru.pelrorex.modules.core.ui.viewmodels.UIEvent
import ru.pelrorex.modules.core.ui.viewmodels.UIState
import ru.pelrorex.modules.core.util.rx.addTo
import ru.pelrorex.modules.feed.ui.viewmodels.Error
import ru.pelrorex.modules.match.api.TournamentApi
import ru.pelrorex.modules.match.api.model.tournament.TournamentTable
import ru.pelrorex.modules.match.legacy.api.model.tournament.TournamentInfo
import ru.pelrorex.modules.match.ui.items.builders.tournament.table.TournamentTableItemsBuilder

import timber.log.Timber

class TournamentGroupStageViewModel @Inject constructor(
        private val appContext: Context,
        private val api: TournamentApi,
        private val tableItemsBuilder: TournamentTableItemsBuilder
) : BaseViewModel() {

    /**
     * Set only by LoadSeasonEvent; it supplies the sportId for every build.
     */
    private var tournamentInfo: TournamentInfo? = null
    /**
     * Holds the last fetched table so that a projection change can rebuild it without a new
     * request.
     */
    private var tournamentTable: TournamentTable? = null

    val seasonSelector = Selector(appContext, {
        val id = it.id
        loadSeason(id, tournamentInfo!!.sportId)
    }, "seasonSelector")

    /**
     * The selected item's data is the byConference flag passed to the builder, so every type item
     * must carry a Boolean.
     */
    val typeSelector = Selector(appContext, {
        changeProjection(tournamentTable, it.data as Boolean)
    }, "typeSelector")

    override fun onEvent(event: UIEvent) {
        if (event is LoadSeasonEvent) {
            tournamentInfo = event.tournamentInfo
            loadSeason(event.seasonId, event.tournamentInfo.sportId)
        }
    }

    private fun loadSeason(seasonId: Long, sportId: Long) {
        // The map step comes after observeOn, so the build runs on the main thread and reads the
        // type selector's projection at the moment the table arrives.
        api.getTable(seasonId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { handleOnSubscribeState(true) }
                .doOnSuccess { tournamentTable = it }
                .map { tableItemsBuilder.build(it, sportId, typeSelector.selectedItem?.data as Boolean) }
                .subscribe( { items ->
                    _state.value = SeasonReady(items)
                }, {
                    // Failures in either the request or the build end here.
                    Timber.e(it)
                    _state.value = Error
                }).addTo(disposables)
    }

    private fun changeProjection(tournamentTable: TournamentTable?, byConference: Boolean) {
        // Rebuilds from the cached table on the calling thread; the table is null when no season
        // has loaded yet, and then there is nothing to rebuild.
        if (tournamentTable == null) return
        Single.just(tournamentTable)
                .map { tableItemsBuilder.build(it, tournamentInfo!!.sportId, byConference) }
                .subscribe( { items ->
                    _state.value = SeasonReady(items)
                }, {
                    Timber.e(it)
                    _state.value = Error
                }).addTo(disposables)
    }

    // Keeps the current items on screen while another season is loading
    private fun handleOnSubscribeState(changeSeason: Boolean) {
        val value = _state.value
        if (changeSeason && value is SeasonReady) {
            // Example: with items A on screen and another season picked, SeasonReady(A, true) is
            // posted until the new items replace it; if no SeasonReady exists yet, Loading is
            // posted instead.
            _state.postValue(SeasonReady(value.items, changeSeason))
        } else {
            _state.postValue(Loading)
        }
    }

    class LoadSeasonEvent(val seasonId: Long, val tournamentInfo: TournamentInfo) : UIEvent

    /**
     * changeSeason is true only for the state kept during a reload; finished builds use the
     * default false.
     */
    class SeasonReady(
            val items: List<Item>,
            val changeSeason: Boolean = false
    ) : UIState
}
