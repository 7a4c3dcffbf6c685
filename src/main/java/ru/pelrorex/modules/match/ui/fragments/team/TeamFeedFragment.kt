/*
 * Shows a team's feed as an endless list of news and match rows, with ads placed among them and,
 * when allowed, a bookmaker block. onCreate builds the adapter and an EndlessListDelegate, hands
 * it reloadFeed, loadMoreFeed and handleClick, and starts the first load. getFeed resolves the
 * team's matches and pairs feed items with bookmaker blocks. It puts the matches at the start of
 * the list and passes the result to the delegate. Two fields are shared by every load. The mutable
 * params holds the paging cursor, and contentSubscription keeps at most one load alive at a time.
 * Because the instance is retained, data loads once in onCreate, while the view hooks reattach the
 * delegates to each new view.
 */
package ru.pelrorex.modules.match.ui.fragments.team

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.bumptech.glide.load.resource.drawable.GlideDrawable
import com.bumptech.glide.request.target.Target

import javax.inject.Inject

import ru.pelrorex.modules.core.ads.special.AdRequestMapBuilder
import ru.pelrorex.modules.core.ads.special.SpecialTargetingHelper
import ru.pelrorex.modules.core.ads.unitead.UniteAdPositioning
import ru.pelrorex.modules.core.ads.unitead.item.UniteAdRequestItem
import ru.pelrorex.modules.core.calendar.CalendarDelegate
import ru.pelrorex.modules.core.calendar.CalendarEvent
import ru.pelrorex.modules.core.categories.CategoriesManager
import ru.pelrorex.modules.core.config.MainRouter
import ru.pelrorex.modules.core.config.app.ApplicationConfig
import ru.pelrorex.modules.core.di.Injector
import ru.pelrorex.modules.core.legacy.util.rx.RxUtils
import ru.pelrorex.modules.core.runners.content.IContentRunnerFactory
import ru.pelrorex.modules.core.ui.delegates.list.EndlessListDelegate
import ru.pelrorex.modules.core.ui.fragments.BaseFragment
import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.core.ui.util.ImageLoader
import ru.pelrorex.modules.core.user.TextSizeFamily
import ru.pelrorex.modules.core.user.UIPreferences
import ru.pelrorex.modules.core.util.FavoritesTaskManager
import ru.pelrorex.modules.core.util.UrlOpenResolver
import ru.pelrorex.modules.core.util.extensions.argument
import ru.pelrorex.modules.core.util.rx.toRx1
import ru.pelrorex.modules.feed.analytics.TagScreens
import ru.pelrorex.modules.feed.analytics.helper.TeaserViewTracker
import ru.pelrorex.modules.feed.ui.items.FeedItem
import ru.pelrorex.modules.feed.util.trackTeaserViews
import ru.pelrorex.modules.legacy.utils.CollectionUtils
import ru.pelrorex.modules.match.R
import ru.pelrorex.modules.match.di.components.MatchComponent
import ru.pelrorex.modules.match.legacy.analytics.LegacyEvents
import ru.pelrorex.modules.match.legacy.api.model.MatchStatus
import ru.pelrorex.modules.match.legacy.api.model.team.TeamInfo
import ru.pelrorex.modules.match.legacy.cache.TeamFeedParams
import ru.pelrorex.modules.match.legacy.cache.TeamFeedSource
import ru.pelrorex.modules.match.legacy.ui.activities.MatchActivity
import ru.pelrorex.modules.match.legacy.ui.adapters.MatchesTagFeedAdapter
import ru.pelrorex.modules.match.legacy.ui.holders.MatchViewHolderBase
import ru.pelrorex.modules.match.legacy.ui.items.BaseMatchItem
import ru.pelrorex.modules.match.legacy.util.MatchExtensions
import ru.pelrorex.modules.match.repository.BookmakerCoefsRepository
import ru.pelrorex.modules.match.sources.params.TeamParams
import ru.pelrorex.modules.match.ui.adapters.holders.bookmaker.BookmakerSmallBlockViewHolder
import ru.pelrorex.modules.match.ui.adapters.holders.teamfeed.FeedMatchHolder
import ru.pelrorex.modules.match.ui.items.bookmaker.BookmakerSmallBlockItem
import ru.pelrorex.modules.match.ui.items.teamfeed.FeedMatchItem
import ru.pelrorex.modules.match.ui.items.teamfeed.FlagmanFeedMatchItem
import ru.pelrorex.modules.storage.model.match.Favorite

import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

import timber.log.Timber

/**
 * Answers the match holder callbacks for team logos, calendar icons and subscribe icons.
 * MatchViewHolderBaseCallback below covers the position-based match holders.
 */
class TeamFeedFragment : BaseFragment(), FeedMatchHolder.Callback {

    /**
     * Read from the fragment arguments and set only by newInstance. onCreate works on
     * createClone() of it, and screenName still reads teamId from this object.
     */
    private var initialParams: TeamFeedParams by argument()

    private var fromSidebar: Boolean by argument()

    /**
     * When true and the params carry no matches, getParamsObservable fetches team info before each
     * full load.
     */
    private var showMatches: Boolean by argument()

    /**
     * Passed through to appendMatchesToStart on every full load.
     */
    private var showMatchesSectionName: Boolean by argument()

    /**
     * Working params that getFeed and loadMoreFeed change in place. handleClick clones it for each
     * opened item, so paging here is not disturbed.
     */
    private lateinit var params: TeamFeedParams

    private var delegate: EndlessListDelegate<Item>? = null

    private var adapter: MatchesTagFeedAdapter? = null

    /**
     * getFeed and loadMoreFeed each unsubscribe the previous load before starting theirs, and
     * onDestroy cancels whatever is left.
     */
    private var contentSubscription: Subscription? = null

    /**
     * Every image request made by the adapter and by loadTeamLogo adds its target here, so
     * onDestroyView can clear them together.
     */
    private val glideTargets: MutableList<Target<GlideDrawable>> = mutableListOf()

    @Inject
    lateinit var dataSource: TeamFeedSource

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var runnerFactory: IContentRunnerFactory

    @Inject
    lateinit var uiPrefs: UIPreferences

    @Inject
    lateinit var router: MainRouter

    @Inject
    lateinit var calendarDelegate: CalendarDelegate

    @Inject
    lateinit var categoriesManager: CategoriesManager

    @Inject
    lateinit var favManager: FavoritesTaskManager

    @Inject
    lateinit var urlResolver : UrlOpenResolver

    @Inject
    lateinit var teaserViewTracker: TeaserViewTracker

    @Inject
    lateinit var bookmakerCoefsRepository: BookmakerCoefsRepository

    @Inject
    lateinit var adRequestMapBuilderFactory: AdRequestMapBuilder.Factory

    /**
     * Both clicks open a URL behind a progress dialog. handleClick reuses onCoefsClick when the
     * whole block is tapped.
     */
    private val bookmakerSmallBlockCallback = object : BookmakerSmallBlockViewHolder.Callback {
        override fun onCoefsClick(item: BookmakerSmallBlockItem) = openUrl(item.coeffsUrl)

        override fun onBroadcastClick(item: BookmakerSmallBlockItem) = openUrl(item.broadcastUrl)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment, adapter, delegate and loaded items outlive a configuration change; only
        // the view methods run again.
        retainInstance = true

        // This must run before the delegate is built, since buildMap reads params.categoryId and
        // params.tagId.
        params = initialParams.createClone()

        // The third constructor parameter keeps its default value
        adapter = MatchesTagFeedAdapter(uiPrefs, this, loadImageCallback = { url, target ->
            glideTargets += imageLoader.load(url, R.drawable.img_placeholder, target)
        }, matchSharedInfo = MatchViewHolderBase.SharedInfo(context), callback = MatchViewHolderBaseCallback(),
                bookmakerSmallBlockCallback = bookmakerSmallBlockCallback)

        // The first argument is 5 when the bookmaker block is on and 4 otherwise. The same
        // condition decides whether getBookmakersObservable fetches blocks.
        val adPositioning = UniteAdPositioning(if (isNeedToShowBookmakerBlock()) 5 else 4, 7, 6,
                UniteAdRequestItem.getBigNativeRequestItem(appConfig.nativeAdBig))
        // The delegate must exist before the text size subscriptions and loadFeed below, because
        // both dereference it with !!.
        delegate = EndlessListDelegate(adapter!!, ::reloadFeed, ::loadMoreFeed, ::handleClick).apply {
            setShowAd(this@TeamFeedFragment.showAd)
            setNeedToFixCoordinatorLayoutOverscrollIssue(true)
            setClientPositioning(adPositioning)
            setSpecialTargetingMap(buildMap())
            onCreate(compatActivity)

            trackTeaserViews(teaserViewTracker, screenName, lifecycle)
        }

        // Changes made through the calendar delegate come back to onCalendarEventChanged, which
        // updates the matching row.
        with(calendarDelegate) {
            onCreate(compatActivity)
            setFrg(this@TeamFeedFragment)
            setOnCalendarEventChangedCallback { onCalendarEventChanged(it) }
        }

        // Any of the three text size families changing makes the list redraw; the subscriptions
        // end with the fragment, as they are made once here and serve each view.
        uiPrefs.textSize[TextSizeFamily.TITLE]!!.compose(unsubscribeOnDestroy()).subscribe { delegate!!.onTextSizeChanged() }
        uiPrefs.textSize[TextSizeFamily.NEWS_LIST]!!.compose(unsubscribeOnDestroy()).subscribe { delegate!!.onTextSizeChanged() }
        uiPrefs.textSize[TextSizeFamily.MATERIALS_LIST]!!.compose(unsubscribeOnDestroy()).subscribe { delegate!!.onTextSizeChanged() }

        // Loading here rather than in onCreateView means a retained fragment fetches the feed
        // once, not once per new view.
        loadFeed()
    }

    /**
     * Each new view gets the existing delegate and calendar delegate attached. The progress
     * indicator is styled by the category id.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_list, container, false).apply {
            delegate?.onCreateView(this)
            delegate?.refreshProgressIndicator(params.categoryId)
            calendarDelegate.onCreateView(this)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, but only for screens opened from the sidebar.
        if (fromSidebar) {
            analytics.trackScreenStart(screenName)
        }
    }

    private fun loadFeed() = getFeed()

    private fun reloadFeed() = getFeed(true)

    /**
     * Shared by the first load (reload false) and pull-to-refresh (reload true). Resetting the
     * offsets makes both start from the first page. The zip takes one item list and one list of
     * bookmaker blocks. lastOrNull keeps only the block emitted last, and an empty list yields
     * null. Calendar tracking runs on the main thread, merging runs on io, and the result reaches
     * the delegate on the main thread.
     */
    private fun getFeed(reload: Boolean = false) {
        RxUtils.safeUnsubscribe(contentSubscription)
        params.resetOffsets()

        contentSubscription = getParamsObservable(params)
                .flatMap { params ->
                    getFeedItemsObservable(params, reload).zipWith(getBookmakersObservable(params)) { feedItems, bookmakerItems ->
                        ContentBundle(feedItems, bookmakerItems.lastOrNull(), params)
                    }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { trackCalendarEvents(it.feedItems) }
                .observeOn(Schedulers.io())
                .map {
                    // The boolean is true for the flagman/tribuna or scores-and-video configs.
                    dataSource.appendMatchesToStart(it.feedItems, it.bookmakerItem, it.params,
                            ApplicationConfig.isFlagmanOrTribuna(appConfig) || ApplicationConfig.isScoresAndVideo(appConfig),
                            showMatchesSectionName)
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ delegate!!.finishLoading(it) }, { delegate!!.handleError(it) })
    }

    /**
     * The TeamFeedParams built from the fetched info travels only down this chain, and the params
     * field is not replaced. mainOnly is copied over because the constructor does not take it.
     */
    private fun getParamsObservable(params: TeamFeedParams): Observable<TeamFeedParams> {
        return if (showMatches && CollectionUtils.emptyOrNull(params.matches)) {
            dataSource.getTeamInfo(TeamParams(params.teamId, params.tagId, params.categoryId))
                    .map { info -> TeamFeedParams(params.teamId, params.tagId, params.categoryId, info.matches).apply { mainOnly = params.mainOnly } }
        } else {
            Observable.just(params)
        }
    }

    /**
     * Only matches whose status is not finished get a block request. A failed request becomes an
     * empty stream, so one error drops that block instead of failing the whole zip. When the block
     * is off, a single empty list still lets the zip emit.
     */
    private fun getBookmakersObservable(params: TeamFeedParams): Observable<List<BookmakerSmallBlockItem>> {
        return if (isNeedToShowBookmakerBlock()) {
            with(params) {
                Observable.from(matches)
                        .filter { MatchStatus.forValue(it.statusId).isNotFinished }
                        .flatMap {
                            bookmakerCoefsRepository.getBookmakerSmallBlockItem(it.id, funcConfig).toRx1()
                                    .onErrorResumeNext(Observable.empty<BookmakerSmallBlockItem>())
                        }
                        .toList()
            }
        } else {
            Observable.just(emptyList())
        }
    }

    /**
     * All three must hold: ads shown, the feature flag on, and betting ads allowed.
     */
    private fun isNeedToShowBookmakerBlock(): Boolean {
        return showAd.get() && funcConfig.showSmallBookmakerBlockInTeamFeed && showAd.areBettingAdsAllowed()
    }

    /**
     * The offset plus the last item's id and timestamp form the paging cursor for the next page.
     * This path adds no matches or bookmaker blocks, and errors reach handleError with true.
     */
    private fun loadMoreFeed(last: Item, offset: Int) {
        RxUtils.safeUnsubscribe(contentSubscription)

        params.offset = offset
        params.setLastItemId(last.id)
        params.lastItemTimestamp = last.timestamp

        contentSubscription = getFeedItemsObservable(params, false)
                .subscribe({
                    trackCalendarEvents(it)
                    delegate!!.finishLoadingMore(it)
                }, { delegate!!.handleError(it, true) })
    }

    private fun getFeedItemsObservable(params: TeamFeedParams, reload: Boolean): Observable<List<Item>> {
        return dataSource.getList(params, reload)
    }

    /**
     * Only items that implement CalendarEvent are handed to the calendar delegate.
     */
    private fun trackCalendarEvents(items: List<Item>) {
        CollectionUtils.perform(items) {
            (it as? CalendarEvent)?.let { calendarDelegate.trackEvent(it) }
        }
    }

    /**
     * A FeedItem opens through a content runner, using a params clone with offsets reset and the
     * item's id and postId. Both match item types open MatchActivity. A bookmaker block acts like
     * its coefficients button, and any other item is ignored.
     */
    private fun handleClick(item: Item) {
        if (item is FeedItem) {
            val newParams = params.createClone().apply {
                resetOffsets()
                id = item.id
                postId = item.feed.postId
            }
            val runner = runnerFactory.build(item, "team_feed_source_key", newParams, true)
            if (runner != null) {
                runner.run(router)
            } else {
                Timber.e("can not open content: null runner is built by %s", runnerFactory::class.java.simpleName)
            }
        } else if (item is FeedMatchItem) {
            MatchActivity.start(activity, item.id)
        } else if (item is FlagmanFeedMatchItem) {
            MatchActivity.start(activity, item.id)
        } else if (item is BookmakerSmallBlockItem) {
            bookmakerSmallBlockCallback.onCoefsClick(item)
        }
    }

    /**
     * The item is flipped and marked to animate before the favorite task starts, so the row
     * updates at once.
     */
    private fun handleSubscribeClick(item: FeedMatchItem) {
        val isFavorite = item.isFavorite
        item.isFavorite = !isFavorite
        item.isAnimateSubscribe = true

        val fav = MatchExtensions.toFavorite(params.categoryId, item, resources)
        toggleFavorite(item.id, fav, !isFavorite)

        adapter?.notifyItemChanged(item)
    }

    /**
     * Analytics records only subscriptions, not removals.
     */
    private fun toggleFavorite(id: Long, fav: Favorite, isAdding: Boolean) {
        if (isAdding) {
            analytics.track(LegacyEvents.SUBSCRIBE_TO_MATCH, id, screenName)
            favManager.add(fav)
        } else {
            favManager.remove(fav)
        }
    }

    private fun handleCalendarClick(item: CalendarEvent) {
        calendarDelegate.toggleCalendarEvent(item)
    }

    /**
     * The row is found by calendar event id, and an index below 0 means it is not in the list, so
     * nothing changes. Only the two match item types carry isInCalendar. Analytics fires only when
     * the event was added.
     */
    private fun onCalendarEventChanged(event: CalendarEvent) {
        val eventId = event.calendarEventId
        if (event.isInCalendar) {
            analytics.track(LegacyEvents.ADD_MATCH_TO_CALENDAR, eventId, screenName)
        }

        val position = adapter!!.indexOf(event.calendarEventId)
        if (position >= 0) {
            val item = adapter!!.getItem(position) as Item
            if (item is FeedMatchItem) {
                item.isInCalendar = event.isInCalendar
                adapter!!.notifyItemChanged(position)
            } else if (item is FlagmanFeedMatchItem) {
                item.isInCalendar = event.isInCalendar
                adapter!!.notifyItemChanged(position)
            }
        }
    }

    /**
     * The result goes only to the calendar delegate, which receives the request code and grant
     * results.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        calendarDelegate.onRequestPermissionResult(requestCode, grantResults)
    }

    /**
     * Image targets are cleared with each view, because the retained fragment outlives its views.
     */
    override fun onDestroyView() {
        delegate!!.onDestroyView()
        calendarDelegate.onDestroyView()
        imageLoader.clear(glideTargets)
        super.onDestroyView()
    }

    /**
     * Cancels any pending load. The text size subscriptions end here through unsubscribeOnDestroy.
     */
    override fun onDestroy() {
        RxUtils.safeUnsubscribe(contentSubscription)
        calendarDelegate.onDestroy()
        super.onDestroy()
    }

    /**
     * Ad targeting map: the standard fields plus section "tags", the tag id as a string, and the
     * sport name of the category.
     */
    fun buildMap(): HashMap<String, Any> {
        val category = categoriesManager.byId(params.categoryId)
        val sportName = SpecialTargetingHelper.getSportName(category)
        return adRequestMapBuilderFactory.createWithStandardFields().apply {
            withSectionType("tags")
            withTagId(params.tagId.toString())
            withSportName(sportName)
        }.build()
    }

    override fun inject(injector: Injector) {
        injector.component<MatchComponent>().inject(this)
    }

    override fun getTitleRes(): Int {
        return R.string.sidebar_feed
    }

    /**
     * Built from initialParams and fromSidebar, so paging in params never changes it.
     */
    val screenName: String
        get() = TagScreens.getScreenName(TagScreens.Type.TEAM, TagScreens.getFeedTabName(TagScreens.Type.TEAM),
                initialParams.teamId, fromSidebar)

    override fun loadTeamLogo(logoUrl: String, target: ImageView) {
        glideTargets += imageLoader.loadTeamLogo(logoUrl, target)
    }

    /**
     * Carries the zip result together with the params that produced it, which may be the ones
     * fetched in getParamsObservable.
     */
    private class ContentBundle(val feedItems: List<Item>, val bookmakerItem: BookmakerSmallBlockItem?, val params: TeamFeedParams)

    override fun onCalendarIconClick(item: Item) = handleCalendarClick(item as CalendarEvent)

    override fun onSubscribeIconClick(item: Item) = handleSubscribeClick(item as FeedMatchItem)

    /**
     * A null URL is passed as an empty string. The resolver's completion callback dismisses the
     * dialog.
     */
    private fun openUrl(url: String?) {
        showProgressDialog(0, R.string.loading, true)
        urlResolver.openUrl(requireContext(), url.orEmpty()) { dismissRunningProgressDialog() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    }

    private inner class MatchViewHolderBaseCallback : MatchViewHolderBase.Callback {

        override fun onMatchClick(position: Int) {
        }

        /**
         * The item is passed on and cast again to CalendarEvent in handleCalendarClick.
         */
        override fun onCalendarIconClick(position: Int) = this@TeamFeedFragment.onCalendarIconClick(adapter!!.getItem(position) as BaseMatchItem)

        /**
         * Same flip as handleSubscribeClick, but for FlagmanFeedMatchItem and without the
         * animation flag.
         */
        override fun onSubscribeButtonClick(position: Int) {
            val item = adapter!!.getItem(position) as FlagmanFeedMatchItem
            val isFavorite = item.isFavorite
            item.isFavorite = !isFavorite
            toggleFavorite(item.id, MatchExtensions.toFavorite(params.categoryId, item, resources), !isFavorite)

            adapter?.notifyItemChanged(position)
        }
    }

    companion object {
        /**
         * The team's sportId becomes the category id. Upcoming matches are enabled, so team info
         * is fetched only when info.matches is empty or null.
         */
        fun newInstance(info: TeamInfo, fromSidebar: Boolean) =
                newInstance(TeamFeedParams(info.id, info.tagId, info.sportId, info.matches),
                        showUpcomingMatches = true, fromSidebar = fromSidebar)

        fun newInstance(params: TeamFeedParams, mainOnly: Boolean = false, showUpcomingMatches: Boolean = false, showMatchesSectionName: Boolean = true, fromSidebar: Boolean): TeamFeedFragment {
            val fragment = TeamFeedFragment()
            // mainOnly is stored as 1 or 0 on the caller's params object before it becomes an
            // argument.
            params.mainOnly = if (mainOnly) 1 else 0
            fragment.initialParams = params
            fragment.fromSidebar = fromSidebar
            fragment.showMatches = showUpcomingMatches
            fragment.showMatchesSectionName = showMatchesSectionName
            return fragment
        }
    }
}
