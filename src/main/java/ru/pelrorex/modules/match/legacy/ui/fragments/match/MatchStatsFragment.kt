/*
 * Shows the match statistics tab. For a started match it loads both teams' stats; otherwise it
 * shows head-to-head matches through TeamsMatchesDelegate, which pages more in through its
 * callback. executeRequest and updateMatch feed onMatchUpdate, which picks the branch and starts a
 * task on the executor. Results come back as EventBus events on the main thread and are accepted
 * only when their token matches the last task started. A subscription to matchOnlineSubject
 * refreshes ad targeting and sets up the banner, which is displayed after stats are bound.
 */
package ru.pelrorex.modules.match.legacy.ui.fragments.match

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import javax.inject.Inject
import javax.inject.Provider
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import ru.pelrorex.modules.core.ads.DfpBannerLoader
import ru.pelrorex.modules.core.ads.special.SpecialTargetingHelper
import ru.pelrorex.modules.core.di.Injector
import ru.pelrorex.modules.core.legacy.util.rx.RxUtils
import ru.pelrorex.modules.match.R
import ru.pelrorex.modules.match.legacy.analytics.Screens
import ru.pelrorex.modules.match.legacy.api.model.MatchOnline
import ru.pelrorex.modules.match.legacy.di.components.LegacyMatchComponent
import ru.pelrorex.modules.match.legacy.tasks.MatchOnlineTask
import ru.pelrorex.modules.match.legacy.tasks.match.MatchTeamsStatTask
import ru.pelrorex.modules.match.legacy.tasks.match.TeamsMatchesTask
import ru.pelrorex.modules.match.legacy.ui.delegates.MatchStatsDelegate
import ru.pelrorex.modules.match.legacy.ui.delegates.TeamsMatchesDelegate
import ru.pelrorex.modules.match.legacy.ui.delegates.match.MatchTabsId
import ru.pelrorex.modules.match.ui.activities.TeamActivity
import rx.Subscription

class MatchStatsFragment : BaseMatchFragment(), MatchStatsDelegate.Callback {
    private var mMatch: MatchOnline? = null
    private var mMatchId: Long = 0

    private var mStatsDelegate: MatchStatsDelegate? = null
    @Inject lateinit var mMatchesDelegate: TeamsMatchesDelegate

    /**
     * These hold the tokens returned by executor.execute for the latest stats and matches tasks;
     * events carrying any other token are stale and ignored.
     */
    private var mStatTaskToken = 0
    private var mMatchesTaskToken = 0

    @Inject lateinit var mTeamsMatchesTasks: Provider<TeamsMatchesTask>
    @Inject lateinit var mTeamsStatTasks: Provider<MatchTeamsStatTask>

    /**
     * Paging requests from the matches delegate load a further page uncached, from the given
     * position with the given count; this relies on mMatch having been set by onMatchUpdate.
     */
    private val matchesDelegateCallback =
        TeamsMatchesDelegate.Callback { from, count ->
            loadMatches(
                mMatch,
                from, count,
                false
            )
        }
    private var targetingMap = HashMap<String, Any>()
    private lateinit var bannerLoader: DfpBannerLoader
    private var subjectSubscription: Subscription? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mMatchesDelegate.setCallback(matchesDelegateCallback)
        mStatsDelegate = MatchStatsDelegate()
        mStatsDelegate?.setCallback(this)
        bannerLoader = DfpBannerLoader()
        // Only a non-null true emission refreshes targeting and re-applies the match; the banner
        // loader is initialised only when the new targeting map is non-empty and ads are enabled.
        subjectSubscription =
            matchOnlineSubject.subscribe { updateAds: Boolean? ->
                if (updateAds != null && updateAds) {
                    targetingMap = specialTargetingMap
                    updateMatch()
                    if (targetingMap.isNotEmpty()
                        && showAd.get()) {
                        bannerLoader.init(
                            requireContext(),
                            appConfig.bannerAd,
                            bannersRequestBuilder.build()
                        )
                    }
                }
            }
    }

    /**
     * Built anew on each read, so it always reflects the current targetingMap.
     */
    private val bannersRequestBuilder: AdManagerAdRequest.Builder
        get() = SpecialTargetingHelper.getAdRequestBuilder(targetingMap)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_match_stats, container, false)
        mMatchesDelegate.setLifecycle(lifecycle)
        mMatchesDelegate.onViewCreated(view)
        mStatsDelegate!!.onViewCreated(view, savedInstanceState)
        return view
    }

    override fun onResume() {
        super.onResume()
        mMatchesDelegate.onResume()
    }

    override fun onPause() {
        super.onPause()
        mMatchesDelegate.onPause()
    }

    public override fun shouldExecuteRequestOnViewCreated(): Boolean {
        return true
    }

    override fun onSaveInstanceState(savedInstanceState: Bundle) {
        super.onSaveInstanceState(savedInstanceState)
        mStatsDelegate!!.onSaveInstanceState(savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        bannerLoader.destroy()
        mMatchesDelegate.onDestroyView()
        mStatsDelegate!!.onDestroyView()
    }

    override fun onDestroy() {
        // The subject subscription made in onCreate is released with the fragment, so it survives
        // view recreation.
        RxUtils.safeUnsubscribe(subjectSubscription)
        super.onDestroy()
    }

    override fun onFragmentSelected() {
        if (mStatsDelegate != null) {
            mStatsDelegate!!.setVisible(true)
        }
    }

    override fun onRefresh() {
        if (isAdded) {
            loadMatch()
        }
    }

    /**
     * Records the current match id first so later updateMatch calls can tell whether they still
     * concern this match; a match already available is applied at once instead of being loaded.
     */
    override fun executeRequest(cached: Boolean) {
        mMatchId = matchId
        val match = match

        if (match == null) {
            loadMatch()
        } else {
            onMatchUpdate(match)
            onLoadingFinished()
        }
    }

    fun updateMatch() {
        // Skips updates for a match other than the one this fragment last handled.
        if (mMatchId != matchId) return

        val match = match
        onMatchUpdate(match!!)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MatchOnlineTask.Event) {
        // общий никак не обрабатываем
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MatchTeamsStatTask.Event) {
        // Progress is hidden before the token check, so even a stale stats result stops the
        // spinner.
        hideProgress()
        if (mStatTaskToken != event.token) {
            return
        }
        if (handleEvent(event)) {
            return
        }

        val result = event.value
        // Stats count as present only when both teams have them; if either is missing, the bind
        // and the banner are skipped and updateZeroView receives false.
        val show = result.firstTeamStat != null && result.secondTeamStat != null
        updateZeroView(show)
        if (show) {
            mStatsDelegate!!.bind(mMatch, result)
            if (showAd.get()) {
                val bannerView: LinearLayout = mStatsDelegate!!.bannerView
                bannerLoader.displayBanner(bannerView)
            }
        }
        // The matches delegate is reset after every stats result that passes the token and
        // handleEvent checks.
        mMatchesDelegate.reset()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: TeamsMatchesTask.Event) {
        if (mMatchesTaskToken != event.token) {
            return
        }
        if (handleEvent(event)) {
            mMatchesDelegate.reset()
            return
        }
        // Head-to-head results are bound only while the match has not started, because a started
        // match shows team stats instead.
        if (!mMatch!!.isStarted) mMatchesDelegate.bind(event.value)
    }

    override fun onTeamClick(teamId: Long) {
        if (activity != null) {
            analytics.track("team_click", teamId, screenName)
            TeamActivity.start(requireActivity(), teamId)
        }
    }

    private fun onMatchUpdate(match: MatchOnline) {
        mMatchId = match.id
        mMatch = match

        // A started match goes to loadStats; one not yet started binds head-to-head data and
        // fetches the first page, with cache allowed, only if the delegate says it needs matches.
        if (match.isStarted) {
            loadStats()
        } else {
            mMatchesDelegate.bind(match)
            if (mMatchesDelegate.shouldLoadMatches()) {
                loadMatches(match, null, null, true)
            }
        }
    }

    private fun loadStats() {
        showProgress()
        // Storing the new token makes the event from any earlier, still-running stats task be
        // ignored.
        mStatTaskToken = executor.execute(
            mTeamsStatTasks.get().apply { withParams(matchId, false) }
        )
    }

    /**
     * onMatchUpdate passes null from and count with cached true; the paging callback passes
     * explicit values with cached false.
     */
    private fun loadMatches(match: MatchOnline?, from: Long?, count: Int?, cached: Boolean) {
        val homeTeam = match!!.homeTeam
        val guestTeam = match.guestTeam
        mMatchesTaskToken = executor.execute(
            mTeamsMatchesTasks.get().apply { withParams(homeTeam.id, guestTeam.id, from, count, cached) }
        )
    }

    override fun inject(injector: Injector) {
        injector.component<LegacyMatchComponent>().inject(this)
    }

    override fun getTabId(): Int {
        return MatchTabsId.STATS
    }

    override fun isContentScreen(): Boolean {
        return true
    }

    override fun getScreenName(): String {
        // Before kickoff the screen is tracked as head-to-head, otherwise as stats; with no match
        // yet it falls back to the stats name.
        return if (mMatch != null && !mMatch!!.isStarted) Screens.withId(Screens.MATCH_H2H, matchId) else Screens.withId(Screens.MATCH_STAT, matchId)
    }

    companion object
}
