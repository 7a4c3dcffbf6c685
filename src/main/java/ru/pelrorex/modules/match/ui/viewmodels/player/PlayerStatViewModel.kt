/*
 * Loads a player's statistics in two stages. First it fetches the seasons for the player's tagId
 * and fills the season selector, then the tournament selector from the chosen season. Then it
 * requests stats for the selected season and tournament. Changing the season repeats the whole
 * chain; changing the tournament only reloads stats. playerInfo is stored by LoadSeasonsEvent and
 * is required by both selector callbacks and by the season handler.
 */
package ru.pelrorex.modules.match.ui.viewmodels.player

import android.content.Context
import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.core.ui.items.ZeroDataItem
import ru.pelrorex.modules.core.ui.view.assist.Selector
import ru.pelrorex.modules.core.ui.viewmodels.BaseViewModel
import ru.pelrorex.modules.core.ui.viewmodels.Loading
import ru.pelrorex.modules.core.ui.viewmodels.UIEvent
import ru.pelrorex.modules.core.ui.viewmodels.UIState
import ru.pelrorex.modules.core.util.rx.addTo
import ru.pelrorex.modules.match.R
import ru.pelrorex.modules.match.api.model.Season
import ru.pelrorex.modules.match.api.model.player.PlayerInfo
import ru.pelrorex.modules.match.legacy.ui.builders.TournamentSelectorItemBuilder
import ru.pelrorex.modules.match.repository.player.PlayerStatRepository
import timber.log.Timber
import javax.inject.Inject

class PlayerStatViewModel @Inject constructor(
    private val repository: PlayerStatRepository,
    private val appContext: Context
) : BaseViewModel() {

    private val selectedSeasonId: Int
        get() = seasonSelector.selectedItem?.id?.toInt() ?: 0

    private val selectedTournamentId: Long
        get() = tournamentSelector.selectedItem?.id ?: 0L

    /**
     * A selected id of -1 is sent as a null tournament id. Any other value, including the 0
     * fallback when nothing is selected, is passed through.
     */
    private val tournamentId: Long?
        get() = if (selectedTournamentId != -1L) selectedTournamentId else null

    private var playerInfo: PlayerInfo? = null

    /**
     * A season change refetches the season list itself. handleSeasonsResult then rebuilds both
     * selectors and loads stats.
     */
    val seasonSelector = Selector(appContext, { loadSeasons(playerInfo!!.tagId, true) }, "seasonSelector")
    val tournamentSelector = Selector(appContext, { loadStats(playerInfo!!) }, "tournamentSelector")
    /**
     * Prepended to every tournament list, so the tournament selector always offers this entry.
     */
    private val allTournamentsItem: Selector.Item =
        TournamentSelectorItemBuilder.buildAllTournamentsItem(appContext.resources)

    override fun onEvent(event: UIEvent) {
        if (event is LoadSeasonsEvent) {
            playerInfo = event.playerInfo
            loadSeasons(event.playerInfo.tagId)
        } else if (event is LoadStatsEvent) {
            loadStats(event.playerInfo)
        }
    }

    private fun loadSeasons(tagId: Long, changeSeason: Boolean = false) {
        repository.getStatSeasons(tagId)
            .doOnSubscribe { handleOnSubscribeState(changeSeason) }
            .subscribe({ handleSeasonsResult(it) }
            ) { it -> Timber.e(it)
                // The "seasons" type tells the view which stage failed, as opposed to "stats"
                // below.
                _state.value = ZeroData(
                    "seasons", listOf(ZeroDataItem(R.drawable.ic_error, R.string.action_retry, R.string.error_view_title))
                ) }
            .addTo(disposables)
    }

    private fun handleOnSubscribeState(changeSeason: Boolean) {
        val value = _state.value
        // Keeps the current stats visible with loadingMore = true while a season change reloads.
        // Otherwise the screen falls back to Loading.
        if (changeSeason && value is StatsReady) {
            _state.postValue(StatsReady(value.items, changeSeason))
        } else {
            _state.postValue(Loading)
        }
    }

    private fun handleSeasonsResult(seasons: List<@JvmSuppressWildcards Season>?) {
        if (seasons.isNullOrEmpty()) {
            _state.value = ZeroData(
                "seasons", listOf(ZeroDataItem(R.drawable.ic_cross, message = R.string.zero_view_title)))
            return
        }

        // The season array is rebuilt on each load, including after a season change.
        seasonSelector.setInitialItems(TournamentSelectorItemBuilder.build(seasons.toTypedArray()))

        // seasons is indexed by the selector's current position, so that position must be within
        // the list just set.
        val season = seasons[seasonSelector.selection]
        tournamentSelector.setInitialItems(
            TournamentSelectorItemBuilder.build(season.tournaments.toTypedArray(), allTournamentsItem)
        )
        // Stats are loaded only after both selectors are filled, so the selected ids below reflect
        // the new season.
        loadStats(playerInfo!!)
    }

    /**
     * No doOnSubscribe here, so a tournament change posts no Loading state; the old state stays
     * until the result arrives.
     */
    private fun loadStats(info: PlayerInfo) {
        repository.getStat(info, selectedSeasonId, tournamentId)
            .subscribe({ handleStatResult(it) }
            ) { it -> Timber.e(it)
                _state.value = ZeroData(
                    "stats", listOf(ZeroDataItem(R.drawable.ic_error, R.string.action_retry, R.string.error_view_title))
                ) }
            .addTo(disposables)
    }

    private fun handleStatResult(items: List<Item>?) {
        when {
            // A null or empty result gives the "nothing here" item tagged "stats"; a non-empty
            // list becomes StatsReady with loadingMore false.
            items.isNullOrEmpty() -> _state.value = ZeroData(
                "stats", listOf(ZeroDataItem(R.drawable.ic_cross, message = R.string.zero_view_title)))
            else -> _state.value = StatsReady(items)
        }
    }

    companion object

    class LoadSeasonsEvent(val playerInfo: PlayerInfo) : UIEvent
    class LoadStatsEvent(val playerInfo: PlayerInfo) : UIEvent

    class ZeroData(
        val type: String,
        val items: List<Item>,
        val loadingMore: Boolean = false) : UIState

    class StatsReady(val items: List<Item>, val loadingMore: Boolean = false) : UIState
}
