/*
 * Shows one category's index feed as a RecyclerView list driven by the state LiveData of
 * IndexFeedViewModel. In onCreate the category id from the arguments is resolved into FeedParams,
 * the first load is requested and the ad loader is built. Once the view exists, state and toast
 * observers are registered, the adapter is assembled from per-view-type delegates, and loaded ads
 * are handed back to the view model. Pull-to-refresh, the retry button and endless scrolling each
 * send an event built from the same mutable FeedParams, whose offset this fragment moves forward
 * or resets itself. Scroll analytics for each feed section are sent at most once per fragment
 * instance, tracked in an in-memory set.
 */
package ru.pelrorex.modules.feed.extended.ui.fragments.index

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bumptech.glide.Glide
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import ru.pelrorex.modules.core.ads.ContentUrlHelper
import ru.pelrorex.modules.core.ads.DfpBannerAdapterDelegate
import ru.pelrorex.modules.core.ads.nativeads.NativeAdBigAdapterDelegate
import ru.pelrorex.modules.core.ads.special.AdRequestMapBuilder
import ru.pelrorex.modules.core.ads.special.SpecialTargetingHelper
import ru.pelrorex.modules.core.ads.unitead.UniteAdLoaderAdvanced
import ru.pelrorex.modules.core.ads.unitead.item.UniteAdRequestItem
import ru.pelrorex.modules.core.ads.unitead.view.UniteAdRequestDelegate
import ru.pelrorex.modules.core.analytics.Screens
import ru.pelrorex.modules.core.api.params.DocType
import ru.pelrorex.modules.core.applinks.AppLink
import ru.pelrorex.modules.core.categories.Categories
import ru.pelrorex.modules.core.categories.CategoriesManager
import ru.pelrorex.modules.core.config.MainRouter
import ru.pelrorex.modules.core.config.app.ApplicationConfig
import ru.pelrorex.modules.core.databinding.FragmentListBinding
import ru.pelrorex.modules.core.di.Injector
import ru.pelrorex.modules.core.runners.content.IContentRunnerFactory
import ru.pelrorex.modules.core.sidebar.SidebarSwitcherHolder
import ru.pelrorex.modules.core.ui.activities.ContainerActivity
import ru.pelrorex.modules.core.ui.adapters.delegates.LoadingFooterAdapterDelegate
import ru.pelrorex.modules.core.ui.adapters.delegates.LoadingMoreErrorAdapterDelegate
import ru.pelrorex.modules.core.ui.fragments.BaseFragment
import ru.pelrorex.modules.core.ui.fragments.CanBeSection
import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.core.ui.util.ImageLoader
import ru.pelrorex.modules.core.ui.view.listeners.EndlessRecyclerOnScrollListener
import ru.pelrorex.modules.core.ui.viewmodels.LongToast
import ru.pelrorex.modules.core.ui.viewmodels.ShortToast
import ru.pelrorex.modules.core.ui.viewmodels.TextToast
import ru.pelrorex.modules.core.ui.viewmodels.ToastData
import ru.pelrorex.modules.core.ui.viewmodels.UIState
import ru.pelrorex.modules.core.user.UIPreferences
import ru.pelrorex.modules.core.util.UrlOpenResolver
import ru.pelrorex.modules.core.util.crashlytics.CrashlyticsLogger
import ru.pelrorex.modules.core.util.rx.addTo
import ru.pelrorex.modules.feed.cache.params.FeedParams
import ru.pelrorex.modules.feed.extended.R
import ru.pelrorex.modules.feed.extended.analytics.Events
import ru.pelrorex.modules.feed.extended.di.components.ExtendedFeedComponent
import ru.pelrorex.modules.feed.extended.entities.IndexVideoGallery
import ru.pelrorex.modules.feed.extended.ui.activities.IndexVideoGalleryActivity
import ru.pelrorex.modules.feed.extended.ui.adapters.IndexFeedAdapter
import ru.pelrorex.modules.feed.extended.ui.adapters.delegates.BetOfDayAdapterDelegate
import ru.pelrorex.modules.feed.extended.ui.adapters.delegates.MatchesTeaserAdapterDelegate
import ru.pelrorex.modules.feed.extended.ui.adapters.delegates.TrendsAdapterDelegate
import ru.pelrorex.modules.feed.extended.ui.adapters.delegates.VideoGalleryAdapterDelegate
import ru.pelrorex.modules.feed.extended.ui.adapters.pagers.IndexVideoGalleryItemPagerAdapter
import ru.pelrorex.modules.feed.extended.ui.holders.matches.IndexMatchesBlockHolder
import ru.pelrorex.modules.feed.extended.ui.items.BetOfDayItem
import ru.pelrorex.modules.feed.extended.ui.viewmodels.Error
import ru.pelrorex.modules.feed.extended.ui.viewmodels.ErrorOccured
import ru.pelrorex.modules.feed.extended.ui.viewmodels.IndexFeedViewModel
import ru.pelrorex.modules.feed.extended.ui.viewmodels.InitialLoad
import ru.pelrorex.modules.feed.extended.ui.viewmodels.LoadMore
import ru.pelrorex.modules.feed.extended.ui.viewmodels.Loading
import ru.pelrorex.modules.feed.extended.ui.viewmodels.Refresh
import ru.pelrorex.modules.feed.extended.ui.viewmodels.Showing
import ru.pelrorex.modules.feed.ui.adapter.delegates.ArticlesAdapterDelegate
import ru.pelrorex.modules.feed.ui.adapter.delegates.BlogpostsAdapterDelegate
import ru.pelrorex.modules.feed.ui.adapter.delegates.feedcontent.NewsAdapterDelegate
import ru.pelrorex.modules.feed.ui.adapter.delegates.feedcontent.PollItemAdapterDelegate
import ru.pelrorex.modules.feed.ui.adapter.delegates.feedcontent.SectionButtonAdapterDelegate
import ru.pelrorex.modules.feed.ui.adapter.delegates.feedcontent.SectionTitleAdapterDelegate
import ru.pelrorex.modules.feed.ui.fragments.ArticlesFragment
import ru.pelrorex.modules.feed.ui.fragments.BlogsFragment
import ru.pelrorex.modules.feed.ui.fragments.NewsFragment
import ru.pelrorex.modules.feed.ui.holders.content.PollHolder
import ru.pelrorex.modules.feed.ui.items.FeedItem
import ru.pelrorex.modules.feed.ui.items.FeedItem.Companion.VIEW_TYPE_ARTICLE
import ru.pelrorex.modules.feed.ui.items.FeedItem.Companion.VIEW_TYPE_NEWS
import ru.pelrorex.modules.feed.ui.items.sections.SectionButtonItem
import ru.pelrorex.modules.match.analytics.BookmakerEvent
import ru.pelrorex.modules.match.legacy.ui.activities.MatchActivity
import ru.pelrorex.modules.storage.model.categories.Category
import ru.pelrorex.modules.utils.DevUtils
import ru.pelrorex.modules.utils.ToastUtils
import ru.pelrorex.modules.utils.extensions.observeVisibleRange
import ru.pelrorex.modules.utils.ui.ViewUtils
import rx.subscriptions.CompositeSubscription
import timber.log.Timber

/**
 * Whether it acts as a section comes only from the CAN_BE_SECTION argument, read in isSection.
 */
class IndexFeedFragment : BaseFragment(R.layout.fragment_list), CanBeSection {
    @Inject
    internal lateinit var categoriesManager: CategoriesManager

    @Inject
    internal lateinit var contentUrlHelper: ContentUrlHelper

    @Inject
    internal lateinit var urlResolver: UrlOpenResolver

    @Inject
    internal lateinit var imageLoader: ImageLoader
    /**
     * Bound in onCreateView; any access before the view is created throws because the property is
     * lateinit.
     */
    private lateinit var binding: FragmentListBinding
    /**
     * Created in initViews. renderShowing calls it, so a state render must not run before
     * initViews.
     */
    private lateinit var scrollListener: EndlessRecyclerOnScrollListener
    /**
     * Built in onViewCreated before initViews attaches it to the list; the tracking methods index
     * into its items.
     */
    private lateinit var adapter: IndexFeedAdapter

    @Inject
    lateinit var runnerFactory: IContentRunnerFactory

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel: IndexFeedViewModel by viewModels { viewModelFactory }

    @Inject
    internal lateinit var router: MainRouter

    @Inject
    internal lateinit var uiPrefs: UIPreferences

    /**
     * Holds the RxJava 1 ad subscription, while disposables holds the RxJava 2 visible-range
     * stream. Both are cleared in onDestroyView, and clear leaves each composite reusable for a
     * recreated view.
     */
    private val subscriptions = CompositeSubscription()
    private val disposables = CompositeDisposable()
    /**
     * Section names already reported as scroll events. It lives on the fragment, not the view, so
     * each name is sent once per fragment instance.
     */
    private val trackedEvents = mutableSetOf<String>()

    private lateinit var adLoader: UniteAdLoaderAdvanced

    /**
     * -1 means that no id was passed. onCreate reports that case through DevUtils.errorHere.
     */
    private var categoryId = -1L
    private var category: Category? = null

    @Inject
    internal lateinit var sidebarSwitcherHolder: SidebarSwitcherHolder

    @Inject
    internal lateinit var adRequestMapBuilderFactory: AdRequestMapBuilder.Factory

    /**
     * Set only when loadCategory finds the category, so other code checks isInitialized before
     * using it.
     */
    private lateinit var params: FeedParams
    /**
     * Recomputed from categoryId on every access.
     */
    private val screenName: String
        get() = Screens.createScreenName(categoryId)

    /**
     * loadMore has already advanced the offset past the page that failed. Stepping back first
     * makes the retry ask for the same page: offset 37 becomes 7, LoadMore(7) is sent, and the
     * offset returns to 37.
     */
    private val onRetry = {
        params.offset = params.offset - OFFSET_LOAD_MORE
        loadMore()
    }

    /**
     * A null buttonDocType does nothing. Each known doc type opens its own list screen for
     * params.categoryId, and any other type is only logged.
     */
    private val onSectionButtonTap = fun(item: SectionButtonItem) {
        item.buttonDocType?.let {
            when (it) {
                DocType.NEWS -> ContainerActivity.start(activity, R.string.sidebar_news, NewsFragment.newInstance(params.categoryId, false))
                DocType.MATERIAL -> ContainerActivity.start(activity, R.string.sidebar_articles, ArticlesFragment.newInstance(params.categoryId, false))
                DocType.BLOG_POST -> ContainerActivity.start(activity, R.string.sidebar_tribune, BlogsFragment.newInstance(params.categoryId, false))
                else -> Timber.w("Unknown section: ${it.typeName}")
            }
        }
    }

    /**
     * Clearing first cancels any load still pending on a recycled ImageView, so an older request
     * cannot overwrite the new image.
     */
    private val imageLoadCallback: (String, ImageView) -> Unit = { url, target ->
        Glide.clear(target)
        imageLoader.load(url, R.drawable.img_placeholder, target)
    }

    /**
     * requireContext throws if the fragment is not attached when a blog image binds.
     */
    private val loadBlogImagesCallback: (String, ImageView) -> Unit = { url, target ->
        Glide.clear(target)
        imageLoader.loadAndScaleFullWidth(url, target, requireContext())
    }

    private val loadTrendImageCallback: (String, ImageView) -> Unit = { url, target -> imageLoader.loadTagLogo(url, target) }

    private val loadTeamLogoCallback: (String, ImageView) -> Unit = { url, target ->
        imageLoader.loadCircleImage(target, url, R.drawable.default_team)
    }

    /**
     * The event name depends on the bookmaker id, which may be null. A URL is opened only when
     * present, behind a progress dialog whose dismiss method is passed as the callback.
     */
    private val onBetOfDayClickCallback = fun(item: BetOfDayItem) {
        analytics.track(BookmakerEvent.BET_OF_DAY.getEventNameForBookmakerId(item.matchOfDay?.bookmaker?.id), "click", screenName)

        item.url?.let {
            showProgressDialog(0, R.string.loading, true)
            urlResolver.openUrl(requireContext(), it, ::dismissRunningProgressDialog)
        }
    }

    /**
     * Opens the gallery screen at the position the user tapped.
     */
    private val onVideoClick = IndexVideoGalleryItemPagerAdapter.OnVideoGalleryClickListener { gallery: IndexVideoGallery, selectedFrom: Int ->
        IndexVideoGalleryActivity.start(activity, gallery, selectedFrom)
    }

    /**
     * Given to MatchesTeaserAdapterDelegate; it turns teaser interactions into navigation and
     * analytics.
     */
    private val matchCallback = object : IndexMatchesBlockHolder.Callback {
        override fun handleMatchTap(matchId: Long) {
            analytics.track("teaser_click", matchId, Screens.createScreenName(categoryId))
            MatchActivity.start(activity, matchId)
        }

        override fun handleMatchCenterTap() {
            // If the switcher holder is not initialised yet, the tap is ignored.
            if (sidebarSwitcherHolder.isInit()) {
                sidebarSwitcherHolder.get().switchByName("match_center")
            }
        }

        // A single swipe sends two events. The second uses the value "first/second", so the pair
        // (10, 20) gives "10/20".
        override fun trackTeaserSwipe(direction: String, pairMatchId: Pair<Long, Long>) {
            this@IndexFeedFragment.trackTeaserSwipe(direction, pairMatchId, screenName)
            this@IndexFeedFragment.trackTeaserViewSwipe(pairMatchId, screenName)
        }

        override fun trackTeaserView(pairMatchId: Pair<Long, Long>) {
            analytics.track("teaser_view", Events.formTeaserViewValue(pairMatchId.first.toString(), pairMatchId.second), screenName)
        }
    }

    /**
     * The local params is a clone of the field (the initializer still refers to the field), so
     * opening an item never changes the feed's own offset. The clone's offsets are reset and it
     * carries the tapped item's id, post id and doc type.
     */
    private val onItemTap = { item: FeedItem ->
        val params = params.createClone()
            .resetOffsets()
            .setId(item.id)
            .setPostId(item.feed.postId)
            .also { it.docType = item.docType }

        val runner = runnerFactory.build(item, "index_feed_source", params, true)
        if (runner != null) {
            runner.run(router)
        } else {
            // If the factory builds no runner, the tap only logs an error.
            Timber.e("can not open content: no runner is built by content factory %s", runnerFactory::class.java.simpleName)
        }
    }

    /**
     * The trend URL goes to the app-link handler with a null second argument, and a click event is
     * then tracked.
     */
    private val onTrendTap = { appLinkUrl: String ->
        appLinkHandler.handleAppLink(AppLink(appLinkUrl, null))
        analytics.track("trends", "click", Screens.createScreenName(categoryId))
    }

    private val voteCallback = object : PollHolder.Callback {

        override fun handleUrlTap(url: String) {
            // Uses the feed module's loading string rather than this module's R.
            showProgressDialog(0, ru.pelrorex.modules.feed.R.string.loading, true)
            urlResolver.openUrl(requireActivity(), url, ::dismissRunningProgressDialog)
        }

        override fun handleVote(pollId: Long, pollVariantId: Long) {
            // Voting is delegated to the view model; its result comes back through the observed
            // state or toasts.
            viewModel.vote(pollId, pollVariantId)
        }
    }

    /**
     * Order matters here. categoryId must be read before loadCategory, and loadCategory must run
     * before the ad loader is built, because buildMap reads params and the content URL needs
     * category.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing arguments Bundle or a missing key both give -1.
        categoryId = arguments?.getLong(CATEGORY_ID, -1L) ?: -1L
        if (categoryId < 0) DevUtils.errorHere("No categoryId passed into fragment")

        loadCategory()

        adLoader = UniteAdLoaderAdvanced.Creator.create(requireContext()).apply {
            setSpecialTargetingMap(buildMap())
            category?.let { setContentUrl(contentUrlHelper.getIndexFeedUrl(it)) }
        }
    }

    /**
     * Looks up the category. If found, it stores the category and fresh params starting at
     * MATERIALS_TO_SKIP. If not, params stays uninitialised and the view model gets ErrorOccured.
     */
    private fun loadCategory() {
        categoriesManager.byId(categoryId)?.run {
            category = this
            params = FeedParams(this).apply { offset = MATERIALS_TO_SKIP }
            // skip the initial load when the view model already holds a state
            if (viewModel.state.value == null) viewModel.onEvent(InitialLoad(params))
        } ?: run {
            // Negative ids were already reported in onCreate, so only an unknown non-negative id
            // is logged to Crashlytics.
            if (categoryId >= 0) {
                CrashlyticsLogger.logCustomKey("UNKNOWN_CATEGORY_ID", categoryId.toString())
                CrashlyticsLogger.logException(IllegalStateException("IndexFeedFragment could not get category for provided categoryId"))
            }
            viewModel.onEvent(ErrorOccured)
        }
    }

    /**
     * The title is set only when the app is neither Flagman nor Tribuna. The super view must be
     * non-null, or the !! throws.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (!ApplicationConfig.isFlagmanOrTribuna(appConfig)) setTitle(R.string.sidebar_feed)
        return super.onCreateView(inflater, container, savedInstanceState).also {
            binding = FragmentListBinding.bind(it!!)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are tied to the view lifecycle, so they are dropped with the view and
        // registered again when it is recreated.
        viewModel.state.observe(viewLifecycleOwner, ::render)
        viewModel.toastLiveData.observe(viewLifecycleOwner, ::showToast)

        adapter = initAdapter()

        // Each emitted pair is passed to insertAd as its first and second values. This
        // subscription ends in onDestroyView, while the loader itself is destroyed only in
        // onDestroy.
        subscriptions.add(adLoader.adsSubject.subscribe { p -> viewModel.insertAd(p.first, p.second) })

        initViews(view)
    }

    /**
     * Wires refresh, retry and the list. The returned RecyclerView is the configured binding.list.
     */
    private fun initViews(view: View): RecyclerView {
        binding.apply {
            // Resets the scroll listener and rewinds the offset to MATERIALS_TO_SKIP before
            // sending Refresh, so the feed restarts from its first page.
            swipeRefresh.setOnRefreshListener {
                scrollListener.refresh()
                if (::params.isInitialized) {
                    params.offset = MATERIALS_TO_SKIP
                    viewModel.onEvent(Refresh(params))
                } else {
                    CrashlyticsLogger.logException(IllegalStateException("FeedParams are not initialized"))
                    viewModel.onEvent(ErrorOccured)
                }
            }
            zeroData.setAction(R.string.action_retry)
            // Retry repeats the initial load, or reports the error again when params never got
            // set.
            zeroData.setCallback { viewModel.onEvent(if (::params.isInitialized) InitialLoad(params) else ErrorOccured) }
        }

        return binding.list.apply {
            val layoutManager = LinearLayoutManager(this@IndexFeedFragment.context)
            // When the list nears its end the listener calls loadMore. Its threshold is
            // SCROLL_VISIBLE_THRESHOLD (4).
            scrollListener = object : EndlessRecyclerOnScrollListener(layoutManager, binding.swipeRefresh) {
                override fun onLoadMore() = loadMore()
            }
            scrollListener.visibleThreshold = SCROLL_VISIBLE_THRESHOLD
            this.layoutManager = layoutManager
            this.adapter = this@IndexFeedFragment.adapter
            addOnScrollListener(scrollListener)
            // Every index in each emitted visible range goes to trackEvent.
            observeVisibleRange()
                .subscribe { range -> range.forEach { firstIndex -> trackEvent(firstIndex) } }
                .addTo(disposables)
        }
    }

    private fun trackEvent(firstIndex: Int) {
        trackScroll(firstIndex)
        trackTeaserView(firstIndex)
    }

    private fun trackTeaserView(firstIndex: Int) {
        // The index is used directly on adapter.items, so it must lie within the current list.
        viewModel.teaserViewTracker.track(adapter.items[firstIndex], screenName)
    }

    /**
     * Picks at most one section event per call from the item's type and where it sits relative to
     * news and blog items. Example with items [teaser, article, article, news, news, article,
     * blog]: index 1 is before the first news (3), giving "supertop". Index 5 is after the last
     * news (4) and before the first blog (6), giving "top".
     */
    private fun trackScroll(firstIndex: Int) {
        val items = adapter.items
        val type = items[firstIndex].viewType

        // Once "teaser" is tracked, teaser items fall through to the else chain.
        if (type == MatchesTeaserAdapterDelegate.VIEW_TYPE && !isTracked("teaser")) {
            analytics.track("scroll", "teaser", screenName)
            setTracked("teaser")
        } else {
            // This is -1 when there is no news, so "supertop" can never fire then.
            val newsIndex = items.indexOfFirst { it.viewType == VIEW_TYPE_NEWS }

            if (newsIndex > firstIndex && type == VIEW_TYPE_ARTICLE && !isTracked("supertop")) {
                analytics.track("scroll", "supertop", screenName)
                setTracked("supertop")
            } else if (type == VIEW_TYPE_NEWS && !isTracked("news")) {
                analytics.track("scroll", "news", screenName)
                setTracked("news")
            } else if (type == VIEW_TYPE_ARTICLE && firstIndex > items.indexOfLast { it.viewType == VIEW_TYPE_NEWS } &&
                items.indexOfFirst { it.viewType == BlogpostsAdapterDelegate.VIEW_TYPE } > firstIndex &&
                !isTracked("top")
            ) {
                analytics.track("scroll", "top", screenName)
                setTracked("top")
            } else if (type == VideoGalleryAdapterDelegate.VIEW_TYPE && !isTracked("video")) {
                analytics.track("scroll", "video", screenName)
                setTracked("video")
            } else if (type == BlogpostsAdapterDelegate.VIEW_TYPE && !isTracked("blogs")) {
                analytics.track("scroll", "blogs", screenName)
                setTracked("blogs")
            } else if (type == PollItemAdapterDelegate.VIEW_TYPE && !isTracked("polls")) {
                analytics.track("scroll", "polls", screenName)
                setTracked("polls")
            } else if (type == ArticlesAdapterDelegate.VIEW_TYPE) {
                // With no blog item, indexOfLast gives -1, so any such article qualifies for
                // "endless_top".
                if (firstIndex > items.indexOfLast { it.viewType == BlogpostsAdapterDelegate.VIEW_TYPE } &&
                    !isTracked("endless_top")
                ) {
                    analytics.track("scroll", "endless_top", screenName)
                    setTracked("endless_top")
                }
            }
        }
    }

    private fun isTracked(event: String): Boolean = trackedEvents.contains(event)
    private fun setTracked(event: String) {
        trackedEvents.add(event)
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, not only the first.
        analytics.trackScreenStart(screenName)
    }

    /**
     * Only the view-bound streams stop here. adLoader and trackedEvents survive until the fragment
     * itself is destroyed.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        subscriptions.clear()
        disposables.clear()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the loader's creation in onCreate.
        adLoader.destroy()
    }

    // render

    private fun render(state: UIState) {
        // Loading disables pull-to-refresh, while Error and Showing enable it again. Any other
        // UIState leaves the views unchanged.
        when (state) {
            is Loading -> renderLoading()
            is Error -> renderError()
            is Showing -> renderShowing(state.items)
        }
    }

    /**
     * Refreshing is disabled during a load, so a pull cannot start a second one.
     */
    private fun renderLoading() {
        binding.swipeRefresh.apply {
            isRefreshing = false
            isEnabled = false
        }
        ViewUtils.showHide(binding.progress, binding.list, binding.zeroData)
    }

    /**
     * Pull-to-refresh stays enabled, so the user can retry by pulling as well as with the
     * zero-data button.
     */
    private fun renderError(): SwipeRefreshLayout {
        ViewUtils.showHide(binding.zeroData, binding.list, binding.progress)
        return binding.swipeRefresh.apply {
            isRefreshing = false
            isEnabled = true
        }
    }

    private fun renderShowing(items: List<Item>) {
        // The listener is told loading finished only when the list is non-empty and does not end
        // with the loading footer or the load-more error row.
        if (items.isNotEmpty() && items.last().viewType != LoadingFooterAdapterDelegate.VIEW_TYPE &&
            items.last().viewType != LoadingMoreErrorAdapterDelegate.VIEW_TYPE
        ) {
            scrollListener.notifyLoadingFinished()
        }
        ViewUtils.showHide(binding.list, binding.zeroData, binding.progress)
        binding.swipeRefresh.apply {
            isRefreshing = false
            isEnabled = true
        }

        // On every Showing render, each UniteAdRequestItem is requested at its index in this list.
        // The ad arrives later through adsSubject and insertAd.
        if (showAd.get()) {
            items.forEachIndexed { i, item -> if (item is UniteAdRequestItem) adLoader.requestAdForPosition(i, item) }
        }

        // The items are assigned last, after the listener update and the ad requests.
        adapter.items = items
    }

    /**
     * Toast types that are not handled are only logged.
     */
    private fun showToast(toastData: ToastData) {
        when (toastData) {
            is LongToast -> ToastUtils.show(compatActivity, toastData.msgId, Toast.LENGTH_LONG)
            is ShortToast -> ToastUtils.show(compatActivity, toastData.msgId, Toast.LENGTH_SHORT)
            is TextToast -> ToastUtils.show(compatActivity, toastData.text)
            else -> Timber.e("Unknown toast type: ${toastData::class.java.name}")
        }
    }

    /**
     * One delegate per view type. Types without a registered delegate are bound by a
     * SectionTitleAdapterDelegate fallback.
     */
    private fun initAdapter(): IndexFeedAdapter {
        return IndexFeedAdapter(
            AdapterDelegatesManager<List<Item>>()
                .addDelegate(MatchesTeaserAdapterDelegate.VIEW_TYPE, MatchesTeaserAdapterDelegate(matchCallback))
                .addDelegate(SectionButtonAdapterDelegate.VIEW_TYPE, SectionButtonAdapterDelegate(onSectionButtonTap))
                .addDelegate(ArticlesAdapterDelegate.VIEW_TYPE, ArticlesAdapterDelegate(uiPrefs, imageLoadCallback, onItemTap))
                .addDelegate(SectionTitleAdapterDelegate.VIEW_TYPE, SectionTitleAdapterDelegate())
                .addDelegate(NewsAdapterDelegate.VIEW_TYPE, NewsAdapterDelegate(onItemTap))
                .addDelegate(VideoGalleryAdapterDelegate.VIEW_TYPE, VideoGalleryAdapterDelegate(uiPrefs, onVideoClick))
                .addDelegate(PollItemAdapterDelegate.VIEW_TYPE, PollItemAdapterDelegate(voteCallback, imageLoader, authManager))
                .addDelegate(BlogpostsAdapterDelegate.VIEW_TYPE, BlogpostsAdapterDelegate(onItemTap, loadBlogImagesCallback, true))
                .addDelegate(TrendsAdapterDelegate.VIEW_TYPE, TrendsAdapterDelegate(onTrendTap, loadTrendImageCallback))
                .addDelegate(LoadingFooterAdapterDelegate.VIEW_TYPE, LoadingFooterAdapterDelegate())
                .addDelegate(LoadingMoreErrorAdapterDelegate.VIEW_TYPE, LoadingMoreErrorAdapterDelegate(onRetry))
                .addDelegate(NativeAdBigAdapterDelegate.VIEW_TYPE, NativeAdBigAdapterDelegate())
                .addDelegate(DfpBannerAdapterDelegate.VIEW_TYPE, DfpBannerAdapterDelegate())
                .addDelegate(UniteAdRequestDelegate.VIEW_TYPE, UniteAdRequestDelegate())
                .addDelegate(BetOfDayAdapterDelegate.VIEW_TYPE, BetOfDayAdapterDelegate(loadTeamLogoCallback, onBetOfDayClickCallback))
                .setFallbackDelegate(SectionTitleAdapterDelegate())
        )
    }

    /**
     * The event carries the same FeedParams instance that is then advanced. Starting at 7, the
     * first call requests 7 and leaves 37, and the next requests 37 and leaves 67.
     */
    private fun loadMore() {
        Timber.d("Loading more")
        viewModel.onEvent(LoadMore(params))
        params.offset = params.offset + OFFSET_LOAD_MORE
    }

    private fun trackTeaserSwipe(direction: String, pairMatchId: Pair<Long, Long>, screenName: String) {
        analytics.track("teaser_swipe", Events.formTeaserViewSwipeValue(pairMatchId, direction), screenName)
    }

    private fun trackTeaserViewSwipe(pairMatchId: Pair<Long, Long>, screenName: String) {
        analytics.track("teaser_view/swipe", "${pairMatchId.first}/${pairMatchId.second}", screenName)
    }

    /**
     * Returns false when the argument or the Bundle is absent.
     */
    override fun isSection(): Boolean = arguments?.getBoolean(CAN_BE_SECTION) ?: false

    companion object {
        private const val CATEGORY_ID = "category_id"
        private const val CAN_BE_SECTION = "can_be_section"

        // number of materials skipped by the feed's first page
        private const val MATERIALS_TO_SKIP = 7
        /**
         * Offset step between endless-scroll pages. onRetry undoes one step.
         */
        private const val OFFSET_LOAD_MORE = 30
        private const val SCROLL_VISIBLE_THRESHOLD = 4

        /**
         * A negative id is logged but the fragment is still created; onCreate then reports it
         * again.
         */
        @JvmStatic
        @JvmOverloads
        fun newInstance(categoryId: Long = Categories.ALL.id, section: Boolean = false): IndexFeedFragment {
            if (categoryId < 0) CrashlyticsLogger.logException(IllegalArgumentException("IndexFeedFragment created with illegal categoryId"))

            return IndexFeedFragment()
                .apply { arguments = Bundle().apply { putLong(CATEGORY_ID, categoryId); putBoolean(CAN_BE_SECTION, section) } }
        }
    }

    override fun isContentScreen(): Boolean = true

    /**
     * Called from onCreate after loadCategory, so the sport name is present only when the category
     * was found. Ids above 0 give "mainsection", while 0 and -1 give "mainpage".
     */
    fun buildMap(): HashMap<String, Any> {
        val sportName = if (::params.isInitialized) SpecialTargetingHelper.getSportName(categoryId, params.categoryLink) else null
        val sectionType = if (categoryId > 0) "mainsection" else "mainpage"
        val builder = adRequestMapBuilderFactory.createWithStandardFields()
        builder.apply {
            withSectionType(sectionType)
            withSportName(sportName)
        }
        return builder.build()
    }

    /**
     * Casting the injector's component to ExtendedFeedComponent throws ClassCastException if it is
     * another type.
     */
    override fun inject(injector: Injector) = (injector.component() as ExtendedFeedComponent).inject(this)
}
