/*
 * Shows an endless news list for one category and one data source, with ad slots and a bookmaker
 * bonus widget mixed into the items. onCreate reads the arguments, resolves the category, data
 * source and feed params, configures the list delegate and starts the first load. The delegate
 * calls back into reload, loadMore and handleClick. Every request shares one subscription set that
 * is cleared first, so only the latest request stays subscribed. After the first load the bonus
 * view model may be asked for data, and its state observer inserts the widget once the list is
 * long enough.
 */
package ru.pelrorex.modules.feed.ui.fragments

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import javax.inject.Inject

import ru.pelrorex.modules.bookmaker.bonus.ui.items.BookmakerLineItem
import ru.pelrorex.modules.bookmaker.bonus.ui.items.BookmakerWidgetItem
import ru.pelrorex.modules.bookmaker.bonus.ui.items.builders.BookmakerWidgetItemBuilder
import ru.pelrorex.modules.bookmaker.bonus.ui.viewmodels.BookmakerBonusViewModel
import ru.pelrorex.modules.core.ads.ContentUrlHelper
import ru.pelrorex.modules.core.ads.DfpBannerItem
import ru.pelrorex.modules.core.ads.special.AdRequestMapBuilder
import ru.pelrorex.modules.core.ads.special.SpecialTargetingHelper
import ru.pelrorex.modules.core.ads.unitead.AdaptiveBannerType
import ru.pelrorex.modules.core.ads.unitead.UniteAdPositioning
import ru.pelrorex.modules.core.ads.unitead.item.UniteAdRequestItem
import ru.pelrorex.modules.core.api.sources.DataSource
import ru.pelrorex.modules.core.api.sources.DataSourceProvider
import ru.pelrorex.modules.core.api.sources.IDataSource
import ru.pelrorex.modules.core.applinks.AppLink
import ru.pelrorex.modules.core.applinks.AppLinkHost
import ru.pelrorex.modules.core.applinks.IAppLinkHandler
import ru.pelrorex.modules.core.categories.CategoriesManager
import ru.pelrorex.modules.core.config.IRunnerFactory
import ru.pelrorex.modules.core.config.MainRouter
import ru.pelrorex.modules.core.di.Injector
import ru.pelrorex.modules.core.runners.content.IContentRunnerFactory
import ru.pelrorex.modules.core.ui.callbacks.UniteCallbackAdapter
import ru.pelrorex.modules.core.ui.delegates.list.EndlessListDelegate
import ru.pelrorex.modules.core.ui.fragments.BaseFragment
import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.core.ui.util.ImageLoader
import ru.pelrorex.modules.core.user.TextSizeFamily
import ru.pelrorex.modules.core.user.UIPreferences
import ru.pelrorex.modules.core.util.extensions.BundleDelegate
import ru.pelrorex.modules.feed.R
import ru.pelrorex.modules.feed.analytics.Events
import ru.pelrorex.modules.feed.cache.params.FeedParams
import ru.pelrorex.modules.feed.di.components.FeedComponent
import ru.pelrorex.modules.feed.ui.adapter.list.NewsAdapter
import ru.pelrorex.modules.feed.ui.items.FeedItem
import ru.pelrorex.modules.storage.model.categories.Category

import rx.subscriptions.CompositeSubscription

import timber.log.Timber

/**
 * Build it through newInstance, because onCreate reads categoryId and dataSourceKey from the
 * arguments right away.
 */
class NewsListFragment : BaseFragment() {

    @Inject
    lateinit var bookmakerViewModel: BookmakerBonusViewModel
    @Inject
    lateinit var dataSourceProvider: DataSourceProvider
    @Inject
    lateinit var runnerFactory: IContentRunnerFactory
    @Inject
    lateinit var categoriesManager: CategoriesManager
    @Inject
    lateinit var router: MainRouter
    @Inject
    lateinit var uiPrefs: UIPreferences
    @Inject
    lateinit var imageLoader: ImageLoader
    @Inject
    internal lateinit var adRequestMapBuilderFactory: AdRequestMapBuilder.Factory
    @Inject
    internal lateinit var contentUrlHelper: ContentUrlHelper
    @Inject
    lateinit var bookmakerWidgetItemBuilder: BookmakerWidgetItemBuilder
    @Inject
    lateinit var bookmakerRunnerFactory: IRunnerFactory
    @Inject
    lateinit var appLinkHandler: IAppLinkHandler

    private lateinit var delegate: EndlessListDelegate<Item>
    private lateinit var dataSource: IDataSource<Item, FeedParams>
    private lateinit var params: FeedParams
    /**
     * Picks both the data source and the analytics screen name.
     */
    private var dataSourceKey: String by BundleDelegate()
    /**
     * Values above 0 mark a section list in buildMap; onCreate uses it to seed params and the
     * progress indicator.
     */
    private var categoryId: Long by BundleDelegate()
    /**
     * Resolved in onCreate; when it is null, contentUrl is also null.
     */
    private var category: Category? = null

    /**
     * Handed to the adapter for the bonus widget. Each handler tracks a click first, with the
     * payload "all" for invoke, the caller's payload for web links and "rbp" for app links.
     */
    private val widgetCallback = object : UniteCallbackAdapter() {

        override fun invoke(payload: String) {
            analytics.track(Events.BOOKMAKER_BONUSES_CLICK, "all", screenName)
            bookmakerRunnerFactory.build().run(router)
        }

        override fun openWeb(url: String, payload: String) {
            analytics.track(Events.BOOKMAKER_BONUSES_CLICK, payload, screenName)
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            startActivity(intent)
        }

        override fun openAppLink(url: String, payload: String) {
            analytics.track(Events.BOOKMAKER_BONUSES_CLICK, "rbp", screenName)
            val uri = Uri.parse(url)

            // The blog post id is the last path segment of the link; with no segment, or a
            // non-numeric one, the id falls back to 0.
            val appLink = AppLink(AppLinkHost.BLOG_POST, uri.lastPathSegment?.toLongOrNull() ?: 0L)
            appLinkHandler.handleAppLink(appLink)
        }

        override fun loadImage(url: String, view: ImageView) {
            imageLoader.load(url, view)
        }
    }

    /**
     * Shared with the delegate, and also read directly by the widget observer and the banner
     * lifecycle loops.
     */
    private val adapter = NewsAdapter(widgetCallback)
    /**
     * Makes the bonus view event fire at most once per fragment instance, however often the widget
     * is shown.
     */
    private var bookmakerViewAnalyticsSent = false
    /**
     * Maps known keys to analytics names, for example "main_news_source" to "news/top"; any other
     * key gives "news".
     */
    private val screenName: String
        get() = when (dataSourceKey) {
            "all_news_source" -> "news/all"
            "main_news_source" -> "news/top"
            "personal_news_source" -> "news/my"
            else -> "news"
        }

    @SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        category = categoriesManager.byId(categoryId)
        // The provider must return a DataSource for this key, otherwise this cast throws.
        dataSource = dataSourceProvider.getDataSource(dataSourceKey) as DataSource<Item, FeedParams>
        params = FeedParams().apply {
            this.categoryId = this@NewsListFragment.categoryId
        }

        val smallNativeAdRequestItem = UniteAdRequestItem.getSmallNativeRequestItem(appConfig.nativeAdSmall)

        // With the widget enabled, 26 is passed instead of 6, and a small native item is fixed at
        // 6.
        val widgetAdIndex = if (funcConfig.bookmakerBonusWidgetEnabled) 26 else 6
        val uniteAdPositioning = UniteAdPositioning(widgetAdIndex, 9, 5, smallNativeAdRequestItem).apply {
            addFixedPosition(0, UniteAdRequestItem.getAdaptiveBannerRequestItem(appConfig.bannerAd, AdaptiveBannerType.ANCHORED))
            if (funcConfig.bookmakerBonusWidgetEnabled) {
                addFixedPosition(6, smallNativeAdRequestItem)
            }
        }

        // The delegate drives pull-to-refresh, paging and clicks through these three function
        // references.
        delegate = EndlessListDelegate(adapter, ::reload, ::loadMore, ::handleClick).apply {
            setShowAd(this@NewsListFragment.showAd)
            refreshProgressIndicator(categoryId)
            setNeedToFixCoordinatorLayoutOverscrollIssue(true)
            setClientPositioning(uniteAdPositioning)
            setSpecialTargetingMap(buildMap())
            setContentUrl(this@NewsListFragment.contentUrl)
            // shownItems may be absent; when present, every shown widget item is passed on, and
            // the flag stops events after the first.
            shownItems?.subscribe {
                if (it is BookmakerWidgetItem) {
                    trackBookmakerWidgetAnalytics(it)
                }
            }
        }

        delegate.onCreate(compatActivity)
        // The subscription is tied to the view's lifetime, and each text-size change makes the
        // delegate re-render; the !! throws if the map has no entry for the family.
        uiPrefs.textSize[TextSizeFamily.TITLE]!!.compose(unsubscribeOnDestroyView()).subscribe { delegate.onTextSizeChanged() }
        uiPrefs.textSize[TextSizeFamily.NEWS_LIST]!!.compose(unsubscribeOnDestroyView()).subscribe { delegate.onTextSizeChanged() }

        // Runs before any view exists; the result goes through finishLoading, not straight to the
        // delegate.
        load()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_list, container, false)
        delegate.onCreateView(view)
        // params.categoryId was copied from categoryId in onCreate, so this repeats the indicator
        // setup for the new view.
        delegate.refreshProgressIndicator(params.categoryId)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The widget goes at index 14, or at 15 when the first item is a banner. With 14 items and
        // no banner, delay() is called and nothing is inserted. With 20 items and a Ready state,
        // the widget is added at 14 unless one is already present.
        bookmakerViewModel.state.observe(viewLifecycleOwner) { state ->
            // A banner at the top of the list shifts the widget position by one
            val firstItem = adapter.items.getOrNull(0)
            val adIndex = if (firstItem is DfpBannerItem) 15 else 14

            if (adapter.items.size <= adIndex) {
                bookmakerViewModel.delay()
                return@observe
            }

            if (state is BookmakerBonusViewModel.Ready && adapter.items.none { it is BookmakerWidgetItem }) {
                val widget = bookmakerWidgetItemBuilder.build(state.items)
                adapter.addItem(widget, adIndex)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Banner items are found by view type before the cast; a missing adView is skipped.
        for (item in adapter.items) {
            if (item.viewType == DfpBannerItem.VIEW_TYPE) {
                (item as DfpBannerItem).adView?.resume()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        for (item in adapter.items) {
            if (item.viewType == DfpBannerItem.VIEW_TYPE) {
                (item as DfpBannerItem).adView?.pause()
            }
        }
    }

    override fun onDestroyView() {
        // The delegate releases its view before super, and banner ad views are destroyed after it.
        delegate.onDestroyView()
        super.onDestroyView()

        for (item in adapter.items) {
            if (item.viewType == DfpBannerItem.VIEW_TYPE) {
                (item as DfpBannerItem).adView?.destroy()
            }
        }
    }

    override fun onDestroy() {
        // Cancels any pending list request before the delegate is destroyed.
        subscriptions.clear()
        delegate.onDestroy()
        super.onDestroy()
    }

    /**
     * Holds at most one list request, because every load path clears it before adding.
     */
    private val subscriptions = CompositeSubscription()

    private fun trackBookmakerWidgetAnalytics(item: BookmakerWidgetItem) {
        if (!bookmakerViewAnalyticsSent) {
            bookmakerViewAnalyticsSent = true
            // Only line items count, so bonuses named A and B give the payload "A/B".
            val payload = item.lines
                .filterIsInstance<BookmakerLineItem>()
                .joinToString(separator = "/") { it.bonusItem.name }
            analytics.track(Events.BOOKMAKER_BONUSES_VIEW, payload, screenName)
        }
    }

    private fun load() {
        // Starts from the first page, with false passed to getList; the result may also trigger a
        // bonus request in finishLoading.
        subscriptions.clear()
        params.resetOffsets()
        subscriptions.add(dataSource
                        .getList(params, false)
                        .compose(waitSidebarClose())
                        .subscribe(
                                ::finishLoading
                        ) { delegate.handleError(it) })
    }

    private fun reload() {
        // Differs from load in passing true to getList and in going straight to the delegate, so
        // no new bonus request is made.
        subscriptions.clear()
        params.resetOffsets()
        subscriptions.add(dataSource
                        .getList(params, true)
                        .compose(waitSidebarClose())
                        .subscribe(
                                { delegate.finishLoading(it) }
                        ) { delegate.handleError(it) })
    }

    private fun loadMore(anchor: Item, count: Int) {
        subscriptions.clear()
        // The widget does not come from the data source, so it is left out of the offset: 40 items
        // with one widget give offset 39.
        params.offset = count - adapter.items.count { it is BookmakerWidgetItem }
        subscriptions.add(dataSource
                        .getList(params, false)
                        .compose(waitSidebarClose())
                        .subscribe(
                                { delegate.finishLoadingMore(it) }
                        ) { delegate.handleError(it, true) })
    }

    private fun finishLoading(items: List<Item>) {
        // Bonuses are requested only when the feature is on and ads are shown; the observer in
        // onViewCreated then places the widget.
        if (funcConfig.bookmakerBonusWidgetEnabled && showAd.get()) {
            bookmakerViewModel.onEvent(BookmakerBonusViewModel.LoadBookmakerBonusesEvent())
        }
        delegate.finishLoading(items)
    }

    /**
     * Only FeedItem clicks open content. The runner gets a clone with reset offsets, the item id
     * and its doc type, so the list's own params keep their paging state. A null runner is only
     * logged.
     */
    private fun handleClick(item: Item) {
        if (item is FeedItem) {
            val newParams = params.createClone()
                .resetOffsets()
                .setId(item.id)
            newParams.setDocType(item.docType)

            val runner = runnerFactory.build(
                item, dataSourceKey,
                newParams, true
            )

            if (runner != null) {
                runner.run(router)
            } else {
                Timber.e("can not open content: null runner is built by %s",
                    runnerFactory.javaClass.simpleName
                )
            }
        }
    }

    /**
     * Built once in onCreate for ad targeting. For example, categoryId 0 gives "mainpagenewslist"
     * and 5 gives "mainsectionnewslist"; the sport name comes from the resolved category.
     */
    fun buildMap(): HashMap<String, Any> {
        val sportName = SpecialTargetingHelper.getSportName(category)
        val sectionType = if (categoryId > 0) "mainsectionnewslist" else "mainpagenewslist"

        return adRequestMapBuilderFactory.createWithStandardFields().apply {
            withSectionType(sectionType)
            withSportName(sportName)
        }.build()
    }

    /**
     * Null when no category was resolved; passed to the delegate as the page URL for ads.
     */
    private val contentUrl: String?
        get() = category?.let { contentUrlHelper.getNewsFeedUrl(it) }

    override fun getTitleRes() = R.string.sidebar_news

    override fun inject(injector: Injector) = (injector.component() as FeedComponent).inject(this)

    override fun isContentScreen() = true

    companion object {

        /**
         * Both values are stored through BundleDelegate, so onCreate can read them back.
         */
        @JvmStatic
        fun newInstance(categoryId: Long, dataSourceKey: String): NewsListFragment = NewsListFragment()
            .apply {
                this.categoryId = categoryId
                this.dataSourceKey = dataSourceKey
            }
    }
}
