/*
 * Shows a paged list of posts for either a category or a blog name, using a data source looked up
 * by key and an EndlessListDelegate that handles refresh, paging, ads and clicks. onCreate has to
 * run first: it resolves the category, data source and PostsParams, sets up ad positions and
 * targeting, subscribes to shown items for analytics and starts the first load. load, reload and
 * loadMore each cancel the previous content subscription and adjust the shared PostsParams before
 * requesting a list. When the view's state updates arrive, a bookmaker widget is inserted at index
 * 9 once the list holds more than nine items.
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

import androidx.lifecycle.Observer

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.GlideDrawable
import com.bumptech.glide.request.target.Target

import javax.inject.Inject

import ru.pelrorex.modules.bookmaker.bonus.ui.items.BookmakerLineItem
import ru.pelrorex.modules.bookmaker.bonus.ui.items.BookmakerWidgetItem
import ru.pelrorex.modules.bookmaker.bonus.ui.items.builders.BookmakerWidgetItemBuilder
import ru.pelrorex.modules.bookmaker.bonus.ui.viewmodels.BookmakerBonusViewModel
import ru.pelrorex.modules.core.ads.ContentUrlHelper
import ru.pelrorex.modules.core.ads.special.AdRequestMapBuilder
import ru.pelrorex.modules.core.ads.special.SpecialTargetingHelper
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
import ru.pelrorex.modules.core.legacy.util.rx.RxUtils
import ru.pelrorex.modules.core.runners.content.IContentRunnerFactory
import ru.pelrorex.modules.core.ui.callbacks.UniteCallbackAdapter
import ru.pelrorex.modules.core.ui.delegates.list.EndlessListDelegate
import ru.pelrorex.modules.core.ui.fragments.BaseFragment
import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.core.ui.util.ImageLoader
import ru.pelrorex.modules.core.user.TextSizeFamily
import ru.pelrorex.modules.core.user.UIPreferences
import ru.pelrorex.modules.core.util.extensions.argument
import ru.pelrorex.modules.feed.R
import ru.pelrorex.modules.feed.analytics.Events
import ru.pelrorex.modules.feed.analytics.helper.TeaserViewTracker
import ru.pelrorex.modules.feed.cache.params.PostsParams
import ru.pelrorex.modules.feed.di.components.FeedComponent
import ru.pelrorex.modules.feed.ui.adapter.list.PostsAdapter
import ru.pelrorex.modules.feed.ui.items.FeedItem
import ru.pelrorex.modules.feed.util.trackTeaserViews
import ru.pelrorex.modules.storage.model.categories.Category

import rx.Subscription

import timber.log.Timber

class PostsListFragment : BaseFragment() {

    companion object {

        /**
         * Category variant: blogName keeps its empty default, so buildMap picks a section from
         * categoryId and contentUrl can be built when the category resolves.
         */
        @JvmStatic
        fun newInstance(categoryId: Long, dataSourceKey: String) = PostsListFragment().also {
            it.categoryId = categoryId
            it.dataSourceKey = dataSourceKey
        }

        /**
         * Blog variant: categoryId keeps its default of 0, so a non-empty blogName makes buildMap
         * report section "content" and contentUrl return null.
         */
        fun newInstance(blogName: String, dataSourceKey: String) = PostsListFragment().also {
            it.blogName = blogName
            it.dataSourceKey = dataSourceKey
        }
    }

    @Inject
    lateinit var categoriesManager: CategoriesManager

    @Inject
    internal lateinit var dataSourceProvider: DataSourceProvider

    @Inject
    internal lateinit var contentUrlHelper: ContentUrlHelper

    @Inject
    internal lateinit var runnerFactory: IContentRunnerFactory

    @Inject
    internal lateinit var imageLoader: ImageLoader

    @Inject
    internal lateinit var router: MainRouter

    @Inject
    internal lateinit var uiPrefs: UIPreferences

    @Inject
    internal lateinit var teaserViewTracker: TeaserViewTracker

    @Inject
    internal lateinit var adRequestMapBuilderFactory: AdRequestMapBuilder.Factory

    @Inject
    lateinit var appLinkHandler: IAppLinkHandler

    @Inject
    lateinit var bookmakerRunnerFactory: IRunnerFactory

    @Inject
    lateinit var bookmakerViewModel: BookmakerBonusViewModel

    @Inject
    lateinit var bookmakerWidgetItemBuilder: BookmakerWidgetItemBuilder

    /**
     * Lazy because the two callbacks are declared further down; built eagerly here, they would
     * still be null, since Kotlin initialises properties in declaration order.
     */
    private val adapter by lazy {
        PostsAdapter(loadImageCallback, widgetCallback, true)
    }

    /**
     * Targets returned by loadAndScaleFullWidth for the current view; the list is emptied in
     * onDestroyView.
     */
    private val glideTargets = mutableListOf<Target<GlideDrawable>>()

    /**
     * Ids of FeedItems already reported as viewed on the podcasts screen, so each post sends its
     * view event at most once per fragment instance.
     */
    private val shownPosition = mutableSetOf<Long>()

    /**
     * Set on the first widget sighting so the bonuses view event goes out at most once per
     * fragment instance.
     */
    private var bookmakerViewAnalyticsSent = false

    /**
     * Each widget action logs BOOKMAKER_BONUSES_CLICK: the payload is "all" for the general
     * action, the caller's payload for web links and "rbp" for app links.
     */
    private val widgetCallback = object : UniteCallbackAdapter() {
        override fun invoke(payload: String) {
            analytics.track(Events.BOOKMAKER_BONUSES_CLICK, "all", screenName)
            bookmakerRunnerFactory.build().run(router)
        }

        override fun openWeb(url: String, payload: String) {
            analytics.track(Events.BOOKMAKER_BONUSES_CLICK, payload, screenName)
            // Hands the URL to whatever activity handles ACTION_VIEW for it, outside this app's
            // router.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }

        override fun openAppLink(url: String, payload: String) {
            analytics.track(Events.BOOKMAKER_BONUSES_CLICK, "rbp", screenName)
            // The post id is the last path segment of the link. A link with no path segment, or a
            // non-numeric one, opens id 0.
            appLinkHandler.handleAppLink(AppLink(AppLinkHost.BLOG_POST, Uri.parse(url).lastPathSegment?.toLongOrNull()
                    ?: 0L))
        }

        override fun loadImage(url: String, view: ImageView) {
            imageLoader.load(url, view)
        }
    }

    /**
     * Clearing first cancels any earlier load on a reused ImageView, so a stale image can't arrive
     * after the new one.
     */
    private val loadImageCallback: (String, ImageView) -> Unit = { url, imageView ->
        Glide.clear(imageView)
        glideTargets += imageLoader.loadAndScaleFullWidth(url, imageView, requireContext())
    }

    private var blogName by argument("")
    /**
     * Unlike blogName and categoryId, this argument is given no default, so the fragment is
     * expected to come from one of the newInstance methods.
     */
    private var dataSourceKey by argument<String>()
    private var categoryId by argument(0L)

    private var category: Category? = null

    /**
     * Shared query state: load and reload reset its offsets, loadMore sets the offset, and
     * handleClick works on a clone.
     */
    private var params: PostsParams? = null

    private var contentSubscription: Subscription? = null
    private var textSizeSubscription: Subscription? = null

    private var delegate: EndlessListDelegate<Item>? = null
    private var dataSource: IDataSource<Item, PostsParams>? = null

    @SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        category = categoriesManager.byId(categoryId)
        // The same key is passed on to runnerFactory in handleClick.
        dataSource = dataSourceProvider.getDataSource(dataSourceKey) as DataSource<Item, PostsParams>
        params = PostsParams(blogName).also {
            it.categoryId = categoryId
        }

        val requestItem = UniteAdRequestItem.getSmallNativeRequestItem(appConfig.nativeAdSmall)

        // With the widget enabled, ads are spaced 18 apart plus a fixed ad at position 2;
        // otherwise the gap is 2.
        val positionGap = if (funcConfig.bookmakerBonusWidgetEnabled) 18 else 2
        val positioning = UniteAdPositioning(positionGap, 7, 5, requestItem)

        if (funcConfig.bookmakerBonusWidgetEnabled) {
            positioning.addFixedPosition(2, requestItem)
        }

        // The delegate calls back into this fragment: refresh goes to reload, reaching the end to
        // loadMore and a tap to handleClick.
        delegate = EndlessListDelegate(adapter, this::reload, this::loadMore, this::handleClick).also {
            it.setShowAd(showAd)
            it.refreshProgressIndicator(categoryId)
            it.setNeedToFixCoordinatorLayoutOverscrollIssue(true)
            it.setClientPositioning(positioning)
            it.setSpecialTargetingMap(buildMap())
            it.setContentUrl(contentUrl)
        }

        // For every item the delegate reports as shown, a bookmaker widget triggers its one-off
        // view event, and on the podcasts screen each FeedItem id is tracked once.
        delegate?.shownItems?.subscribe { item ->
            when (item) {
                is BookmakerWidgetItem -> {
                    trackBookmakerWidgetAnalytics(item)
                }
            }

            if (screenName == "podcasts/feed" && item is FeedItem) {
                if (!shownPosition.contains(item.id)) {
                    shownPosition.add(item.id)
                    analytics.track("view", "blog_post/${item.id}", screenName)
                }
            }
        }

        delegate!!.onCreate(compatActivity)
        delegate?.let { it.trackTeaserViews(teaserViewTracker, screenName, lifecycle) }

        // Re-renders the list when the materials-list text size changes; the !! assumes the
        // preferences hold an entry for this family.
        textSizeSubscription = uiPrefs.textSize[TextSizeFamily.MATERIALS_LIST]!!.subscribe {
            delegate!!.onTextSizeChanged()
        }

        // The first request passes false to getList, whereas pull-to-refresh in reload passes
        // true.
        load()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_list_custom, container, false)
        // Depends on the delegate built in onCreate; the progress indicator reads categoryId from
        // params.
        delegate!!.onCreateView(view)
        delegate!!.refreshProgressIndicator(params!!.categoryId)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Example: with 5 items in the adapter any state just calls delay(); with 20 items and a
        // Ready state the built widget goes in at index 9. The none check keeps a later Ready
        // state from adding a second widget.
        bookmakerViewModel.state.observe(viewLifecycleOwner, Observer { state ->
            if (adapter.getItems().size <= 9) {
                bookmakerViewModel.delay()
            } else if (state is BookmakerBonusViewModel.Ready && adapter.getItems().none { it is BookmakerWidgetItem }) {
                val item = bookmakerWidgetItemBuilder.build(state.items)
                adapter.addItem(item, 9)
            }
        })
    }

    private fun trackBookmakerWidgetAnalytics(item: BookmakerWidgetItem) {
        if (!bookmakerViewAnalyticsSent) {
            bookmakerViewAnalyticsSent = true

            // Joins the names of the bonus lines with "/", so lines named A and B give the payload
            // "A/B".
            val payload = item.lines.filterIsInstance<BookmakerLineItem>()
                    .joinToString("/") { it.bonusItem.name }

            analytics.track(Events.BOOKMAKER_BONUSES_VIEW, payload, screenName)
        }
    }

    /**
     * A previous request is cancelled first so an older response can't overwrite the new first
     * page.
     */
    private fun load() {
        RxUtils.safeUnsubscribe(contentSubscription)
        params!!.resetOffsets()

        // If any item is not a FeedItem, the cast in map fails and the error reaches
        // delegate.handleError.
        contentSubscription = dataSource!!.getList(params, false)
                .compose(waitSidebarClose())
                .map { items -> items.map { it as FeedItem } }
                .subscribe(
                        { list -> finishLoading(list) },
                        { error -> delegate!!.handleError(error) }
                )
    }

    /**
     * Same as load except that true is passed to getList.
     */
    private fun reload() {
        RxUtils.safeUnsubscribe(contentSubscription)
        params!!.resetOffsets()

        contentSubscription = dataSource!!.getList(params, true)
                .compose(waitSidebarClose())
                .map { items -> items.map { it as FeedItem } }
                .subscribe(
                        { list -> finishLoading(list) },
                        { error -> delegate!!.handleError(error) }
                )
    }

    /**
     * Bonuses are requested only when the widget is enabled and ads are shown, and only after
     * first-page loads, never after loadMore.
     */
    private fun finishLoading(list: List<FeedItem>) {
        if (funcConfig.bookmakerBonusWidgetEnabled && showAd.get()) {
            bookmakerViewModel.onEvent(BookmakerBonusViewModel.LoadBookmakerBonusesEvent())
        }

        delegate!!.finishLoading(list)
    }

    /**
     * count is the number of items already listed, so with 20 items the next request starts at
     * offset 20; errors go to the delegate with the extra true flag.
     */
    private fun loadMore(last: Item, count: Int) {
        RxUtils.safeUnsubscribe(contentSubscription)
        params!!.offset = count

        contentSubscription = dataSource!!.getList(params, false)
                .compose(waitSidebarClose())
                .map { items -> items.map { it as FeedItem } }
                .subscribe(
                        { list -> delegate!!.finishLoadingMore(list) },
                        { error -> delegate!!.handleError(error, true) }
                )
    }

    private fun handleClick(item: Item) {
        // Cloning keeps the list's own params unchanged while the id and offsets are set for the
        // opened item.
        val params = params!!.createClone()
        params.resetOffsets()
        params.id = item.id
        // A null runner means the factory cannot open this item; it is logged and the tap does
        // nothing.
        val runner = runnerFactory.build(item, dataSourceKey, params, true)
        if (runner != null) {
            runner.run(router)
        } else {
            Timber.e("can not open content: null runner is built by %s", runnerFactory.javaClass.simpleName)
        }
    }

    fun buildMap(): HashMap<String, Any> {
        val sportName = SpecialTargetingHelper.getSportName(category)
        val blogName = blogName

        // Example: no blog name and categoryId 5 gives "tribunamainsection"; no blog and
        // categoryId 0 gives "tribunamainpage".
        val section = when {
            blogName.isNotEmpty() -> "content"
            categoryId > 0 -> "tribunamainsection"
            else -> "tribunamainpage"
        }

        val mapBuilder = adRequestMapBuilderFactory.createWithStandardFields()
        mapBuilder.withSectionType(section)
        mapBuilder.withSportName(sportName)
        mapBuilder.withBlogWebname(blogName)

        return mapBuilder.build()
    }

    // The feed URL is only provided when no blog is set
    private val contentUrl: String?
        get() = if (category == null || blogName.isNotEmpty()) null else contentUrlHelper.getBlogsFeedUrl(category!!)

    /**
     * The podcasts blog name takes precedence over the data source key; unknown keys fall back to
     * "blog_post/top", the same as main_posts_source.
     */
    private val screenName: String
        get() = when {
            blogName == "podcasts" -> "podcasts/feed"
            dataSourceKey == "main_posts_source" -> "blog_post/top"
            dataSourceKey == "all_posts_source" -> "blog_post/all"
            dataSourceKey == "personal_posts_source" -> "blog_post/my"
            else -> "blog_post/top"
        }

    override fun inject(injector: Injector) {
        (injector.component() as FeedComponent).inject(this)
    }

    /**
     * The delegate releases its view first, then the targets collected for this view are dropped.
     */
    override fun onDestroyView() {
        delegate!!.onDestroyView()
        glideTargets.clear()
        super.onDestroyView()
    }

    /**
     * Both subscriptions are cancelled before the delegate is torn down, so no late result reaches
     * it; textSizeSubscription is assumed set, as onCreate always assigns it.
     */
    override fun onDestroy() {
        RxUtils.safeUnsubscribe(contentSubscription)
        textSizeSubscription!!.unsubscribe()
        delegate!!.onDestroy()
        super.onDestroy()
    }
}
