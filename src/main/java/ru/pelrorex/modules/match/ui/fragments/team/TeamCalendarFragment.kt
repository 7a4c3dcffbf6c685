/*
 * Shows a team's match calendar: season and tournament spinners above either one list of matches
 * or a two-tab pager, with a favourite toggle and a device-calendar toggle on each match. The view
 * model publishes a UIState through LiveData, and renderState turns each state into the visibility
 * of the progress, spinners, loading line, list, pager, tabs and zero-data views. Three adapters
 * share one callback object. Favourite and calendar changes are applied by finding the match id in
 * each adapter's items and notifying that position with a payload. The fragment forwards its
 * lifecycle and permission results to CalendarDelegate, and seasons are requested in onCreate only
 * while the view model has no state yet.
 */
package ru.pelrorex.modules.match.ui.fragments.team

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Spinner

import androidx.core.content.ContextCompat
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
import ru.pelrorex.modules.core.ui.view.assist.Selector
import ru.pelrorex.modules.core.ui.viewmodels.UIState
import ru.pelrorex.modules.core.util.extensions.argument
import ru.pelrorex.modules.feed.analytics.TagScreens
import ru.pelrorex.modules.match.R
import ru.pelrorex.modules.match.databinding.FragmentMatchCalendarBinding
import ru.pelrorex.modules.match.di.components.MatchComponent
import ru.pelrorex.modules.match.legacy.analytics.LegacyEvents
import ru.pelrorex.modules.match.legacy.ui.activities.MatchActivity
import ru.pelrorex.modules.match.ui.adapters.MatchesPagerAdapter
import ru.pelrorex.modules.match.ui.adapters.tournament.TournamentCalendarAdapter
import ru.pelrorex.modules.match.ui.items.calendar.CalendarMatchItem
import ru.pelrorex.modules.match.ui.viewmodels.team.TeamCalendarViewModel
import ru.pelrorex.modules.match.ui.viewmodels.team.TeamCalendarViewModel.CalendarReady
import ru.pelrorex.modules.match.ui.viewmodels.team.TeamCalendarViewModel.CalendarReadyDivided
import ru.pelrorex.modules.match.ui.viewmodels.team.TeamCalendarViewModel.EmptyData
import ru.pelrorex.modules.match.ui.viewmodels.team.TeamCalendarViewModel.ErrorOccured
import ru.pelrorex.modules.match.ui.viewmodels.team.TeamCalendarViewModel.LoadMatchesEvent
import ru.pelrorex.modules.match.ui.viewmodels.team.TeamCalendarViewModel.LoadSeasonsEvent
import ru.pelrorex.modules.match.ui.viewmodels.team.TeamCalendarViewModel.Loading
import ru.pelrorex.modules.storage.model.match.Favorite
import ru.pelrorex.modules.utils.ui.ViewUtils.Companion.hide
import ru.pelrorex.modules.utils.ui.ViewUtils.Companion.show
import ru.pelrorex.modules.utils.ui.ViewUtils.Companion.showHide

import timber.log.Timber

class TeamCalendarFragment : BaseFragment(R.layout.fragment_match_calendar) {

    @Inject
    internal lateinit var imageLoader: ImageLoader

    @Inject
    internal lateinit var calendarDelegate: CalendarDelegate

    @Inject
    internal lateinit var favoritesManager: FavoritesManager

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    private val binding by viewBinding(FragmentMatchCalendarBinding::bind)
    /**
     * The view model is scoped to this fragment and built by the injected factory, so its state
     * outlives view recreation; onCreate relies on this when it checks for an existing state.
     */
    private val viewModel: TeamCalendarViewModel by viewModels { viewModelFactory }

    /**
     * These four values are stored in the fragment arguments by newInstance; teamTagId goes into
     * the load events, while teamId is used only for the analytics screen name.
     */
    private var teamId: Long by argument()
    private var teamTagId: Long by argument()
    private var categoryId: Long by argument()
    private var fromSidebar: Boolean by argument()

    private lateinit var seasonsSpinner: Spinner
    private lateinit var tournamentSpinner: Spinner

    /**
     * Both selectors belong to the view model, so spinner choices survive view recreation; this
     * fragment only binds them to the current spinners.
     */
    private val seasonSelector: Selector
        get() = viewModel.seasonSelector
    private val tournamentSelector: Selector
        get() = viewModel.tournamentSelector

    /**
     * One instance serves all three adapters and is also handed to MatchesPagerAdapter, so a tap
     * behaves the same in the single list and in either tab.
     */
    private val adapterCallback: TournamentCalendarAdapter.Callback = object : TournamentCalendarAdapter.Callback {
        // Returns a lambda that does nothing, so the adapters' zero-data action has no effect on
        // this screen.
        override fun onZeroDataActionTap(): () -> Unit = {}

        override fun loadTeamLogo(url: String, imageView: ImageView) {
            imageLoader.loadTeamLogo(url, imageView)
        }

        override fun handleTap(matchId: Long) {
            MatchActivity.start(requireContext(), matchId)
        }

        // Removes the match if the item is already a favourite and adds it otherwise. On success
        // the emitted flag is written back to every adapter by updateFavState. Errors are only
        // logged, so the star keeps its old state, and the subscription is disposed along with the
        // view.
        @SuppressLint("CheckResult")
        override fun toggleFavourite(item: CalendarMatchItem, position: Int) {
            // The item's time is multiplied by 1000 before it is stored, for example 90 becomes
            // 90000.
            val favorite = Favorite().also {
                it.type = Favorite.TYPE_MATCH
                it.objectId = item.id
                it.name = item.matchName.toString()
                it.time = item.time * 1000
                it.categoryId = categoryId
            }

            (
                if (item.isFav)
                    favoritesManager.rx2removeFromFavourites(favorite)
                else
                    favoritesManager.rx2addToFavourites(favorite)
                )
                .observeOn(AndroidSchedulers.mainThread())
                .compose(disposeOnViewDestroy())
                .subscribe({ updateFavState(item.id, it) }, { Timber.e(it) })
        }

        // The delegate changes the event first, then the same position is notified in every
        // adapter with the calendar_change payload.
        override fun toggleCalendarEvent(event: CalendarEvent, position: Int) {
            calendarDelegate.toggleCalendarEvent(event)
            adapters.forEach { it.notifyItemChanged(position, "calendar_change") }
        }
    }

    private val allMatchesAdapter by lazy { TournamentCalendarAdapter(adapterCallback) }
    private val pastMatchesAdapter by lazy { TournamentCalendarAdapter(adapterCallback) }
    private val upcomingMatchesAdapter by lazy { TournamentCalendarAdapter(adapterCallback) }
    private val adapters = listOf(allMatchesAdapter, pastMatchesAdapter, upcomingMatchesAdapter)

    fun getScreenName(): String = TagScreens.getScreenName(TagScreens.Type.TEAM, "games", teamId, fromSidebar)
    override fun getTitleRes() = R.string.sidebar_team_matches

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Set before any load event is sent, so the view model already knows the flag when the
        // first request runs.
        viewModel.fromSidebar = fromSidebar

        // The delegate gets the activity and this fragment before the callback is registered and
        // before any view exists.
        calendarDelegate.run {
            onCreate(compatActivity)
            setFrg(this@TeamCalendarFragment)
            // Runs for each calendar change the delegate reports. Analytics fire only when the
            // event is now in the calendar; the matching row is refreshed in either case.
            setOnCalendarEventChangedCallback { event ->
                if (event.isInCalendar) {
                    // Sent once per calendar change, with the id of the changed match.
                    analytics.track(LegacyEvents.ADD_MATCH_TO_CALENDAR, event.calendarEventId)
                }

                // A match is located by comparing the item id with calendarEventId, and each
                // adapter is searched on its own.
                adapters.forEach { adapter ->
                    val position = adapter.items.indexOfFirst { it.id == event.calendarEventId }

                    // indexOfFirst returns -1 when no item matches; this check skips only that case.
                    if (position >= 0) {
                        adapter.notifyItemChanged(position, "calendar_change")
                    }
                }
            }
        }

        // After view recreation the retained view model still holds a state, so seasons are not
        // requested again; LiveData then replays that state to the new observer.
        if (viewModel.state.value == null) {
            viewModel.onEvent(LoadSeasonsEvent(teamTagId))
        }
    }

    /**
     * The delegate receives the root view created by the base class, together with the saved
     * state.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val v = super.onCreateView(inflater, container, savedInstanceState)
        calendarDelegate.onCreateView(v, savedInstanceState)
        return v
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        seasonsSpinner = binding.spinners.spinner0
        tournamentSpinner = binding.spinners.spinner1

        // INVISIBLE keeps the line's space in the layout, so toggleLoadingLine can show it later
        // without shifting the content.
        binding.loadingLine.visibility = View.INVISIBLE
        binding.progress.setStyle(categoryId)

        // Sidebar mode restyles the spinner bar: a primary-colour background, white spinner tint
        // and no underlines.
        if (fromSidebar) {
            binding.spinners.root.setBackgroundResource(R.color.primary)

            val colorsList = ContextCompat.getColorStateList(requireContext(), R.color.white)
            seasonsSpinner.backgroundTintList = colorsList
            tournamentSpinner.backgroundTintList = colorsList

            binding.spinners.spinner0Underline.visibility = View.GONE
            binding.spinners.spinner1Underline.visibility = View.GONE
        }

        // The observer is tied to viewLifecycleOwner, so it is removed in onDestroyView and added
        // again with each new view.
        viewModel.state.observe(viewLifecycleOwner) { renderState(it) }

        // Binding connects the new spinners to the selectors held by the view model, so choices
        // made earlier are kept.
        seasonSelector.bind(seasonsSpinner)
        tournamentSelector.bind(tournamentSpinner)

        binding.list.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = allMatchesAdapter
            // With no item animator, notifyItemChanged calls redraw rows without animation.
            itemAnimator = null
        }

        // This stream uses the RxJava 1 main scheduler, unlike the RxJava 2 one used for the
        // toggle calls, so it is released with the view by unsubscribeOnDestroyView.
        favoritesManager
            .favouritesChangeSubject
            .compose(unsubscribeOnDestroyView())
            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe { event ->
                event.changes.forEach { updateFavState(it.id, it.isAdded) }
            }
    }

    /**
     * Sets the flag directly on the stored CalendarMatchItem and then notifies with a payload.
     * Example: match 42 sits at index 3 in the all list and is absent from the pager adapters, so
     * only the all adapter changes item 3.
     */
    private fun updateFavState(matchId: Long, isFav: Boolean) {
        adapters.forEach { adapter ->
            val pos = adapter.items.indexOfFirst { it is CalendarMatchItem && it.id == matchId }
            if (pos >= 0) {
                (adapter.items[pos] as CalendarMatchItem).isFav = isFav
                adapter.notifyItemChanged(pos, "subscribe_change")
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        calendarDelegate.onRequestPermissionResult(requestCode, grantResults)
    }

    override fun onResume() {
        super.onResume()

        if (fromSidebar) {
            analytics.trackScreenStart(getScreenName())
        }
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
     * Types not covered here are ignored. Both ready states also set the loading line from
     * loadingMore.
     */
    private fun renderState(state: UIState) {
        when (state) {
            is Loading -> renderLoadingState()
            is CalendarReady -> {
                renderCalendarReadyState(state.items)
                toggleLoadingLine(state.loadingMore)
            }
            is CalendarReadyDivided -> {
                renderCalendarDividedState(state.matches)
                toggleLoadingLine(state.loadingMore)
            }
            is ErrorOccured -> renderErrorState(state)
            is EmptyData -> renderEmptyState(state)
        }
    }

    private fun renderLoadingState() {
        binding.apply {
            showHide(
                progress,
                spinners.root,
                loadingLine,
                pager,
                list,
                zeroData,
                tabs
            )
        }
    }

    /**
     * Only allMatchesAdapter receives the items. The pager adapters keep whatever they held
     * before.
     */
    private fun renderCalendarReadyState(calendar: List<Item>) {
        binding.apply {
            allMatchesAdapter.items = calendar

            hide(
                pager,
                progress,
                zeroData,
                tabs
            )
            show(
                spinners.root,
                loadingLine,
                list
            )
        }
    }

    /**
     * A new MatchesPagerAdapter is built on every divided-state emission, including those that
     * only change loadingMore. It receives the pair and the past and upcoming adapters in that
     * order.
     */
    private fun renderCalendarDividedState(pair: kotlin.Pair<List<Item>, List<Item>>) {
        binding.apply {
            show(
                tabs,
                pager,
                spinners.root,
                loadingLine
            )

            hide(
                progress,
                list,
                zeroData
            )

            // Tabs are linked to the pager before its adapter is replaced.
            tabs.setupWithViewPager(pager)
            pager.adapter = MatchesPagerAdapter(requireContext(), pair, listOf(pastMatchesAdapter, upcomingMatchesAdapter), adapterCallback)
        }
    }

    private fun toggleLoadingLine(loadingMore: Boolean) {
        binding.loadingLine.visibility = if (loadingMore) View.VISIBLE else View.INVISIBLE
    }

    /**
     * Any type other than these two strings leaves the views as they are.
     */
    private fun renderErrorState(error: ErrorOccured) {
        when (error.type) {
            "seasons_error" -> renderSeasonsErrorState(error)
            "calendar_error" -> renderCalendarErrorState(error)
        }
    }

    /**
     * With no seasons to choose from, the spinners are hidden as well and only the zero-data view
     * remains visible.
     */
    private fun renderSeasonsErrorState(state: UIState) {
        binding.apply {
            hide(
                progress,
                tabs,
                pager,
                spinners.root,
                loadingLine,
                list
            )
            show(zeroData)
        }

        bindZeroData(state)
    }

    /**
     * The spinners stay visible here, so after a failed or empty calendar the user can still pick
     * another season or tournament.
     */
    private fun renderCalendarErrorState(state: UIState) {
        binding.apply {
            hide(
                progress,
                tabs,
                pager,
                list
            )
            show(
                spinners.root,
                zeroData
            )
        }

        bindZeroData(state)
    }

    /**
     * Empty results reuse the error layouts. bindZeroData then sets no retry action for EmptyData.
     */
    private fun renderEmptyState(state: EmptyData) {
        when (state.type) {
            "seasons_empty" -> renderSeasonsErrorState(state)
            "calendar_empty" -> renderCalendarErrorState(state)
        }
    }

    /**
     * Only ErrorOccured gets a retry button. Its callback sends LoadSeasonsEvent or
     * LoadMatchesEvent based on the error type, and any other type does nothing.
     */
    private fun bindZeroData(state: UIState) {
        binding.apply {
            when (state) {
                is ErrorOccured -> {
                    zeroData.apply {
                        setImage(state.iconRes)
                        setMessage(state.message)
                        setAction(R.string.action_retry)
                        setCallback {
                            when (state.type) {
                                "seasons_error" -> viewModel.onEvent(LoadSeasonsEvent(teamTagId))
                                "calendar_error" -> viewModel.onEvent(LoadMatchesEvent(teamTagId))
                            }
                        }
                    }
                }
                is EmptyData -> {
                    zeroData.apply {
                        setImage(state.iconRes)
                        setMessage(state.message)
                    }
                }
            }
        }
    }

    override fun inject(injector: Injector) {
        injector.component<MatchComponent>().inject(this)
    }

    companion object {

        /**
         * Each value is written through its argument delegate into the new fragment's arguments
         * before the fragment is returned.
         */
        fun newInstance(teamId: Long, teamTagId: Long, categoryId: Long, fromSidebar: Boolean) = TeamCalendarFragment().apply {
            this.teamId = teamId
            this.teamTagId = teamTagId
            this.categoryId = categoryId
            this.fromSidebar = fromSidebar
        }
    }
}
