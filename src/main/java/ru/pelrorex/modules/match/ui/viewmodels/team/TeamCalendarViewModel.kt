/*
 * Drives a team calendar screen that uses a season selector, a tournament selector and a match
 * list. LoadSeasonsEvent stores the tag and fetches its seasons, which fill both selectors, and
 * the calendar is then fetched for the selected season. The calendar arrives as a pair of lists,
 * which are published as one list or as a divided pair depending on which lists are empty.
 * Choosing a season fetches the seasons again, and choosing a tournament only re-filters the
 * cached matches. The fields tagId, matches and tournamentLabels carry state between these steps.
 */
package ru.pelrorex.modules.match.ui.viewmodels.team

import android.content.Context

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import javax.inject.Inject

import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.core.ui.view.assist.Selector
import ru.pelrorex.modules.core.ui.viewmodels.BaseViewModel
import ru.pelrorex.modules.core.ui.viewmodels.UIEvent
import ru.pelrorex.modules.core.ui.viewmodels.UIState
import ru.pelrorex.modules.core.util.rx.addTo
import ru.pelrorex.modules.match.R
import ru.pelrorex.modules.match.legacy.api.model.team.TeamCalendarSeason
import ru.pelrorex.modules.match.legacy.ui.builders.TournamentSelectorItemBuilder
import ru.pelrorex.modules.match.repository.team.TeamCalendarRepository
import ru.pelrorex.modules.match.ui.items.calendar.CalendarMatchItem

import timber.log.Timber

class TeamCalendarViewModel @Inject constructor(
        private val repository: TeamCalendarRepository,
        private val appContext: Context) : BaseViewModel() {

    companion object {
        private const val CALENDAR_ERROR = "calendar_error"
        private const val STATE_TYPE_CALENDAR_EMPTY = "calendar_empty"
        private const val SEASONS_ERROR = "seasons_error"
        private const val STATE_TYPE_SEASONS_EMPTY = "seasons_empty"
    }

    /**
     * Must be set before either selector is first accessed, because each lazy block reads it only
     * once.
     */
    var fromSidebar = false

    val seasonSelector: Selector by lazy {
        // Choosing a season reloads the seasons for the stored tagId with changeSeason set to
        // true, so the current list stays on screen.
        Selector(appContext, { loadSeasons(tagId, true) }, "seasonSelector", fromSidebar)
    }

    val tournamentSelector: Selector by lazy {
        Selector(appContext, { changeTournaments(it) }, "tournamentSelector", fromSidebar)
    }

    private val allTournamentsItem: Selector.Item =
        TournamentSelectorItemBuilder.buildAllTournamentsItem(appContext.resources)

    /**
     * Stays -1 until the first LoadSeasonsEvent. LoadMatchesEvent passes its own tag and does not
     * update this field.
     */
    private var tagId = -1L
    /**
     * Holds the last fetched calendar, so tournament filtering can run again without a new
     * request.
     */
    private var matches = Pair<List<Item>, List<Item>>(emptyList(), emptyList())
    /**
     * Pairs each match with its showTournament flag as first fetched, so choosing all tournaments
     * can restore flags that filtering cleared.
     */
    private var tournamentLabels = emptyList<Pair<CalendarMatchItem, Boolean>>()

    override fun onEvent(event: UIEvent) = when (event) {
        is LoadSeasonsEvent -> {
            tagId = event.tagId
            loadSeasons(event.tagId)
        }
        is LoadMatchesEvent -> showMatches(event.tagId)
        else -> {
        }
    }

    private fun loadSeasons(tagId: Long, changeSeason: Boolean = false) {
        repository.getSeasons(tagId)
                .doOnSubscribe { handleOnSubscribeState(changeSeason) }
                .subscribe({
                    handleSeasonsResult(it, tagId)
                }, {
                    Timber.e(it)
                    _state.value = ErrorOccured(SEASONS_ERROR)
                })
                .addTo(disposables)
    }

    /**
     * Example: if the state is CalendarReady(items) when the season changes, CalendarReady(items,
     * true) is posted and the list stays visible. Every other case posts Loading.
     */
    private fun handleOnSubscribeState(changeSeason: Boolean) {
        val value = _state.value
        if (changeSeason && value is CalendarReady) {
            _state.postValue(CalendarReady(value.items, true))
        } else if (changeSeason && value is CalendarReadyDivided) {
            _state.postValue(CalendarReadyDivided(value.matches, true))
        } else {
            _state.postValue(Loading)
        }
    }

    private fun handleSeasonsResult(seasons: List<TeamCalendarSeason>?, tagId: Long) {
        // When the seasons are null or empty, the selectors keep their previous items and no
        // calendar is requested.
        if (seasons == null || seasons.isEmpty()) {
            _state.value = EmptyData(STATE_TYPE_SEASONS_EMPTY)
            return
        }
        seasonSelector.setInitialItems(TournamentSelectorItemBuilder.build(seasons.toTypedArray()))
        // The selector's selection is used as an index into seasons, so the built items must
        // follow the list order.
        val season = seasons[seasonSelector.selection]
        tournamentSelector.setInitialItems(
                TournamentSelectorItemBuilder.build(season.tournaments, allTournamentsItem))
        showMatches(tagId)
    }

    private fun showMatches(tagId: Long) {
        // Requires the season selector to have a selected item whose data is a TeamCalendarSeason.
        // Otherwise the !! or the cast throws.
        val season = seasonSelector.selectedItem!!.data as TeamCalendarSeason
        // Seasons without tournaments are requested by their start year
        val year = if (season.tournaments.isNullOrEmpty()) season.startYear else null
        repository.getCalendar(tagId, season.id, year)
                .subscribe({
                    matches = it
                    // The labels are recorded from both unfiltered lists before any tournament
                    // filter changes the flags.
                    tournamentLabels = (it.first + it.second)
                            .filterIsInstance<CalendarMatchItem>()
                            .map { match -> match to match.showTournament }
                    handleMatchesResult(it)
                }, {
                    Timber.e(it)
                    _state.value = ErrorOccured(CALENDAR_ERROR)
                })
                .addTo(disposables)
    }

    /**
     * Examples: (empty, empty) gives EmptyData; ([a], empty) gives CalendarReady([a]); ([a], [b])
     * gives CalendarReadyDivided.
     */
    private fun handleMatchesResult(result: Pair<List<Item>, List<Item>>) {
        when {
            result.first.isEmpty() && result.second.isEmpty() -> {
                _state.value = EmptyData(STATE_TYPE_CALENDAR_EMPTY)
                return
            }
            result.first.isEmpty() || result.second.isEmpty() -> {
                val list = if (result.first.isNotEmpty()) result.first else result.second
                _state.value = CalendarReady(list)
            }
            else -> _state.value = CalendarReadyDivided(result)
        }
    }

    private fun changeTournaments(item: Selector.Item) {
        // Keeps only the CalendarMatchItems of the chosen tournament and drops every other item.
        // It also sets showTournament to false on the items it keeps, which mutates the objects
        // shared with matches.
        fun filterList(list: List<Item>) = list
                .asSequence()
                .filter { it is CalendarMatchItem && item.id == it.tournamentId }
                .map {
                    (it as? CalendarMatchItem)?.showTournament = false
                    it
                }
                .toList()

        // -1 is the id of the "all tournaments" item
        if (item.id == -1L) {
            // Puts back the flags that earlier filtering cleared, then shows the full cached
            // calendar.
            tournamentLabels.forEach { (match, shown) -> match.showTournament = shown }
            handleMatchesResult(matches)
        } else {
            // Example: tournament id 7 reduces each list to that tournament's matches. If both
            // lists end up empty, the screen gets EmptyData.
            handleMatchesResult(
                    filterList(matches.first) to filterList(matches.second))
        }
    }

    object Loading : UIState

    /**
     * type is either SEASONS_ERROR or CALENDAR_ERROR, depending on which request failed.
     */
    class ErrorOccured(
            val type: String,
            @StringRes val message: Int = R.string.error_view_title,
            @DrawableRes val iconRes: Int = R.drawable.ic_error
    ) : UIState

    /**
     * type separates an empty season list from an empty calendar.
     */
    class EmptyData(
            val type: String,
            @StringRes val message: Int = R.string.zero_view_title,
            @DrawableRes val iconRes: Int = R.drawable.ic_cross)
        : UIState

    /**
     * loadingMore is true while a season change reloads data behind the items already shown.
     */
    class CalendarReady(
            val items: List<Item>,
            val loadingMore: Boolean = false
    ) : UIState

    class CalendarReadyDivided(
            val matches: Pair<List<Item>, List<Item>>,
            val loadingMore: Boolean = false
    ) : UIState

    /**
     * Also sets the tag that the season selector reuses later.
     */
    class LoadSeasonsEvent(val tagId: Long) : UIEvent

    class LoadMatchesEvent(val tagId: Long) : UIEvent
}
