/*
 * Shows a paged list of articles for one category, drawn from a data source picked by key, with
 * native ads and an optional bookmaker-bonus widget mixed in. onCreate resolves the category and
 * data source, sets up ad positions and the adapter, and hands reload, loadMore and click
 * callbacks to an EndlessListDelegate before starting the first load. Each fetch cancels the
 * previous subscription, and full loads pass through finishLoading, which may ask the bookmaker
 * view model for bonuses. The view model's state then places the widget at index 9 once the list
 * is long enough. Image targets are cleared in onDestroyView and the subscription is cancelled in
 * onDestroy.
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

import androidx.recyclerview.widget.RecyclerView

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
import ru.pelrorex.modules.feed.cache.params.FeedParams
import ru.pelrorex.modules.feed.di.components.FeedComponent
import ru.pelrorex.modules.feed.ui.adapter.list.ArticlesAdapter
import ru.pelrorex.modules.feed.ui.items.FeedItem
import ru.pelrorex.modules.storage.model.categories.Category

import rx.Subscription

import timber.log.Timber

class ArticlesListFragment : BaseFragment() {

    @Inject
    internal lateinit var contentUrlHelper: ContentUrlHelper

    @Inject
    lateinit var categoriesManager: CategoriesManager

    @Inject
    lateinit var dataSourceProvider: DataSourceProvider

    @Inject
    lateinit var uiPrefs: UIPreferences

    @Inject
    lateinit var runnerFactory: IContentRunnerFactory

    @Inject
    lateinit var router: MainRouter

    @Inject
    internal lateinit var adRequestMapBuilderFactory: AdRequestMapBuilder.Factory

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var bookmakerViewModel: BookmakerBonusViewModel

    @Inject
    lateinit var bookmakerWidgetItemBuilder: BookmakerWidgetItemBuilder

    @Inject
    lateinit var bookmakerRunnerFactory: IRunnerFactory

    @Inject
    lateinit var appLinkHandler: IAppLinkHandler

    /**
     * Assigned in onCreate, so the state observer in onViewCreated can rely on it being set.
     */
    private lateinit var adapter: ArticlesAdapter
    private var delegate: EndlessListDelegate<Item>? = null
    private var dataSource: IDataSource<FeedItem, FeedParams>? = null
    private var list: RecyclerView? = null
    private var params: FeedParams? = null
    private var category: Category? = null
    /**
     * Keeps the widget view event to at most one per fragment instance, however often the widget
     * scrolls into view.
     */
    private var bookmakerViewAnalyticsSent: Boolean = false
    /**
     * Holds the target of every adapter image load so onDestroyView can clear them together.
     */
    private val glideTargets = ArrayList<Target<GlideDrawable>>()
    /**
     * These three values live in the fragment arguments, which newInstance writes and onCreate
     * reads.
     */
    private var categoryId: Long by argument()
    private var dataSourceKey: String by argument()
    private var fromSidebar: Boolean by argument()
    private var contentSubscription: Subscription? = null

    /**
     * Example: key "all_articles_source" with fromSidebar true gives "article/all_sidebar". Any
     * key other than the two named gives "article".
     */
    private val screenName: String
        get() = ((if (dataSourceKey == "all_articles_source") "article/all" else if (dataSourceKey == "personal_articles_source") "article/my" else "article")
                + (if (fromSidebar) "_sidebar" else ""))

    /**
     * Null when categoriesManager found no category for categoryId.
     */
    private val contentUrl: String?
        get() = category?.let { contentUrlHelper.getArticlesFeedUrl(it) }

    /**
     * Receives actions from the bookmaker widget. Every action except loadImage sends a
     * bonus-click event with screenName, labelled "all", the given payload, or "rbp" depending on
     * the action.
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
            // A link with no last path segment, or a non-numeric one, falls back to id 0.
            val id = uri.lastPathSegment?.toLongOrNull() ?: 0L
            val link = AppLink(AppLinkHost.BLOG_POST, id)
            appLinkHandler.handleAppLink(link)
        }

        override fun loadImage(url: String, view: ImageView) {
            imageLoader.load(url, view)
        }
    }

    @SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        category = categoriesManager.byId(categoryId)

        dataSource = dataSourceProvider.getDataSource(dataSourceKey) as DataSource<FeedItem, FeedParams>

        // Only categoryId is set here. The offsets are reset or overwritten by load, reload and
        // loadMore before each request.
        params = FeedParams().apply {
            this.categoryId = this@ArticlesListFragment.categoryId
        }

        val bigNativeAdUnit = appConfig.nativeAdBig
        val bigNative = UniteAdRequestItem.getBigNativeRequestItem(bigNativeAdUnit)
        // With the bonus widget enabled the ad interval is 18 and a big native ad is also fixed at
        // position 2. Otherwise the interval is 2 and there is no fixed position.
        val interval = if (funcConfig.bookmakerBonusWidgetEnabled) 18 else 2
        val clientPositioning = UniteAdPositioning(interval, 7, 6, bigNative)
        if (funcConfig.bookmakerBonusWidgetEnabled) {
            clientPositioning.addFixedPosition(2, bigNative)
        }

        adapter = ArticlesAdapter(uiPrefs, widgetCallback)
        // Every target is recorded, so glideTargets grows with each image the adapter loads.
        adapter.setLoadImageCallback { url, view: ImageView ->
            glideTargets.add(imageLoader.load(url, R.drawable.img_placeholder, view))
        }

        // The delegate calls reload on pull-to-refresh, loadMore with the last item and the
        // current count, and handleClick on item taps.
        delegate = EndlessListDelegate(adapter, ::reload, ::loadMore, ::handleClick)
        delegate!!.apply {
            setShowAd(this@ArticlesListFragment.showAd)
            refreshProgressIndicator(categoryId)
            setNeedToFixCoordinatorLayoutOverscrollIssue(true)
            setClientPositioning(clientPositioning)
            setSpecialTargetingMap(buildMap())
            setContentUrl(this@ArticlesListFragment.contentUrl)
            // The widget view is reported here, when the widget is shown, and not when it is added
            // to the list. The safe call skips this when shownItems is null.
            shownItems?.subscribe { item ->
                if (item is BookmakerWidgetItem) {
                    trackBookmakerWidgetAnalytics(item)
                }
            }
            // Called only after all the configuration above, so the delegate starts with ads,
            // positions, targeting and content URL already set.
            onCreate(compatActivity)
        }

        // Each text-size change makes the delegate re-render. The stream is tied to
        // unsubscribeOnDestroyView.
        uiPrefs.textSize.get(TextSizeFamily.MATERIALS_LIST)!!
            .compose(unsubscribeOnDestroyView())
            .subscribe { delegate!!.onTextSizeChanged() }
        // The first load starts before any view exists, and the delegate receives the result.
        load()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_list, container, false)
        delegate!!.onCreateView(view)
        // params.categoryId equals the categoryId argument copied in onCreate.
        delegate!!.refreshProgressIndicator(params!!.categoryId)

        list = view.findViewById<RecyclerView>(R.id.list)
        // Caps the recycled article views kept in the pool at 4.
        list?.recycledViewPool?.setMaxRecycledViews(FeedItem.VIEW_TYPE_ARTICLE, 4)

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to viewLifecycleOwner, so the observer is removed with the view and added again
        // when the view is recreated.
        bookmakerViewModel.state.observe(viewLifecycleOwner) { state ->
            // The widget goes in at position 9, so the list has to be longer than that first
            if (adapter.items.size <= 9) {
                bookmakerViewModel.delay()
            } else if (state is BookmakerBonusViewModel.Ready && adapter.items.none { it is BookmakerWidgetItem }) {
                val widgetItem = bookmakerWidgetItemBuilder.build(state.items)
                adapter.addItem(widgetItem, 9)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Screen-start analytics are sent only when the fragment was opened from the sidebar.
        if (fromSidebar) {
            analytics.trackScreenStart(screenName)
        }
    }

    private fun trackBookmakerWidgetAnalytics(item: BookmakerWidgetItem) {
        if (!bookmakerViewAnalyticsSent) {
            bookmakerViewAnalyticsSent = true
            // Only BookmakerLineItem lines count, and their names are joined with "/". Bonuses
            // named A and B give "A/B".
            val bookmakerTitles = item.lines.filterIsInstance<BookmakerLineItem>().joinToString("/") { line: BookmakerLineItem ->
                line.bonusItem.name
            }
            analytics.track(Events.BOOKMAKER_BONUSES_VIEW, bookmakerTitles, screenName)
        }
    }

    private fun load() {
        // Cancels any request still running, so a late result from an earlier load or loadMore
        // cannot reach the delegate after this one.
        RxUtils.safeUnsubscribe(contentSubscription)
        params!!.resetOffsets()
        // load and reload differ only in the boolean passed to getList.
        contentSubscription = dataSource!!.getList(params, false)
            .compose(waitSidebarClose())
            .subscribe(::finishLoading) { e -> delegate?.handleError(e) }
    }

    private fun reload() {
        RxUtils.safeUnsubscribe(contentSubscription)
        params!!.resetOffsets()
        contentSubscription = dataSource!!.getList(params, true)
            .compose(waitSidebarClose())
            .subscribe(::finishLoading) { e -> delegate?.handleError(e) }
    }

    private fun finishLoading(list: List<Item>) {
        // Bonuses are requested after every full load or reload, and only when the widget is
        // enabled and ads are shown. loadMore results do not pass through here.
        if (funcConfig.bookmakerBonusWidgetEnabled && showAd.get()) {
            bookmakerViewModel.onEvent(BookmakerBonusViewModel.LoadBookmakerBonusesEvent())
        }

        delegate!!.finishLoading(list)
    }

    private fun loadMore(last: Item, count: Int) {
        RxUtils.safeUnsubscribe(contentSubscription)
        // The offset is the number of items already shown, so with 20 items the next page starts
        // at 20. Because params is shared, the next load or reload resets it.
        params!!.offset = count
        contentSubscription = dataSource!!.getList(params, false)
            .compose(waitSidebarClose())
            .subscribe({ delegate?.finishLoadingMore(it) }) { e -> delegate?.handleError(e, true) }
    }

    private fun handleClick(item: Item) {
        if (item is FeedItem) {
            // A clone is used so resetting offsets and setting ids for the opened item leaves the
            // list's own params untouched.
            val itemParams = params!!.createClone()
                .resetOffsets()
                .setId(item.id)
                .setPostId(item.feed.postId)

            val runner = runnerFactory.build(item, dataSourceKey, itemParams, true)
            // When the factory returns null the tap is only logged and nothing opens.
            if (runner != null) {
                runner.run(router)
            } else {
                Timber.e("can not open content: null runner is built by %s", runnerFactory.javaClass.simpleName)
            }
        }
    }

    override fun onDestroyView() {
        delegate?.onDestroyView()
        imageLoader.clear(glideTargets)
        // Drops the RecyclerView reference, because the view may be destroyed while the fragment
        // lives on.
        list = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        // The content subscription is cancelled here and not in onDestroyView, because loading
        // starts in onCreate and can outlive the view.
        RxUtils.safeUnsubscribe(contentSubscription)
        delegate?.onDestroy()
        super.onDestroy()
    }

    fun buildMap(): HashMap<String, Any> {
        val sportName = SpecialTargetingHelper.getSportName(category)
        // A positive categoryId targets a section list. Zero or a negative id targets the main
        // page list.
        val sectionType = if (categoryId > 0) "mainsectionmaterialslist" else "mainpagematerialslist"
        val builder = adRequestMapBuilderFactory.createWithStandardFields()
        builder.withSectionType(sectionType)
        builder.withSportName(sportName)
        return builder.build()
    }

    override fun getTitleRes(): Int = R.string.sidebar_articles

    override fun inject(injector: Injector) {
        (injector.component() as FeedComponent).inject(this)
    }

    override fun isContentScreen(): Boolean = true

    companion object {

        /**
         * Writes the three arguments that onCreate reads back through the argument delegates.
         */
        @JvmStatic
        fun newInstance(categoryId: Long, dataSourceKey: String, fromSidebar: Boolean): ArticlesListFragment =
            ArticlesListFragment().apply {
                this.categoryId = categoryId
                this.dataSourceKey = dataSourceKey
                this.fromSidebar = fromSidebar
            }
    }
}
