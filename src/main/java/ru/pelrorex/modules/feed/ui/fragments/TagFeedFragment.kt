/*
 * Shows an endless, ad-interleaved list of feed items for one tag, fetched from the data source
 * registered under TAG. onCreate builds the query params, configures the list delegate with ad
 * positioning and a targeting map, subscribes to text size changes and starts the first load. The
 * delegate then calls back into reload, loadMore and handleClick. All three loaders share
 * contentSubscription and the mutable params, whose offsets they reset or advance. Because the
 * instance is retained, the delegate and loaded data survive view recreation, while image requests
 * are cleared with each view.
 */
package ru.pelrorex.modules.feed.ui.fragments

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
import ru.pelrorex.modules.core.api.sources.DataSourceProvider
import ru.pelrorex.modules.core.api.sources.IDataSource
import ru.pelrorex.modules.core.categories.CategoriesManager
import ru.pelrorex.modules.core.config.MainRouter
import ru.pelrorex.modules.core.config.app.ApplicationConfig
import ru.pelrorex.modules.core.di.Injector
import ru.pelrorex.modules.core.legacy.util.rx.RxUtils
import ru.pelrorex.modules.core.runners.content.IContentRunnerFactory
import ru.pelrorex.modules.core.ui.activities.ToolbarActivity
import ru.pelrorex.modules.core.ui.delegates.list.EndlessListDelegate
import ru.pelrorex.modules.core.ui.fragments.BaseFragment
import ru.pelrorex.modules.core.ui.fragments.CanBeSection
import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.core.ui.util.ImageLoader
import ru.pelrorex.modules.core.user.TextSizeFamily
import ru.pelrorex.modules.core.user.UIPreferences
import ru.pelrorex.modules.core.util.extensions.argument
import ru.pelrorex.modules.feed.R
import ru.pelrorex.modules.feed.analytics.helper.TeaserViewTracker
import ru.pelrorex.modules.feed.api.FeedApi
import ru.pelrorex.modules.feed.cache.params.TagFeedParams
import ru.pelrorex.modules.feed.di.components.FeedComponent
import ru.pelrorex.modules.feed.ui.adapter.list.TagFeedAdapter
import ru.pelrorex.modules.feed.ui.items.FeedItem
import ru.pelrorex.modules.feed.util.trackTeaserViews

import rx.Subscription

class TagFeedFragment : BaseFragment(), CanBeSection {

    var screenName: String? by argument()
        private set
    private var dataSource: IDataSource<Item, TagFeedParams>? = null
    private lateinit var params: TagFeedParams
    private var delegate: EndlessListDelegate<Item>? = null
    /**
     * Collects the target of each image request made by loadImage, so that onDestroyView can pass
     * all of them to imageLoader.clear.
     */
    private val glideTargets = ArrayList<Target<GlideDrawable>>()
    /**
     * Shared by load, reload and loadMore. Each one unsubscribes it before starting a new request,
     * so only the latest request can deliver results to the delegate.
     */
    private var contentSubscription: Subscription? = null

    @Inject lateinit var categoriesManager: CategoriesManager
    @Inject lateinit var router: MainRouter
    @Inject lateinit var imageLoader: ImageLoader
    @Inject lateinit var dataSourceProvider: DataSourceProvider
    @Inject lateinit var uiPrefs: UIPreferences
    @Inject lateinit var runnerFactory: IContentRunnerFactory
    @Inject internal lateinit var adRequestMapBuilderFactory: AdRequestMapBuilder.Factory
    @Inject internal lateinit var teaserViewTracker: TeaserViewTracker

    /**
     * These values are stored in the fragment arguments through argument(). newInstance writes
     * them before the fragment is attached, and onCreate reads them.
     */
    private var tagId: Long by argument()
    private var isSectionArg: Boolean by argument()
    private var feedTypes: Array<String> by argument()
    private var titleResArg: Int by argument()
    private var titleArg: String? by argument()
    private var isStandalone: Boolean by argument()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With the instance retained, onCreate runs once across configuration changes, so
        // dataSource, params and delegate keep their state.
        retainInstance = true
        dataSource = dataSourceProvider.getDataSource(TAG) as IDataSource<Item, TagFeedParams>
        // If the tag is a known category, the params are built from the category object, whose
        // categoryId and categoryLink buildMap later reads. Otherwise they are built from the bare
        // id. Both branches set mainOnly to 0.
        params = (categoriesManager.byId(tagId)?.let { TagFeedParams(it).apply { setMainOnly(0) } }
                ?: TagFeedParams(tagId).apply { setMainOnly(0) })
        params.setFeedTypes(feedTypes)

        if (!ApplicationConfig.isFlagmanOrTribuna(appConfig)) {
            // A non-null titleArg takes precedence; titleResArg is used only when it is null.
            titleArg?.let { setTitle(it) } ?: setTitle(titleResArg)
        }
        val bigNativeRequestItem = UniteAdRequestItem.getBigNativeRequestItem(appConfig.nativeAdBig)
        val positioning = UniteAdPositioning(2, 7, 6, bigNativeRequestItem)
        delegate = EndlessListDelegate(TagFeedAdapter(uiPrefs).apply { setLoadImageCallback(this@TagFeedFragment::loadImage) },
                this::reload, this::loadMore, this::handleClick).apply {
            setShowAd(this@TagFeedFragment.showAd)
            setNeedToFixCoordinatorLayoutOverscrollIssue(true)
            setClientPositioning(positioning)
            // buildMap reads params, so this call must stay after params is assigned above.
            setSpecialTargetingMap(buildMap())
        }
        // The delegate must receive onCreate here, before onCreateView hands it the inflated
        // layout.
        delegate!!.onCreate(compatActivity)
        delegate?.let { it.trackTeaserViews(teaserViewTracker, null, lifecycle) }
        // Any of the three text size families changing triggers the same delegate refresh; the
        // subscriptions end with the fragment, as they are made once here and serve each view.
        uiPrefs.textSize[TextSizeFamily.TITLE]!!.compose(unsubscribeOnDestroy()).subscribe {
            delegate!!.onTextSizeChanged() }
        uiPrefs.textSize[TextSizeFamily.NEWS_LIST]!!.compose(unsubscribeOnDestroy()).subscribe {
            delegate!!.onTextSizeChanged() }
        uiPrefs.textSize[TextSizeFamily.MATERIALS_LIST]!!.compose(unsubscribeOnDestroy()).subscribe {
            delegate!!.onTextSizeChanged() }
        // The first fetch starts at creation rather than with the view, so a retained instance
        // does not refetch when its view is recreated.
        load()
    }

    override fun onResume() {
        super.onResume()
        // Screen tracking is reported only for standalone use.
        if (isStandalone) {
            analytics.trackScreenStart(screenName)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_list, container, false)
        delegate?.onCreateView(view)
        // In section mode the toolbar scrolls away with the list and drops its elevation;
        // otherwise it stays fixed and elevated.
        if (requireActivity() is ToolbarActivity) {
            if (isSection()) {
                toolbarActivity.restrictElevation()
                toolbarActivity.allowToolbarScroll()
            } else {
                toolbarActivity.allowElevation()
                toolbarActivity.restrictToolbarScroll()
            }
        }
        return view
    }

    private fun load() {
        RxUtils.safeUnsubscribe(contentSubscription)
        params.resetOffsets()
        // Passes false to getList, where reload passes true. In section mode, delivery is deferred
        // through waitSidebarClose; otherwise doNotTouch passes the stream along.
        contentSubscription = dataSource!!.getList(params, false).compose((if (isSection()) waitSidebarClose<List<Item>>() else RxUtils.doNotTouch()))
                .subscribe({ delegate!!.finishLoading(it) }, { delegate?.handleError(it) })
    }

    /**
     * Called by the delegate on a pull to refresh. It differs from load only in the flag passed to
     * getList.
     */
    private fun reload() {
        RxUtils.safeUnsubscribe(contentSubscription)
        params.resetOffsets()
        contentSubscription = dataSource!!.getList(params, true).compose((if (isSection()) waitSidebarClose<List<Item>>() else RxUtils.doNotTouch()))
                .subscribe({ delegate!!.finishLoading(it) }, { delegate?.handleError(it) })
    }

    /**
     * Pages with the page number as offset plus the last item's id and timestamp. Because this
     * mutates the shared params, load and reload must call resetOffsets before fetching again.
     */
    private fun loadMore(last: Item, page: Int) {
        RxUtils.safeUnsubscribe(contentSubscription)
        params.setOffset(page)
        params.setLastItemId(last.id)
        params.setLastItemTimestamp(last.timestamp)
        contentSubscription = dataSource!!.getList(params, false).compose((if (isSection()) waitSidebarClose<List<Item>>() else RxUtils.doNotTouch()))
                .subscribe({ delegate!!.finishLoadingMore(it) }, { delegate!!.handleError(it, true) })
    }

    private fun handleClick(item: Item) {
        // Clicks on any item other than a FeedItem are ignored.
        if (item is FeedItem) {
            // Works on a clone so the list's own params keep their offsets. The clone's offsets
            // are reset and it is pointed at the clicked item and its post.
            val clone = params.createClone().resetOffsets().setId(item.id).setPostId(item.feed.postId)
            runnerFactory.build(item, TAG, clone, true).run(router)
        }
    }

    override fun isContentScreen(): Boolean = true

    override fun inject(injector: Injector) {
        (injector.component() as FeedComponent).inject(this)
    }

    private fun loadImage(url: String, imageView: ImageView) {
        glideTargets.add(imageLoader.load(url, R.drawable.img_placeholder, imageView))
    }

    override fun onDestroyView() {
        // The delegate releases its view before the cached image targets are cleared.
        delegate!!.onDestroyView()
        imageLoader.clear(glideTargets)
        super.onDestroyView()
    }

    override fun onDestroy() {
        // The in-flight request is cancelled before the delegate is destroyed, so no result or
        // error reaches a destroyed delegate.
        RxUtils.safeUnsubscribe(contentSubscription)
        delegate!!.onDestroy()
        super.onDestroy()
    }

    override fun isSection(): Boolean {
        return isSectionArg
    }

    /**
     * Builds the ad targeting map from the standard fields plus section type, sport name and tag
     * id. For example, a non-section fragment with tagId 42 yields sectionType "tags" and tag id
     * "42".
     */
    fun buildMap(): HashMap<String, Any> {
        val sportName = SpecialTargetingHelper.getSportName(params.categoryId, params.categoryLink)
        val sectionType = if (isSection()) "mainsection" else "tags"
        val builder = adRequestMapBuilderFactory.createWithStandardFields()
        builder.withSectionType(sectionType)
        builder.withSportName(sportName)
        builder.withTagId(tagId.toString())
        return builder.build()
    }

    companion object {
        /**
         * Kotlin entry point with defaults: not a section, all feed types, the sidebar feed title
         * and no string title. screenName and isStandalone must always be given.
         */
        fun newInstance(
            tagId: Long,
            section: Boolean = false,
            feedTypes: Array<String> = FeedApi.typesAll,
            titleRes: Int = R.string.sidebar_feed,
            title: String? = null,
            screenName: String?,
            isStandalone: Boolean
        ): TagFeedFragment {
            return TagFeedFragment().apply {
                this.tagId = tagId
                this.screenName = screenName
                isSectionArg = section
                this.feedTypes = feedTypes
                titleResArg = titleRes
                titleArg = title
                this.isStandalone = isStandalone
            }
        }

        @JvmStatic
        fun newInstance(tagId: Long, screenName: String?, standalone: Boolean): TagFeedFragment {
            return newInstance(tagId, screenName = screenName, isStandalone = standalone)
        }

        @JvmStatic
        fun newInstance(tagId: Long, section: Boolean, screenName: String?, standalone: Boolean): TagFeedFragment {
            return newInstance(tagId, section, screenName = screenName, isStandalone = standalone)
        }

        /**
         * Key under which dataSourceProvider returns this screen's data source. The same key is
         * passed to the content runner when an item is opened.
         */
        private const val TAG = "tag_feed_source_key"
    }
}
