/*
 * Shows one tournament's feed as an endless list with ads, pins one of today's matches to its top,
 * and lets the user open content, follow matches and add them to the calendar. onCreate builds the
 * request params, adapter and EndlessListDelegate and starts the first load; the delegate then
 * calls back into reloadFeed, loadMoreFeed and handleClick. All loads share contentSubscription,
 * and each new load cancels the previous one before it mutates the shared params offsets. Calendar
 * changes come back through calendarDelegate into onCalendarEventChanged, which updates the
 * matching adapter item.
 */
package ru.pelrorex.modules.match.ui.fragments.tournament

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.bumptech.glide.load.resource.drawable.GlideDrawable
import com.bumptech.glide.request.target.Target

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import javax.inject.Inject

import ru.pelrorex.modules.core.ads.special.AdRequestMapBuilder
import ru.pelrorex.modules.core.ads.special.SpecialTargetingHelper
import ru.pelrorex.modules.core.ads.unitead.UniteAdPositioning
import ru.pelrorex.modules.core.ads.unitead.item.UniteAdRequestItem
import ru.pelrorex.modules.core.api.sources.DataSourceProvider
import ru.pelrorex.modules.core.api.sources.IDataSource
import ru.pelrorex.modules.core.calendar.CalendarDelegate
import ru.pelrorex.modules.core.calendar.CalendarEvent
import ru.pelrorex.modules.core.categories.CategoriesManager
import ru.pelrorex.modules.core.config.MainRouter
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
import ru.pelrorex.modules.core.util.extensions.argument
import ru.pelrorex.modules.feed.analytics.TagScreens
import ru.pelrorex.modules.feed.analytics.helper.TeaserViewTracker
import ru.pelrorex.modules.feed.ui.items.FeedItem
import ru.pelrorex.modules.feed.util.trackTeaserViews
import ru.pelrorex.modules.legacy.utils.CollectionUtils
import ru.pelrorex.modules.match.R
import ru.pelrorex.modules.match.di.components.MatchComponent
import ru.pelrorex.modules.match.legacy.analytics.LegacyEvents
import ru.pelrorex.modules.match.legacy.ui.activities.MatchActivity
import ru.pelrorex.modules.match.legacy.ui.adapters.MatchesTagFeedAdapter
import ru.pelrorex.modules.match.legacy.ui.holders.MatchViewHolderBase
import ru.pelrorex.modules.match.legacy.util.MatchExtensions
import ru.pelrorex.modules.match.sources.TournamentFeedSource
import ru.pelrorex.modules.match.sources.params.TournamentFeedParams
import ru.pelrorex.modules.match.ui.adapters.holders.teamfeed.FeedMatchHolder
import ru.pelrorex.modules.match.ui.items.teamfeed.FeedMatchItem
import ru.pelrorex.modules.match.ui.items.teamfeed.FlagmanFeedMatchItem

import rx.Observable
import rx.Subscription

import timber.log.Timber

/**
 * Also serves as the match holders' callback, so the holders send logo loading and calendar and
 * subscribe icon taps here.
 */
class TournamentFeedFragment : BaseFragment(), FeedMatchHolder.Callback {

    @Inject internal lateinit var adRequestMapBuilderFactory: AdRequestMapBuilder.Factory
    @Inject lateinit var categoriesManager: CategoriesManager
    @Inject lateinit var imageLoader: ImageLoader
    @Inject lateinit var runnerFactory: IContentRunnerFactory
    @Inject lateinit var router: MainRouter
    @Inject lateinit var dataSourceProvider: DataSourceProvider
    @Inject lateinit var calendarDelegate: CalendarDelegate
    @Inject lateinit var favManager: FavoritesTaskManager
    @Inject lateinit var uiPrefs: UIPreferences
    @Inject internal lateinit var teaserViewTracker: TeaserViewTracker

    /**
     * Created in onCreate and kept across view rebuilds because the instance is retained, so the
     * view lifecycle methods rely on them being non-null.
     */
    private var adapter: MatchesTagFeedAdapter? = null
    private var dataSource: IDataSource<Item, TournamentFeedParams>? = null
    private var delegate: EndlessListDelegate<Item>? = null
    private var contentSubscription: Subscription? = null
    private var params: TournamentFeedParams? = null

    /**
     * newInstance sets these four before the fragment is added, and onCreate reads them to build
     * params and the screen name.
     */
    private var tournamentId: Long by argument()
    private var tournamentTagId: Long by argument()
    private var sportId: Long by argument()
    private var fromSidebar: Boolean by argument()

    override fun getTitleRes(): Int
        = R.string.sidebar_feed

    /**
     * Used as the screen name for analytics events and teaser view tracking, and tells apart feeds
     * opened from the sidebar.
     */
    val screenName: String
        get() {
            val type = TagScreens.Type.TOURNAMENT
            return TagScreens.getScreenName(type, TagScreens.getFeedTabName(type), tournamentId, fromSidebar)
        }

    /**
     * Collects every Glide target started by the adapter and by loadTeamLogo, so that
     * onDestroyView can hand them all to imageLoader.clear.
     */
    private val glideTargets = ArrayList<Target<GlideDrawable>>()
    /**
     * Renders the current day as eight digits, year then month then day, which is the day key
     * passed to getMatches.
     */
    private val sdf = SimpleDateFormat("yyyyMMdd", Locale.getDefault())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Because the instance is retained, onCreate and the first load run once, and only
        // onCreateView rebinds the delegate to each new view.
        retainInstance = true
        // The same key is passed to runnerFactory in handleClick, and addMatches casts this source
        // to TournamentFeedSource, so the provider must return that type for the key.
        dataSource = dataSourceProvider.getDataSource("tournament_feed_source_key") as IDataSource<Item, TournamentFeedParams>
        // Must run before buildMap and onCreateView, which both read params with !!.
        params = TournamentFeedParams(tournamentId, tournamentTagId, sportId)

        adapter = MatchesTagFeedAdapter(uiPrefs, this, null, { url, image ->
            glideTargets.add(imageLoader.load(url, R.drawable.img_placeholder, image))

        }, MatchViewHolderBase.SharedInfo(context))
        // Ad slots follow this positioning, with big native ads requested from the app config.
        val positioning = UniteAdPositioning(4, 7, 6,
                UniteAdRequestItem.getBigNativeRequestItem(appConfig.nativeAdBig))

        // Pull-to-refresh maps to reloadFeed, reaching the list end maps to loadMoreFeed with the
        // last item and the item count, and taps map to handleClick.
        delegate = EndlessListDelegate(adapter!!, { reloadFeed() }, { item, count -> loadMoreFeed(item, count) },
                { item -> handleClick(item) })
        delegate!!.setShowAd(showAd)
        delegate!!.setNeedToFixCoordinatorLayoutOverscrollIssue(true)
        delegate!!.setClientPositioning(positioning)
        // Builds the ad targeting from params, so it depends on params being set above.
        delegate!!.setSpecialTargetingMap(buildMap())

        // Delegate is created against the activity before teaser tracking hooks into it.
        delegate!!.onCreate(getCompatActivity())
        delegate?.trackTeaserViews(teaserViewTracker, screenName, lifecycle)

        calendarDelegate.onCreate(compatActivity)
        calendarDelegate.setFrg(this)
        // Calendar toggles made through calendarDelegate come back here so the list can be
        // updated.
        calendarDelegate.setOnCalendarEventChangedCallback { this.onCalendarEventChanged(it) }

        // Title, news-list and materials-list text sizes all trigger the same delegate refresh;
        // each subscription ends when the fragment is destroyed, as it is made once here and
        // serves each view.
        uiPrefs.textSize[TextSizeFamily.TITLE]!!
                .compose(unsubscribeOnDestroy())
                .subscribe { delegate!!.onTextSizeChanged() }
        // Each text size family has its own stream, and any change makes the delegate re-render
        // its rows.
        uiPrefs.textSize[TextSizeFamily.NEWS_LIST]!!
                .compose(unsubscribeOnDestroy())
                .subscribe { delegate!!.onTextSizeChanged() }
        uiPrefs.textSize[TextSizeFamily.MATERIALS_LIST]!!
                .compose(unsubscribeOnDestroy())
                .subscribe { delegate!!.onTextSizeChanged() }

        // First page is requested at creation, so a view rebuilt on a retained instance does not
        // refetch.
        loadFeed()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_list, container, false)
        delegate?.onCreateView(view)
        // Safe to dereference because onCreate always runs before onCreateView.
        delegate?.refreshProgressIndicator(params!!.categoryId)
        calendarDelegate.onCreateView(view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    }

    override fun onResume() {
        super.onResume()
        // Screen start is tracked only for feeds opened from the sidebar.
        if (fromSidebar)
            analytics.trackScreenStart(screenName)
    }

    private fun loadFeed() {
        getFeed()
    }

    private fun reloadFeed() {
        getFeed(true)
    }

    /**
     * Cancels any running load and resets the offsets so the list restarts from its first page;
     * reload is passed on to the source, and on success calendar events are registered before the
     * delegate replaces its items.
     */
    private fun getFeed(reload: Boolean = false) {
        RxUtils.safeUnsubscribe(contentSubscription)

        params!!.resetOffsets()
        contentSubscription = dataSource!!.getList(params, reload)
                .flatMap { items -> addMatches(items) }
                .subscribe({ items ->
                    trackCalendarEvents(items)
                    delegate!!.finishLoading(items)
                }) { error -> delegate!!.handleError(error) }
    }

    // Puts the first of today's matches at the top of the feed
    private fun addMatches(items: MutableList<Item>): Observable<List<Item>> {
        // If the match list is null or empty the feed is returned unchanged; an error from
        // getMatches fails the whole load and reaches handleError.
        val today = sdf.format(Calendar.getInstance().time)
        return (dataSource as TournamentFeedSource).getMatches(params!!, today).map { list ->
            if (list != null && list.size > 0) {
                items.add(0, list[0])
            }
            items
        }
    }

    /**
     * Paging cursor is the number of items already shown plus the last item's id and timestamp;
     * later pages skip addMatches, so only the first page gets the pinned match.
     */
    private fun loadMoreFeed(last: Item, count: Int) {
        RxUtils.safeUnsubscribe(contentSubscription)

        params!!.offset = count
        params!!.setLastItemId(last.id)
        params!!.lastItemTimestamp = last.timestamp

        contentSubscription = dataSource!!.getList(params, false)
                .subscribe({ items ->
                    trackCalendarEvents(items)
                    delegate!!.finishLoadingMore(items)
                }) { error -> delegate!!.handleError(error, true) }

    }

    /**
     * Registers every item that is a CalendarEvent with calendarDelegate; other items are skipped.
     */
    private fun trackCalendarEvents(items: List<out Item>) {
        CollectionUtils.perform(items) { item ->
            if (item is CalendarEvent) {
                calendarDelegate.trackEvent(item)
            }
        }
    }

    /**
     * Feed items open through a content runner built from a copy of params with reset offsets and
     * the item's id and post id, leaving the list's own paging untouched; both match item types
     * open MatchActivity, and other items do nothing.
     */
    private fun handleClick(item: Item) {
        if (item is FeedItem) {
            val newParams = params!!.createClone()
            newParams.resetOffsets()
            newParams.id = item.id
            newParams.postId = item.feed.postId
            val runner = runnerFactory.build(item, "tournament_feed_source_key", newParams, true)
            if (runner != null) {
                runner.run(router)
            } else {
                Timber.e("can not open content: null runner is built by %s", runnerFactory.javaClass.simpleName)
            }

        } else if (item is FeedMatchItem) {
            MatchActivity.start(activity, item.id)

        } else if (item is FlagmanFeedMatchItem) {
            MatchActivity.start(activity, item.id)
        }
    }

    /**
     * Flag is flipped before the favourites call, and the old value picks the branch, so a
     * followed match is removed and an unfollowed one is added with an analytics event.
     */
    private fun handleSubscribeClick(item: FeedMatchItem) {
        val isFavorite = item.isFavorite()
        item.isFavorite = !isFavorite
        item.isAnimateSubscribe = true
        if (isFavorite) {
            favManager.remove(MatchExtensions.toFavorite(params!!.categoryId, item, resources))
        } else {
            analytics.track(LegacyEvents.SUBSCRIBE_TO_MATCH, item.id, screenName)
            favManager.add(MatchExtensions.toFavorite(params!!.categoryId, item, resources))
        }
        adapter?.notifyItemChanged(item)
    }

    private fun handleCalendarClick(item: FeedMatchItem) {
        calendarDelegate.toggleCalendarEvent(item)
    }

    /**
     * Analytics counts only additions; the adapter item is found by calendar event id and updated
     * only when it is a FeedMatchItem.
     */
    private fun onCalendarEventChanged(event: CalendarEvent) {
        val id = event.calendarEventId
        if (event.isInCalendar) {
            analytics.track(LegacyEvents.ADD_MATCH_TO_CALENDAR, id, screenName)
        }
        val item = adapter!!.getItem(event.calendarEventId)
        if (item is FeedMatchItem) {
            item.setInCalendar(event.isInCalendar)
            adapter!!.notifyItemChanged(item)
        }
    }

    /**
     * Calendar permission results are forwarded to calendarDelegate, which asked for them.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        calendarDelegate.onRequestPermissionResult(requestCode, grantResults)
    }

    /**
     * View-bound parts and pending image loads are released here, while data and subscriptions
     * survive until onDestroy.
     */
    override fun onDestroyView() {
        delegate!!.onDestroyView()
        calendarDelegate.onDestroyView()

        imageLoader.clear(glideTargets)
        super.onDestroyView()
    }

    /**
     * Cancels any pending feed load; the text size subscriptions end through unsubscribeOnDestroy.
     */
    override fun onDestroy() {
        RxUtils.safeUnsubscribe(contentSubscription)
        calendarDelegate.onDestroy()
        super.onDestroy()
    }

    /**
     * Ad targeting uses the standard fields, section type "tags", the tag id and the sport name
     * looked up from the category in params.
     */
    fun buildMap(): HashMap<String, Any> {
        val category = categoriesManager.byId(params!!.categoryId)
        val sport = SpecialTargetingHelper.getSportName(category)


        val builder = adRequestMapBuilderFactory.createWithStandardFields()
        builder.withSectionType("tags")
        builder.withTagId(params?.tagId.toString())
        builder.withSportName(sport)

        return builder.build()
    }


    /**
     * Throws a ClassCastException unless the injector's component is a MatchComponent.
     */
    override fun inject(injector: Injector) {
        (injector.component() as MatchComponent).inject(this)
    }

    override fun loadTeamLogo(logoUrl: String, target: ImageView) {
        glideTargets.add(imageLoader.loadTeamLogo(logoUrl, target))
    }

    /**
     * Holders must pass a FeedMatchItem here, or the cast throws.
     */
    override fun onCalendarIconClick(item: Item) {
        handleCalendarClick(item as FeedMatchItem)
    }

    override fun onSubscribeIconClick(item: Item) {
        handleSubscribeClick(item as FeedMatchItem)
    }

    companion object {

        /**
         * Stores the four arguments that onCreate and screenName read later.
         */
        fun newInstance(tournamentId: Long, tournamentTagId: Long, sportId: Long, fromSidebar: Boolean): TournamentFeedFragment {
            val fragment = TournamentFeedFragment()
            fragment.tournamentTagId = tournamentTagId
            fragment.tournamentId = tournamentId
            fragment.sportId = sportId
            fragment.fromSidebar = fromSidebar

            return fragment
        }
    }

}
