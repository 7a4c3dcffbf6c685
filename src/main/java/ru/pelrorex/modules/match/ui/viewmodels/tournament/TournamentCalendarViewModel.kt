/*
 * Drives a tournament match calendar through two selectors, one for the season and one for the
 * month. LoadCalendarEvent stores the tournament, fills the season selector and loads the given
 * season. Loading a season fetches that season's disabled months, which are cached per season id,
 * rebuilds the month selector and then requests matches for the selected month. Each request
 * either swaps in full Loading or keeps the current calendar visible with loadingMore set. A
 * failure in either request ends in ZeroData with a retry action.
 */
package ru.pelrorex.modules.match.ui.viewmodels.tournament

import android.content.Context
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Calendar
import java.util.Locale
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
import ru.pelrorex.modules.match.api.model.BaseSeason
import ru.pelrorex.modules.match.api.model.tournament.buildTournamentMonths
import ru.pelrorex.modules.match.legacy.api.model.tournament.TournamentInfo
import ru.pelrorex.modules.match.legacy.ui.builders.TournamentSelectorItemBuilder
import ru.pelrorex.modules.match.ui.items.calendar.MatchCalendarItemsBuilder
import timber.log.Timber

class TournamentCalendarViewModel @Inject constructor(
        private val api: TournamentApi,
        private val appContext: Context,
        private val calendarItemsBuilder: MatchCalendarItemsBuilder
) : BaseViewModel() {

    /**
     * Set only by LoadCalendarEvent; both API calls read its tagId, so a selector callback that
     * fires earlier would throw.
     */
    private lateinit var tournamentInfo: TournamentInfo
    /**
     * Maps a season id to its disabled month ids. An entry is written only on a successful fetch,
     * so a season whose request failed is fetched again the next time it is chosen.
     */
    private val disabledMonthsMap: MutableMap<Int, List<Int>> = mutableMapOf()

    /**
     * A user-chosen season passes changeSeason = true, which keeps the current calendar on screen
     * and skips selecting the current month.
     */
    val seasonSelector = Selector(appContext, { item ->
        loadSeason(item.id.toInt(), true)
    }, "seasonSelector")

    val monthSelector = Selector(appContext, { item ->
        showMatches(item.id)
    }, "monthSelector")

    /**
     * Falls back to 0 when no season is selected; selectedMonthId does the same for months.
     */
    private val selectedSeasonId: Int
        get() = seasonSelector.selectedItem?.id?.toInt() ?: 0

    private val selectedMonthId: Long
        get() = monthSelector.selectedItem?.id ?: 0

    override fun onEvent(event: UIEvent) {
        when(event) {
            is LoadCalendarEvent -> {
                tournamentInfo = event.tournamentInfo

                // With an empty season list the selector keeps whatever items it already had.
                if (event.seasons.isNotEmpty())
                    seasonSelector.setInitialItems(TournamentSelectorItemBuilder.build(event.seasons.toTypedArray()))

                // The first load uses changeSeason = false, so it shows full Loading and selects
                // the current month.
                loadSeason(event.seasonId)
            }
        }
    }

    private fun loadSeason(seasonId: Int, changeSeason: Boolean = false) {
        // A season is fetched from the API only once. For example, the first selection of season 5
        // goes to the network, and later selections of season 5 take the cached branch.
        if (disabledMonthsMap[seasonId] == null) {
            api.getDisabledMonths(tournamentInfo.tagId, seasonId)
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe {
                        handleOnSubscribeState(changeSeason)
                    }
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSuccess {
                        // The cache is written before the subscriber runs, so a season change made
                        // from inside that callback already sees the entry.
                        disabledMonthsMap[seasonId] = it.disabledMonths
                    }
                    .subscribe({
                        monthSelector.setItems(it.disabledMonths.buildTournamentMonths(
                                appContext.resources.getStringArray(R.array.months)))
                        // The current month is chosen only on first load; on a season change the
                        // selector keeps whatever setItems left selected. Calendar.MONTH is
                        // zero-based, 0 for January, as the month ids used here.
                        if (!changeSeason && it.disabledMonths.isNotEmpty()) {
                            val currentMonth = Calendar.getInstance(Locale.getDefault()).get(Calendar.MONTH)
                            monthSelector.setSelectionById(currentMonth.toLong())
                        }
                        // The month id is read after setItems and setSelectionById, so it reflects
                        // the rebuilt selector.
                        showMatches(selectedMonthId)
                    }, {
                        Timber.e(it)
                        _state.postValue(
                                ZeroData(listOf(
                                        ZeroDataItem(image = R.drawable.ic_error, message = R.string.error_view_title, action = R.string.action_retry)
                                )))
                    })
                    .addTo(disposables)
        } else {
            // getValue cannot fail here, because the null check above proved the key is present.
            val disabledMonths = disabledMonthsMap.getValue(seasonId)
            val months = appContext.resources.getStringArray(R.array.months)
            monthSelector.setItems(disabledMonths.buildTournamentMonths(months))
            // On the cached path the current month is not selected again.
            showMatches(selectedMonthId)
        }
    }

    /**
     * The calendar is kept visible only when changeSeason is true and a calendar state is already
     * shown; that state is reposted with loadingMore = true. In every other case, including the
     * first load, full Loading is posted.
     */
    private fun handleOnSubscribeState(changeSeason: Boolean) {
        val value = _state.value
        if (changeSeason && value is CalendarReady) {
            _state.postValue(CalendarReady(value.items, true))
        } else if (changeSeason && value is CalendarReadyDivided){
            _state.postValue(CalendarReadyDivided(value.matches, true))
        } else {
            _state.postValue(Loading)
        }
    }

    /**
     * The season comes from the season selector, not from a parameter, so it must already point at
     * the season whose months were just loaded.
     */
    private fun showMatches(monthId: Long) {
        api.getCalendar(tournamentInfo.tagId, selectedSeasonId, monthId.toInt())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { handleOnSubscribeState(true) }
                .map { calendarItemsBuilder.build(it) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The builder returns a pair of lists. If either list is empty, a single list
                    // is shown: an empty first list and five items in the second give
                    // CalendarReady with those five. If both are empty, the result is
                    // CalendarReady with an empty list. Only when both lists are non-empty is
                    // CalendarReadyDivided used.
                    if (it.first.isEmpty().or(it.second.isEmpty())) {
                        val items = if (it.first.isNotEmpty()) it.first else it.second
                        _state.value = CalendarReady(items)
                    } else _state.value = CalendarReadyDivided(it)
                }, {
                    // Failures are logged and the error view with a retry action is shown.
                    Timber.e(it)
                    _state.postValue(
                            ZeroData(listOf(
                                    ZeroDataItem(image = R.drawable.ic_error, message = R.string.error_view_title, action = R.string.action_retry)
                            )))
                })
                .addTo(disposables)
    }

    class LoadCalendarEvent(
            val tournamentInfo: TournamentInfo,
            val seasons: List<BaseSeason>,
            val seasonId: Int) : UIEvent

    /**
     * loadingMore is true only while a season or month reload runs over a calendar that is already
     * shown.
     */
    class CalendarReady(val items: List<Item>, val loadingMore: Boolean = false): UIState
    class CalendarReadyDivided(
            val matches: Pair<List<Item>, List<Item>>,
            val loadingMore: Boolean = false): UIState
    /**
     * The zero-data items are private, so only this state's own code can read them.
     */
    class ZeroData(private val items: List<Item>): UIState
}
