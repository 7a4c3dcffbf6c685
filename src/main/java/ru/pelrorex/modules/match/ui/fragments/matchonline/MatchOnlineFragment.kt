/*
 * Shows the online tab of a match screen as a list driven by MatchViewAdapter, with voting,
 * favorites, calendar, live video, a banner ad and bookmaker blocks. Refresh, updateStarted and
 * executeRequest all call loadMatch. Match updates arriving on matchOnlineSubject start a
 * MatchOnlineStateTask, whose result comes back as an EventBus event and is accepted only when its
 * token matches stateTaskToken. An accepted state is scattered into the adapter and may start the
 * bookmaker load. The bookmaker item returns through BookmakerViewModel's LiveData and feeds both
 * the list and the view analytics, while list clicks come in through adapterCallback.
 */
package ru.pelrorex.modules.match.ui.fragments.matchonline

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.gms.ads.admanager.AdManagerAdView
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import javax.inject.Provider
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import ru.pelrorex.modules.core.calendar.CalendarDelegate
import ru.pelrorex.modules.core.calendar.CalendarEvent
import ru.pelrorex.modules.core.calendar.CalendarManager
import ru.pelrorex.modules.core.categories.Categories
import ru.pelrorex.modules.core.di.Injector
import ru.pelrorex.modules.core.favorites.FavoritesManager
import ru.pelrorex.modules.core.legacy.util.rx.RxUtils
import ru.pelrorex.modules.core.ui.activities.web.UrlVideoActivity
import ru.pelrorex.modules.core.ui.util.ImageLoader
import ru.pelrorex.modules.core.ui.view.listeners.OverscrollOnScrollListener
import ru.pelrorex.modules.core.user.SessionManager
import ru.pelrorex.modules.core.util.FavoritesTaskManager
import ru.pelrorex.modules.core.util.ads.ShowAdHolder
import ru.pelrorex.modules.match.R
import ru.pelrorex.modules.match.analytics.BookmakerEvent
import ru.pelrorex.modules.match.legacy.analytics.LegacyEvents
import ru.pelrorex.modules.match.legacy.analytics.Screens
import ru.pelrorex.modules.match.legacy.api.model.MatchLiveVideoMessagesHolder
import ru.pelrorex.modules.match.legacy.api.model.MatchOnline
import ru.pelrorex.modules.match.legacy.api.model.MatchOnlineState
import ru.pelrorex.modules.match.legacy.di.components.LegacyMatchComponent
import ru.pelrorex.modules.match.legacy.entities.Game
import ru.pelrorex.modules.match.legacy.tasks.LoadLiveVideosTask
import ru.pelrorex.modules.match.legacy.tasks.MatchOnlineTask
import ru.pelrorex.modules.match.legacy.tasks.match.MatchOnlineStateTask
import ru.pelrorex.modules.match.legacy.tasks.match.VoteForTeamTask
import ru.pelrorex.modules.match.legacy.ui.activities.MatchActivity
import ru.pelrorex.modules.match.legacy.ui.adapters.MatchViewAdapter
import ru.pelrorex.modules.match.legacy.ui.adapters.util.ItemAdapterDecoration
import ru.pelrorex.modules.match.legacy.ui.delegates.match.MatchTabsId
import ru.pelrorex.modules.match.legacy.ui.fragments.match.BaseMatchFragment
import ru.pelrorex.modules.match.legacy.ui.view.match.GamesPopUpView
import ru.pelrorex.modules.match.legacy.ui.view.match.GamesPopUpWindow
import ru.pelrorex.modules.match.legacy.ui.view.match.MatchFooter
import ru.pelrorex.modules.match.legacy.ui.view.match.MatchVoteBar
import ru.pelrorex.modules.match.legacy.util.toFavorite
import ru.pelrorex.modules.match.ui.activities.PlayerActivity
import ru.pelrorex.modules.match.ui.activities.TeamActivity
import ru.pelrorex.modules.match.ui.activities.TournamentActivity
import ru.pelrorex.modules.match.ui.bottomsheet.MatchOnlineBottomSheetDialog
import ru.pelrorex.modules.match.ui.items.bookmaker.BookmakerBlockItem
import ru.pelrorex.modules.match.ui.viewmodels.matchonline.BookmakerViewModel
import ru.pelrorex.modules.match.ui.viewmodels.matchonline.BookmakerViewModel.BookmakerAction
import ru.pelrorex.modules.match.ui.viewmodels.matchonline.BookmakerViewModel.BookmakerActionType
import ru.pelrorex.modules.storage.model.match.Favorite
import ru.pelrorex.modules.storage.model.match.Vote
import ru.pelrorex.modules.utils.AndroidUtils
import ru.pelrorex.modules.utils.text.StringUtils
import ru.pelrorex.modules.utils.ui.Views
import rx.Subscription

class MatchOnlineFragment : BaseMatchFragment() {

    /**
     * The view model is created lazily with the injected factory, so it must not be read before
     * inject has filled viewModelFactory; its first use is in onCreateView.
     */
    private val bookmakerViewModel: BookmakerViewModel by viewModels {
        viewModelFactory
    }

    @Inject
    lateinit var sessionManager: SessionManager

    @Inject
    lateinit var calendarDelegate: CalendarDelegate

    @Inject
    lateinit var calendarManager: CalendarManager

    @Inject
    lateinit var favManager: FavoritesManager

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var stateTasks: Provider<MatchOnlineStateTask>

    @Inject
    lateinit var voteTasks: Provider<VoteForTeamTask>

    @Inject
    lateinit var favoritesTaskManager: FavoritesTaskManager

    /**
     * Nullable and injected as a plain field, yet every use below dereferences it with !!, so
     * injection must have set it before onCreateView runs.
     */
    @Inject
    @JvmField
    var showAd: ShowAdHolder? = null

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    private val compositeDisposable = CompositeDisposable()

    /**
     * Copies of the base class's matchId and match taken in onCreate; _match is re-read whenever
     * matchOnlineSubject emits true, and the subscribe toggle reads and flips it.
     */
    private var _matchId: Long = 0
    private var _match: MatchOnline? = null
    private var categoryId: Long = 0
    /**
     * Latest state from MatchOnlineStateTask, null until the first successful state event; onVote
     * writes the user's choice into it directly.
     */
    private var matchState: MatchOnlineState? = null

    /**
     * Set by LoadLiveVideosTask.Event; until that event arrives getUrl returns null for every key.
     */
    private var videosHolder: MatchLiveVideoMessagesHolder? = null
    /**
     * Tokens returned by executor.execute; the event handlers drop any event whose token differs,
     * so only the response to the latest request of each kind is acted on.
     */
    private var stateTaskToken = 0
    private var voteTaskToken = 0
    private var viewAdapter: MatchViewAdapter? = null
    /**
     * Subscription to matchOnlineSubject, kept across view recreation and released in onDestroy.
     */
    private var subjectSubscription: Subscription? = null

    private var bannerView: AdManagerAdView? = null
    /**
     * Last bookmaker block delivered by BookmakerViewModel; while it is null each accepted state
     * event asks for a load, and the bottom sheet cannot open.
     */
    private var bookmakerBlockItem: BookmakerBlockItem? = null

    private val adapterCallback = object : MatchViewAdapter.AdapterCallback {

        // The vote is sent in the background, but the panel is hidden and matchState.userVote is
        // set at once, without waiting for the VoteForTeamTask.Event.
        override fun onVote(voteBar: MatchVoteBar, choice: Int) {
            val vote = Vote(this@MatchOnlineFragment.matchId, choice)
            voteTaskToken = executor.execute(voteTasks.get().withParams(vote))
            voteBar.hideVotePanel()
            matchState?.userVote = choice
        }

        override fun onMatchClick(matchId: Long) {
            activity?.let {
                MatchActivity.start(it, matchId)
            }
        }

        override fun showGames(anchorView: View?, games: List<Game>?) {
            if (!isAdded) return
            // The context comes from the anchor, so with no anchor nothing is shown; the popup
            // view gets this same callback, so taps inside it reach these handlers.
            anchorView?.context?.let {
                val contentView = GamesPopUpView(it)
                    .also { view ->
                        view.callback = this
                        view.setGames(games)
                    }
                GamesPopUpWindow(it).apply {
                    this.contentView = contentView
                    this.isFocusable = true
                    this.width = ViewGroup.LayoutParams.WRAP_CONTENT
                    this.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    this.showAsDropDown(anchorView)
                }
            }
        }

        override fun onSubscribeButtonClick(footer: MatchFooter?) {
            // The add or remove task is submitted first, then the local flag flips so the footer
            // and options menu show the new state immediately; analytics are sent only when
            // adding.
            _match?.let { match ->
                if (match.isFavorite) {
                    favoritesTaskManager.remove(match.toFavorite(resources))
                } else {
                    analytics
                        .track(LegacyEvents.SUBSCRIBE_TO_MATCH, match.id, Screens.withId("match/%d/info", match.id))
                    favoritesTaskManager.add(match.toFavorite(resources))
                }
                match.isFavorite = !match.isFavorite
                footer?.updateSubscribeButtonState(match.isFavorite)
                if (isAdded) {
                    requireActivity().invalidateOptionsMenu()
                }
            }
        }

        override fun onCalendarButtonClick(footer: MatchFooter?) {
            calendarDelegate.toggleCalendarEvent(match)
        }

        override fun onPlayerClick(tagId: Long) {
            activity?.let { PlayerActivity.start(it, tagId) }
        }

        override fun onTournamentClick() {
            if (isAdded) {
                // Reads the base class's match rather than _match; the activity starts only while
                // the fragment is attached.
                val tournament = match.tournament
                TournamentActivity.start(requireActivity(), tournament.id)
            }
        }

        override fun onHomeTeamClick() {
            val homeTeam = match.homeTeam
            onTeamClick(homeTeam)
        }

        override fun onGuestTeamClick() {
            val guestTeam = match.guestTeam
            onTeamClick(guestTeam)
        }

        private fun onTeamClick(team: MatchOnline.Team) {
            // A tagId of 0 means there is no team page, so the click is ignored.
            if (isAdded && team.tagId != 0L) {
                analytics.track("team_click", team.tagId, screenName)
                TeamActivity.start(requireActivity(), team.tagId)
            }
        }

        override fun openLink(url: String?) {
            analytics.track("broadcast", "click")
            UrlVideoActivity.start(
                activity,
                url,
                match.homeTeam.name + " - " + match.guestTeam.name
            )
        }

        override fun getUrl(tvUrl: String?): String? {
            // Maps the TV url to a playable url through the live video holder.
            return videosHolder?.get(tvUrl)
        }

        override fun playVideo(url: String?, isTv: Boolean) {
            showVideo(sessionManager, url)
        }

        override fun openBookmaker(url: String?, action: BookmakerAction) {
            sendBookmakerAnalytics(action)
            AndroidUtils.openUrlInBrowser(context, url)
        }

        override fun onOnboardingClick() {
            val activity = requireActivity()
            val type = Categories.byId(categoryId)

            // Switches to the coefficients tab only when hosted by MatchActivity and the category
            // resolves to football or hockey; any other case ignores the click.
            if (activity is MatchActivity && (type == Categories.FOOTBALL || type == Categories.HOCKEY)) {
                activity.selectCoeffsFragment()
            }
        }

        override fun onOnboardingCloseClick() {
            // The closure is stored in the session; the state event handler re-adds the item only
            // when needToShowMatchPromobet returns true.
            sessionManager.setMatchPromobetWasClosed()
            viewAdapter?.removePromobetItem()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _matchId = matchId
        categoryId = getCategoryId()
        _match = match

        setHasErrorView(false)

        // The delegate receives the activity and fragment before trackEvent is called; calendar
        // changes come back through onCalendarEventChanged.
        calendarDelegate.onCreate(compatActivity)
        calendarDelegate.setFrg(this)
        calendarDelegate.setOnCalendarEventChangedCallback {
            onCalendarEventChanged(it)
        }
        calendarDelegate.trackEvent(match)

        // Only true emissions act: _match is re-read, the targeting map goes to the adapter, and
        // updateMatch starts a new state request.
        subjectSubscription = matchOnlineSubject.subscribe { eventUpdated ->
            if (eventUpdated) {
                _match = match
                viewAdapter?.setSpecialTargetingMap(specialTargetingMap)
                updateMatch() // обновить дополнительную инфу
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Football matches use their own list layout; every other category uses the generic one.
        val layoutRes = if (Categories.isFootball(categoryId)) R.layout.fragment_refreshable_list_football else R.layout.fragment_refreshable_list
        val view = inflater.inflate(layoutRes, container, false)
        val context = inflater.context

        val listView = Views.find<RecyclerView>(view, R.id.recycler_view)
        val swipeRefreshLayout = Views.find<SwipeRefreshLayout>(view, R.id.swipe_refresh_layout)

        // The banner exists only when ads are shown; otherwise the adapter gets null and the
        // lifecycle methods skip the banner.
        if (showAd!!.get())
            bannerView = AdManagerAdView(compatActivity)

        viewAdapter = MatchViewAdapter(getContext(), adapterCallback, imageLoader, appConfig.bannerAd, bannerView, categoryId)

        val layoutManager = LinearLayoutManager(context)
        listView.layoutManager = layoutManager
        // Couples list overscroll to the swipe-to-refresh layout.
        listView.addOnScrollListener(OverscrollOnScrollListener(layoutManager, swipeRefreshLayout))
        listView.addItemDecoration(ItemAdapterDecoration(ContextCompat.getDrawable(context, R.drawable.list_divider), true))
        listView.adapter = viewAdapter
        listView.setHasFixedSize(false)

        calendarDelegate.onCreateView(view)

        // Each delivered item is added to the list and remembered, then its view events are sent;
        // observing with viewLifecycleOwner stops delivery once the view is destroyed.
        bookmakerViewModel.item.observe(viewLifecycleOwner) {item ->
            viewAdapter?.addBookmakerItem(item)
            bookmakerBlockItem = item

            sendBookmakerShowAnalytics()
        }

        return view
    }

    override fun onFragmentSelected() {
        super.onFragmentSelected()

        // Re-sends the bookmaker view events every time this tab is selected, not only when the
        // item first arrives.
        sendBookmakerShowAnalytics()
    }

    private fun sendBookmakerShowAnalytics() {
        // Sends one VIEW event per block the item carries: coefficients, watch-and-bet, win, and
        // the coefficient line when showProvided is set; with no item nothing is sent.
        bookmakerBlockItem?.let { item ->

            if (item.coefs != null)
                sendBookmakerAnalytics(BookmakerAction(BookmakerEvent.COEFFS, item.bookmaker, BookmakerActionType.VIEW))

            if (item.bet != null)
                sendBookmakerAnalytics(BookmakerAction(BookmakerEvent.WATCH_AND_BET, item.bookmaker, BookmakerActionType.VIEW))

            if (item.win != null) {
                sendBookmakerAnalytics(BookmakerAction(BookmakerEvent.WIN, item.bookmaker, BookmakerActionType.VIEW))
            }

            if (item.showProvided)
                sendBookmakerAnalytics(BookmakerAction(BookmakerEvent.COEFFS_LINE, item.bookmaker, BookmakerActionType.VIEW))
        }
    }

    private fun sendBookmakerAnalytics(action: BookmakerAction) {
        // Team clicks report the team's tag id, e.g. TEAM_1 with home tagId 42 gives "click_42"; a
        // draw gives "click_" plus the type's value, and every other type sends its value as is.
        val value = when(action.type) {
            BookmakerActionType.TEAM_1 -> "click_" + match.homeTeam.tagId
            BookmakerActionType.TEAM_2 -> "click_" + match.guestTeam.tagId
            BookmakerActionType.DRAW -> "click_${action.type.value}"
            else -> action.type.value
        }

        analytics.track(action.event, value, screenName)
    }

    /**
     * The cast expects the injector's component to be a LegacyMatchComponent; any other component
     * throws ClassCastException.
     */
    override fun inject(injector: Injector) {
        (injector.component() as LegacyMatchComponent).inject(this)
    }

    override fun getScreenName(): String {
        // The same screen path, formatted with the match id, is used by the subscribe and vote
        // analytics.
        return Screens.withId("match/%d/info", matchId)
    }

    override fun onResume() {
        super.onResume()
        if (bannerView != null) {
            bannerView!!.resume()
        }
    }

    override fun onPause() {
        super.onPause()
        if (bannerView != null) {
            bannerView!!.pause()
        }
    }

    override fun onStart() {
        super.onStart()
        // The broadcast view event is sent on every start while the match has a non-empty live
        // link.
        if (match != null && StringUtils.notEmpty(match.liveLink)) {
            analytics.track("broadcast", "view")
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MatchOnlineStateTask.Event) {
        // Loading is ended before the token check, so a stale, failed or detached response still
        // stops the loading indicator.
        onLoadingFinished()
        if (stateTaskToken != event.token) {
            return
        }
        if (!isAdded) {
            return
        }
        if (event.isError) {
            return
        }
        matchState = event.value

        // Pushes the match together with the new state into the list; viewAdapter is set in
        // onCreateView.
        viewAdapter!!.scatter(match, matchState)

        // Betting content needs ads shown, configured bookmaker ids and betting ads allowed; once
        // bookmakerBlockItem is set, later events skip the load.
        if (showAd!!.get() && funcConfig.matchBettingInContentBookmakerIds.isNotEmpty() && showAd!!.areBettingAdsAllowed()) {
            if (bookmakerBlockItem == null)
                bookmakerViewModel.load(_matchId, event.value.viewState.showWinlineButton())

            if (sessionManager.needToShowMatchPromobet() && funcConfig.promobetMatchEnabled)
                viewAdapter?.addPromobetItem()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: VoteForTeamTask.Event) {
        // Ignores results of votes other than the latest one.
        if (voteTaskToken != event.token) return

        // The bottom sheet opens only when ads and config allow it and openBottomSheetDialog then
        // finds a bookmaker item with a URL.
        if (showAd!!.get() && funcConfig.showMatchBettingBottomDialog)
            openBottomSheetDialog()

        analytics.track(LegacyEvents.MATCH_RESULT_VOTE, matchId, Screens.withId("match/%d/info", matchId))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MatchOnlineTask.Event) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: LoadLiveVideosTask.Event) {
        // Replaces the video holder that getUrl reads for TV links.
        videosHolder = event.value
    }

    override fun getTabId(): Int {
        return MatchTabsId.ONLINE
    }

    override fun isContentScreen() = true

    /**
     * Pull to refresh reloads only while the fragment is attached.
     */
    override fun onRefresh() {
        if (isAdded) {
            loadMatch()
        }
    }

    override fun updateStarted() {
        loadMatch()
    }

    override fun shouldExecuteRequestOnViewCreated(): Boolean {
        return true
    }

    override fun executeRequest(forceUpdate: Boolean) {
        loadMatch()
    }

    protected fun updateMatch() {
        if (!isAdded) return

        val match = this.match
        // Runs only for the match this fragment was created for; the returned token lets onEvent
        // accept just this response.
        if (match?.id == matchId) {
            merge(match, match)
            stateTaskToken = executor.execute(stateTasks.get().withParams(match))
        }
    }

    fun updateMatchFavorite(newValue: Boolean) {
        // The adapter's footer button is updated even when there is no match object.
        if (match != null) {
            match.isFavorite = newValue
        }
        viewAdapter?.footer?.updateSubscribeButtonState(newValue)
    }

    /**
     * Flags are re-read from the managers only where the two copies disagree; with match1 null,
     * match2 is returned untouched.
     */
    private fun merge(match1: MatchOnline?, match2: MatchOnline): MatchOnline {
        // обновим состояние мои матчи и календаря
        if (match1 != null) {
            if (match1.isFavorite != match2.isFavorite) {
                match2.isFavorite = favManager.isFavorite(Favorite.TYPE_MATCH, match2.id)
            }
            if (match1.isInCalendar != match2.isInCalendar) {
                match2.isInCalendar = calendarManager.verifyEvent(match2)
            }
        }
        return match2
    }

    private fun onCalendarEventChanged(event: CalendarEvent) {
        val id = event.calendarEventId
        // Only additions to the calendar are tracked, with the calendar event id; the footer
        // button follows the new state either way.
        if (event.isInCalendar) {
            analytics.track(
                LegacyEvents.ADD_MATCH_TO_CALENDAR,
                id,
                "match_center"
            )
        }
        viewAdapter!!.footer.updateCalendarButtonState(event.isInCalendar)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // Hands the permission result to the delegate so it can finish the calendar action that
        // asked for it.
        calendarDelegate.onRequestPermissionResult(requestCode, grantResults)
    }

    /**
     * Teardown order: the calendar delegate is released first, then the banner is destroyed, and
     * finally the Rx disposables are dropped, all before the view goes away.
     */
    override fun onDestroyView() {
        calendarDelegate.onDestroyView()
        if (bannerView != null) {
            bannerView!!.destroy()
        }
        compositeDisposable.dispose()
        super.onDestroyView()
    }

    override fun onDestroy() {
        calendarDelegate.onDestroy()
        // The match subject subscription is made in onCreate and dropped here, so a recreated
        // view still receives match updates.
        RxUtils.safeUnsubscribe(subjectSubscription)
        super.onDestroy()
    }

    private fun openBottomSheetDialog() {
        // Needs both a bookmaker item and a non-empty bottomSheetUrl; otherwise no dialog is
        // shown.
        val item = bookmakerBlockItem ?: return
        val url = item.bottomSheetUrl
        if (url.isNullOrEmpty()) return

        val dialog = MatchOnlineBottomSheetDialog.newInstance(matchId, item.bookmaker, url)
        dialog.show(parentFragmentManager,"MatchOnlineBottomSheetDialog")
    }

    companion object
}
