/*
 * Shows a tournament's match calendar, either as a single list or as past and upcoming tabs, with
 * season and month spinners above it. Two view models feed one renderState: TournamentViewModel
 * loads tournament info and seasons when only a tag id was given, and the calendar load on
 * TournamentCalendarViewModel starts once that info is present. Three adapters share one callback
 * object, so calendar toggles and favourite changes are pushed to each adapter. CalendarDelegate
 * is configured in onCreate and then receives the fragment's view, permission and destroy calls.
 */
package ru.pelrorex.modules.match.ui.fragments.tournament

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Spinner
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import ru.pelrorex.modules.core.calendar.CalendarDelegate
import ru.pelrorex.modules.core.calendar.CalendarEvent
import ru.pelrorex.modules.core.di.Injector
import ru.pelrorex.modules.core.favorites.FavoritesManager
import ru.pelrorex.modules.core.ui.fragments.BaseFragment
import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.core.ui.util.ImageLoader
import ru.pelrorex.modules.core.ui.viewmodels.Loading
import ru.pelrorex.modules.core.ui.viewmodels.UIState
import ru.pelrorex.modules.core.util.extensions.argument
import ru.pelrorex.modules.feed.analytics.TagScreens
import ru.pelrorex.modules.match.R
import ru.pelrorex.modules.match.api.model.BaseSeason
import ru.pelrorex.modules.match.databinding.FragmentMatchCalendarBinding
import ru.pelrorex.modules.match.di.components.MatchComponent
import ru.pelrorex.modules.match.legacy.analytics.LegacyEvents
import ru.pelrorex.modules.match.legacy.api.model.tournament.TournamentInfo
import ru.pelrorex.modules.match.legacy.ui.activities.MatchActivity
import ru.pelrorex.modules.match.legacy.ui.builders.TournamentSelectorItemBuilder
import ru.pelrorex.modules.match.ui.adapters.MatchesPagerAdapter
import ru.pelrorex.modules.match.ui.adapters.tournament.TournamentCalendarAdapter
import ru.pelrorex.modules.match.ui.items.calendar.CalendarMatchItem
import ru.pelrorex.modules.match.ui.viewmodels.tournament.TournamentCalendarViewModel
import ru.pelrorex.modules.match.ui.viewmodels.tournament.TournamentCalendarViewModel.CalendarReady
import ru.pelrorex.modules.match.ui.viewmodels.tournament.TournamentCalendarViewModel.CalendarReadyDivided
import ru.pelrorex.modules.match.ui.viewmodels.tournament.TournamentCalendarViewModel.LoadCalendarEvent
import ru.pelrorex.modules.match.ui.viewmodels.tournament.TournamentCalendarViewModel.ZeroData
import ru.pelrorex.modules.match.ui.viewmodels.tournament.TournamentViewModel
import ru.pelrorex.modules.match.ui.viewmodels.tournament.TournamentViewModel.LoadTournamentInfo
import ru.pelrorex.modules.match.ui.viewmodels.tournament.TournamentViewModel.TournamentInfoReady
import ru.pelrorex.modules.storage.model.match.Favorite
import ru.pelrorex.modules.utils.ui.ViewUtils
import timber.log.Timber

class TournamentCalendarFragment : BaseFragment(R.layout.fragment_match_calendar) {

    /**
     * Handles calendar toggles from rows; the changed-callback set in onCreate refreshes the
     * affected rows afterwards.
     */
    @Inject
    internal lateinit var calendarDelegate: CalendarDelegate

    @Inject
    internal lateinit var favoritesManager: FavoritesManager

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    internal lateinit var imageLoader: ImageLoader

    private val binding by viewBinding(FragmentMatchCalendarBinding::bind)

    /**
     * Both view models come from the same injected factory, and both state streams are rendered by
     * renderState.
     */
    private val viewModel: TournamentCalendarViewModel by viewModels { viewModelFactory }
    private val dataViewModel: TournamentViewModel by viewModels { viewModelFactory }

    private lateinit var seasonsSpinner: Spinner
    private lateinit var seasonsSpinnerGroup: View

    private lateinit var monthsSpinner: Spinner
    private lateinit var monthsSpinnerGroup: View

    /**
     * Null when the fragment was built from ids, until TournamentInfoReady stores the loaded info
     * here.
     */
    private var tournamentInfo: TournamentInfo? by argument()

    private var seasons: List<BaseSeason>? by argument()

    /**
     * Read only by getScreenName, and only when tournamentInfo is still null.
     */
    private var tournamentId: Long by argument(defaultValue = 0L)
    /**
     * A value above 0 with no tournamentInfo makes initialLoad fetch the tournament info first.
     */
    private var tournamentTagId: Long by argument(defaultValue = 0L)
    private var fromSidebar: Boolean by argument()

    override fun getTitleRes() = R.string.sidebar_matches

    /**
     * Shared by all three adapters and by MatchesPagerAdapter. It is declared above the adapters
     * because property initializers run in order, and building the adapters list creates each lazy
     * adapter with this object.
     */
    private val adapterCallback: TournamentCalendarAdapter.Callback = object : TournamentCalendarAdapter.Callback {

        // Returns an empty lambda, so the zero-data action does nothing here.
        override fun onZeroDataActionTap(): () -> Unit {
            return {}
        }

        override fun toggleCalendarEvent(event: CalendarEvent, position: Int) {
            calendarDelegate.toggleCalendarEvent(event)
            // The same position gets a "calendar_change" payload in each adapter, so rows can be
            // partly rebound rather than fully redrawn.
            adapters.forEach { it.notifyItemChanged(position, "calendar_change") }
        }

        @SuppressLint("CheckResult")
        override fun toggleFavourite(item: CalendarMatchItem, position: Int) {
            val favorite = Favorite().apply {
                type = Favorite.TYPE_MATCH
                objectId = item.id
                name = item.matchName.toString()
                // match time comes in seconds, favorites store milliseconds
                time = item.time * 1000
                // Falls back to 0 when the tournament info is not loaded.
                categoryId = tournamentInfo?.sportId ?: 0
            }

            // The current isFav decides the direction. The Boolean the call emits becomes the
            // row's new favourite state.
            val favAction = if (item.isFav) favoritesManager.rx2removeFromFavourites(favorite)
            else favoritesManager.rx2addToFavourites(favorite)

            // Results arrive on the main thread because updateFavState touches adapters. The
            // subscription ends when the view is destroyed.
            favAction.observeOn(AndroidSchedulers.mainThread())
                .compose(disposeOnViewDestroy())
                .subscribe(
                    {
                        updateFavState(item.id, it)
                    },
                    { Timber.e(it) }
                )
        }

        override fun loadTeamLogo(url: String, imageView: ImageView) {
            imageLoader.loadTeamLogo(url, imageView)
        }

        override fun handleTap(matchId: Long) {
            val context = requireContext()
            MatchActivity.start(context, matchId)
        }
    }

    private val seasonSelector get() = viewModel.seasonSelector
    private val monthSelector get() = viewModel.monthSelector

    private val allMatchesAdapter by lazy { TournamentCalendarAdapter(adapterCallback) }
    private val pastMatchesAdapter by lazy { TournamentCalendarAdapter(adapterCallback) }
    private val upcomingMatchesAdapter by lazy { TournamentCalendarAdapter(adapterCallback) }

    /**
     * Reading the lazy properties here creates all three adapters when the fragment is
     * constructed.
     */
    private val adapters = listOf(allMatchesAdapter, pastMatchesAdapter, upcomingMatchesAdapter)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The delegate is set up before anything can toggle a calendar event through it.
        calendarDelegate.onCreate(compatActivity)
        calendarDelegate.setFrg(this)
        // Rows are matched by comparing each item's id with the event's calendarEventId. The add
        // is tracked only when the event is now in the calendar.
        calendarDelegate.setOnCalendarEventChangedCallback { calendarEvent ->
            if (calendarEvent.isInCalendar)
                analytics.track(LegacyEvents.ADD_MATCH_TO_CALENDAR, calendarEvent.calendarEventId)
            adapters.forEach { adapter ->
                val idx = adapter.items.indexOfFirst { it.id == calendarEvent.calendarEventId }
                // Only found indices are refreshed, so a missing item (-1) is skipped.
                if (idx >= 0) adapter.notifyItemChanged(idx, "calendar_change")
            }
        }

        // Restores the season choice written by onSaveInstanceState.
        seasonSelector.restoreState(savedInstanceState)

        // A view model that survived recreation already has a state, so nothing is reloaded.
        if (viewModel.state.value == null)
            initialLoad()
    }

    private fun initialLoad() {
        // Example: built with tournamentTagId 42 and no info, this branch asks for info.
        // TournamentInfoReady then sets tournamentInfo and calls this method again, which takes
        // the else branch.
        if (tournamentInfo == null && tournamentTagId > 0) {
            dataViewModel.onEvent(LoadTournamentInfo(tournamentTagId, true))
        } else {
            // Uses the first season's id, or 0 when seasons is null or empty. This branch requires
            // tournamentInfo to be set.
            val seasonId = seasons?.takeIf { it.isNotEmpty() }?.firstOrNull()?.id ?: 0
            viewModel.onEvent(
                LoadCalendarEvent(tournamentInfo!!, seasons.orEmpty(), seasonId)
            )
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // The delegate gets the inflated root view before it is returned.
        calendarDelegate.onCreateView(view, savedInstanceState)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // spinner0 holds seasons and spinner1 holds months.
        seasonsSpinner = binding.spinners.spinner0
        seasonsSpinnerGroup = binding.spinners.spinner0Group
        monthsSpinner = binding.spinners.spinner1
        monthsSpinnerGroup = binding.spinners.spinner1Group

        viewModel.state.observe(viewLifecycleOwner) { renderState(it) }
        // Both observers stop with the view lifecycle, so a recreated view resubscribes here.
        dataViewModel.state.observe(viewLifecycleOwner) { renderState(it) }

        // Seasons may still be empty at this point. The selector is built again after
        // TournamentInfoReady.
        initSelector()

        with(binding.list) {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = allMatchesAdapter
            // With no item animator, payload updates rebind rows without change animations.
            itemAnimator = null
        }

        // This subscription is released with the view, so each view holds only one.
        favoritesManager.favouritesChangeSubject
            .compose(unsubscribeOnDestroyView())
            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe {
                for (change in it.changes) {
                    updateFavState(change.getId(), change.isAdded)
                }
            }
    }

    /**
     * Only the first CalendarMatchItem with this id in each adapter is changed. Its isFav is
     * changed in place, then a "subscribe_change" payload is sent. Adapters without the match are
     * skipped.
     */
    private fun updateFavState(matchId: Long, isFav: Boolean) {
        adapters.forEach {
            val itemIdx = it.items.indexOfFirst { item -> item is CalendarMatchItem && item.id == matchId }
            if (itemIdx >= 0) {
                with(it.items[itemIdx] as CalendarMatchItem) {
                    this.isFav = isFav
                    it.notifyItemChanged(itemIdx, "subscribe_change")
                }
            }
        }
    }

    private fun initSelector() {
        // A null or empty season list hides the whole season spinner group.
        if (seasons.isNullOrEmpty()) {
            seasonsSpinnerGroup.visibility = View.GONE
        } else {
            val seasons = requireNotNull(seasons)
            seasonSelector.setItems(TournamentSelectorItemBuilder.build(*seasons.toTypedArray()))
            seasonSelector.bind(seasonsSpinner)

            ViewUtils.show(seasonsSpinnerGroup)
        }
    }

    override fun onResume() {
        super.onResume()

        // Screen start is tracked only when the fragment was opened from the sidebar.
        if (fromSidebar)
            analytics.trackScreenStart(getScreenName())
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Only the request code and grant results are passed on; the permission names are not
        // used.
        calendarDelegate.onRequestPermissionResult(requestCode, grantResults)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // Saved here and read back by restoreState in onCreate.
        seasonSelector.saveState(outState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        calendarDelegate.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        calendarDelegate.onDestroy()
    }

    /**
     * Both view models emit into this method.
     */
    private fun renderState(state: UIState) {
        when (state) {
            is Loading -> {
                renderLoadingState()
                // A full-screen load also hides the load-more line.
                toggleLoadingLine(false)
            }

            is TournamentInfoReady -> {
                // Assigning through the argument delegates keeps the loaded info and seasons with
                // the fragment's arguments.
                this.seasons = state.seasons
                this.tournamentInfo = state.info

                initSelector()
                // Starts the calendar load only if it has not started yet.
                if (viewModel.state.value == null)
                    initialLoad()
            }

            is CalendarReady -> {
                renderCalendarReadyState(state.items)
                toggleLoadingLine(state.loadingMore)
            }

            is CalendarReadyDivided -> {
                renderCalendarDividedState(state.matches)
                toggleLoadingLine(state.loadingMore)
            }

            is ZeroData -> renderZeroDataState()
        }
    }

    /**
     * The zero-data view replaces the pager, tabs, spinner progress and list.
     */
    private fun renderZeroDataState() = with(binding) {
        ViewUtils.hide(pager, tabs, progress, list)
        ViewUtils.show(zeroData)
    }

    /**
     * INVISIBLE rather than GONE keeps the line's space in the layout when it is hidden.
     */
    private fun toggleLoadingLine(loadingMore: Boolean) = with(binding) {
        if (loadingMore)
            loadingLine.visibility = View.VISIBLE
        else
            loadingLine.visibility = View.INVISIBLE
    }

    /**
     * A new MatchesPagerAdapter is created on every divided state. The past and upcoming adapters
     * are passed in that order along with the pair of item lists. The month selector is bound
     * again each time.
     */
    private fun renderCalendarDividedState(matches: Pair<List<Item>, List<Item>>) = with(binding) {
        monthsSpinnerGroup.visibility = View.VISIBLE
        monthSelector.bind(monthsSpinner)
        ViewUtils.show(tabs, pager, loadingLine)
        ViewUtils.hide(progress, list, zeroData)
        tabs.setupWithViewPager(pager)
        pager.adapter = MatchesPagerAdapter(
            requireContext(),
            matches,
            listOf(pastMatchesAdapter, upcomingMatchesAdapter),
            adapterCallback
        )
    }

    /**
     * The month spinner group is made INVISIBLE, so its space stays reserved while loading.
     */
    private fun renderLoadingState() = with(binding) {
        ViewUtils.showHide(progress, loadingLine, pager, list, zeroData, tabs)
        monthsSpinnerGroup.visibility = View.INVISIBLE
    }

    /**
     * Only allMatchesAdapter backs the single list. Its items are replaced by the new list.
     */
    private fun renderCalendarReadyState(items: List<Item>) = with(binding) {
        monthsSpinnerGroup.visibility = View.VISIBLE
        monthSelector.bind(monthsSpinner)
        allMatchesAdapter.items = items
        ViewUtils.hide(pager, progress, zeroData, tabs)
        ViewUtils.show(loadingLine, list)
    }

    override fun inject(injector: Injector) {
        injector.component<MatchComponent>().inject(this)
    }

    fun getScreenName(): String {
        // Prefers the loaded info's id. Example: built with tournamentId 7 and no info yet, the
        // screen name uses 7.
        val tournamentId = tournamentInfo?.id ?: tournamentId
        return TagScreens.getScreenName(TagScreens.Type.TOURNAMENT, "fixtures", tournamentId, fromSidebar)
    }

    companion object {

        /**
         * For callers that know only ids. tournamentInfo and seasons stay null until
         * TournamentViewModel loads them.
         */
        fun newInstance(
            tournamentId: Long,
            tournamentTagId: Long,
            fromSidebar: Boolean
        ) = TournamentCalendarFragment().apply {
            this.tournamentId = tournamentId
            this.tournamentTagId = tournamentTagId
            this.fromSidebar = fromSidebar
        }

        /**
         * For callers that already hold the info and seasons. initialLoad then goes straight to
         * the calendar load.
         */
        fun newInstance(
            tournamentInfo: TournamentInfo,
            seasons: List<BaseSeason>,
            fromSidebar: Boolean
        ) = TournamentCalendarFragment().apply {
            this.tournamentInfo = tournamentInfo
            this.seasons = seasons
            this.fromSidebar = fromSidebar
        }
    }
}
