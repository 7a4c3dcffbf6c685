/*
 * Shows a paged personal feed of statuses and feed items with native ads mixed in. onCreate reads
 * the state and data source key from the arguments, builds a repository, wires the adapter's taps
 * to navigation, and hands the adapter to an EndlessListDelegate. That delegate calls load and
 * loadMore; results return through finishLoading and finishLoadingMore, and failures go through
 * checkException. Because the instance is retained, the repository, delegates and Rx subscriptions
 * live from onCreate to onDestroy, while the view, the RecyclerView reference and the Glide
 * targets are rebuilt and dropped with each view.
 */
package ru.pelrorex.modules.feed.extended.ui.fragments.index

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.GlideDrawable
import com.bumptech.glide.request.target.Target
import javax.inject.Inject
import ru.pelrorex.modules.core.ads.special.AdRequestMapBuilder
import ru.pelrorex.modules.core.ads.unitead.UniteAdPositioning
import ru.pelrorex.modules.core.ads.unitead.item.UniteAdRequestItem
import ru.pelrorex.modules.core.api.sources.DataSourceProvider
import ru.pelrorex.modules.core.api.sources.IDataSource
import ru.pelrorex.modules.core.api.sources.params.Params
import ru.pelrorex.modules.core.api.util.auth.AuthHelper
import ru.pelrorex.modules.core.applinks.IAppLinkHandler
import ru.pelrorex.modules.core.auth.AuthManager
import ru.pelrorex.modules.core.config.MainRouter
import ru.pelrorex.modules.core.config.app.ILocaleHolder
import ru.pelrorex.modules.core.di.Injector
import ru.pelrorex.modules.core.favorites.FavoritesManager
import ru.pelrorex.modules.core.runners.content.IContentRunnerFactory
import ru.pelrorex.modules.core.ui.activities.ContainerActivity
import ru.pelrorex.modules.core.ui.activities.UrlImageActivity
import ru.pelrorex.modules.core.ui.delegates.RateDelegate
import ru.pelrorex.modules.core.ui.delegates.list.EndlessListDelegate
import ru.pelrorex.modules.core.ui.fragments.BaseFragment
import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.core.ui.util.ImageLoader
import ru.pelrorex.modules.core.ui.util.itemdecoration.OffsetsItemDecoration
import ru.pelrorex.modules.core.ui.view.RateInfoPanel
import ru.pelrorex.modules.core.user.TextSizeFamily
import ru.pelrorex.modules.core.user.UIPreferences
import ru.pelrorex.modules.core.util.UrlOpenResolver
import ru.pelrorex.modules.feed.analytics.helper.TeaserViewTracker
import ru.pelrorex.modules.feed.extended.R
import ru.pelrorex.modules.feed.extended.analytics.Events
import ru.pelrorex.modules.feed.extended.di.components.ExtendedFeedComponent
import ru.pelrorex.modules.feed.extended.exception.NoMorePagesException
import ru.pelrorex.modules.feed.extended.exception.NotEnoughSubscriptionException
import ru.pelrorex.modules.feed.extended.repository.PersonalRepository
import ru.pelrorex.modules.feed.extended.repository.RepositoryFactory
import ru.pelrorex.modules.feed.extended.ui.adapters.PersonalFeedAdapter
import ru.pelrorex.modules.feed.extended.ui.holders.personalfeed.PersonalArticleHolder
import ru.pelrorex.modules.feed.ui.fragments.BlogFragment
import ru.pelrorex.modules.feed.ui.items.FeedItem
import ru.pelrorex.modules.feed.util.trackTeaserViews
import ru.pelrorex.modules.statuses.R as StatusesR
import ru.pelrorex.modules.statuses.api.StatusType
import ru.pelrorex.modules.statuses.api.model.Status
import ru.pelrorex.modules.statuses.cache.StatusFriendsManager
import ru.pelrorex.modules.statuses.sources.StatusParams
import ru.pelrorex.modules.statuses.ui.activities.StatusActivity
import ru.pelrorex.modules.statuses.ui.delegates.StatusFriendsDelegate
import ru.pelrorex.modules.statuses.ui.delegates.StatusRepostDelegate
import ru.pelrorex.modules.statuses.ui.items.StatusItem
import ru.pelrorex.modules.utils.DevUtils
import ru.pelrorex.modules.utils.text.StringUtils
import rx.subscriptions.CompositeSubscription
import timber.log.Timber

/**
 * Argument keys written by newInstance and read back in onCreate; the state value picks the
 * repository that RepositoryFactory builds.
 */
private const val ARG_STATE = "state"
private const val ARG_DATA_SOURCE_KEY = "data_source_key"

class PersonalFeedFragment : BaseFragment() {

    /**
     * Implemented by the parent fragment or, failing that, the host activity; it is told when a
     * load fails with NotEnoughSubscriptionException.
     */
    interface Callback {
        fun onNotEnoughSubscriptions()
    }

    /**
     * The same key both fetches the data source and is handed to content runners, so opened
     * content can work against the same source.
     */
    private var dataSourceKey: String? = null
    private var callback: Callback? = null
    /**
     * The nullable fields are set in onCreate and later dereferenced with !!, so any method that
     * uses them must run after onCreate.
     */
    private var listDelegate: EndlessListDelegate<Item>? = null
    private var repository: PersonalRepository? = null

    /**
     * Held only between onCreateView and onDestroyView.
     */
    private var list: RecyclerView? = null
    @Inject internal lateinit var rateDelegate: RateDelegate
    @Inject internal lateinit var repostDelegate: StatusRepostDelegate
    @Inject internal lateinit var friendsDelegate: StatusFriendsDelegate
    @Inject lateinit var localeHolder: ILocaleHolder
    @Inject lateinit var appLinkHandler: IAppLinkHandler
    @Inject internal lateinit var friendsManager: StatusFriendsManager
    @Inject internal lateinit var dataSourceProvider: DataSourceProvider
    @Inject internal lateinit var uiPrefs : UIPreferences
    @Inject internal lateinit var urlResolver: UrlOpenResolver
    @Inject internal lateinit var router: MainRouter
    @Inject internal lateinit var runnerFactory: IContentRunnerFactory
    @Inject internal lateinit var favoritesManager: FavoritesManager
    @Inject internal lateinit var imageLoader: ImageLoader
    @Inject lateinit var authManager: AuthManager

    @Inject internal lateinit var adRequestMapBuilderFactory: AdRequestMapBuilder.Factory
    @Inject internal lateinit var teaserViewTracker: TeaserViewTracker

    /**
     * Holds the load, loadMore and favourites subscriptions. It is cleared in onDestroy rather
     * than onDestroyView, so they outlive view recreation; the other streams end through
     * unsubscribeOnDestroy.
     */
    private var subscriptions: CompositeSubscription = CompositeSubscription()
    /**
     * Keeps every Glide target created for avatars and images in this list; they are cleared when
     * the view is destroyed.
     */
    private val glideTargets = ArrayList<Target<GlideDrawable>>()

    /**
     * Reports a finished repost to analytics with the status id; the Status argument is not used.
     */
    private val onRepostResult: (Long, Status) -> Unit = {id, status -> analytics.track("status_share", id, "")}
    /**
     * Header taps open the blog in a ContainerActivity. Blog avatars load as circular images with
     * the default avatar placeholder, and each target is recorded so onDestroyView can clear it.
     */
    private val personalArticleCallback = object : PersonalArticleHolder.Callback {

        override fun onHeaderClicked(id: Long, name: String) {
            val intent = ContainerActivity.createIntent(activity, BlogFragment.newInstance(id, name))
            startActivity(intent)
        }

        override fun loadBlogImage(imageView: ImageView, url: String) {
            if (url != null) {
                glideTargets.add(imageLoader.loadCircleImage(imageView!!, url, R.drawable.ic_avatar_default))
            }
        }
    }

    /**
     * Used as the screen name for screen-start tracking, teaser view tracking and click events.
     */
    private val screenName: String
        get() = "feed"

    override fun isContentScreen(): Boolean {
        return true
    }

    /**
     * The parent fragment is checked first, so a nesting fragment that implements Callback wins
     * over the activity; if neither implements it, the error is reported and callback stays null.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val parent = parentFragment
        if (parent is Callback) {
            callback = parent
        } else {
            if (context is Callback) {
                callback = context
            } else {
                DevUtils.errorHere("Activity or Fragment must implement " + Callback::class.java.simpleName)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With the instance retained, onCreate and onDestroy run once across configuration
        // changes, while onCreateView and onDestroyView can run many times on the same delegates.
        retainInstance = true
        val state: Int = requireArguments().getInt(ARG_STATE)
        dataSourceKey = requireArguments().getString(ARG_DATA_SOURCE_KEY)
        // The key must come from newInstance, or !! throws, and the provider must hold a data
        // source under that key.
        val ds = dataSourceProvider.getDataSource(dataSourceKey!!) as IDataSource<Item, Params>
        repository = RepositoryFactory.createRepository(state, ds, favoritesManager)

        // Read-more and reposted-status taps both open the status as non-swipeable, and attachment
        // taps open the attachment's link URL.
        val adapter = PersonalFeedAdapter(uiPrefs, analytics).apply {
            setOnUrlTap(this@PersonalFeedFragment::openUrl)
            setFriendsManager(friendsManager)
            setStatusRateCallback(rateDelegate.onRate)
            setRepostCallback(repostDelegate.onRepost)
            setOnCommentsTap(this@PersonalFeedFragment::handleCommentsTap)
            setOnReadMoreTap { openStatus(it, false) }
            setOnRepostedStatusTap { openStatus(it, false) }
            setPersonalArticleCallback(personalArticleCallback)
            setOnImageTap { UrlImageActivity.start(requireActivity(), it) }
            setOnAttachmentTap { openUrl(it.linkUrl) }
            setOnUserTap { userId -> AuthHelper.openUserProfile(activity, userId) }
            // Each image load records its Glide target so onDestroyView can clear it.
            setLoadImageCallback { url, imageView -> glideTargets.add(imageLoader.load(url, imageView)) }
            setSubscribeCallback(friendsDelegate::handleSubscriptionStateChange)
        }

        // The small native ad request item is built from the app config's nativeAdSmall value and
        // placed by the positioning below.
        val nativeAdRequestItem = UniteAdRequestItem.getSmallNativeNoDividerRequestItem(appConfig.nativeAdSmall)

        val positioning = UniteAdPositioning(2, 7, 6, nativeAdRequestItem)
        // The refresh action always reloads through load(true), paging goes to loadMore, and item
        // taps go to handleClick.
        listDelegate = EndlessListDelegate(adapter, { load(true) }, this::loadMore, this::handleClick).apply {
            setShowAd(this@PersonalFeedFragment.showAd)
            setNeedToFixCoordinatorLayoutOverscrollIssue(true)
            setClientPositioning(positioning)
            // Ad requests carry the targeting map from buildMap.
            setSpecialTargetingMap(buildMap())
        }
        // The delegate gets the activity here, before onCreateView calls its onCreateView.
        listDelegate!!.onCreate(compatActivity)
        listDelegate!!.setNeedToFixCoordinatorLayoutOverscrollIssue(true)

        // Teaser views are counted under screenName and tied to this fragment's lifecycle.
        listDelegate!!.trackTeaserViews(teaserViewTracker, screenName, lifecycle)

        // A change in the content text size redraws the list; the !! requires the map to hold a
        // CONTENT entry.
        uiPrefs.textSize[TextSizeFamily.CONTENT]!!
            .compose(unsubscribeOnDestroy())
            .subscribe { listDelegate!!.onTextSizeChanged() }

        rateDelegate.onCreate(compatActivity)
        repostDelegate.onCreate(compatActivity)
        repostDelegate.setRepostResultCallback(onRepostResult)
        friendsDelegate.onCreate(compatActivity)
        // The adapter reads friendsManager, so any change in friends redraws every row.
        friendsManager.friendsChangedSubject
            .compose(unsubscribeOnDestroy())
            .subscribe { adapter.notifyDataSetChanged() }
        // Favourites are subscribed before the first load, so a change that arrives during that
        // load still updates the feed.
        subscribeToFavourites()
        // This first load runs once per retained instance, not once per view.
        load(true)
    }

    override fun onResume() {
        super.onResume()
        // Tracked on every resume, including the return from opened content.
        analytics.trackScreenStart(screenName)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The retained delegates bind to each newly inflated view, and onDestroyView unbinds them
        // again.
        val view = inflater.inflate(StatusesR.layout.fragment_list, container, false)
        list = view.findViewById(R.id.list)
        listDelegate!!.onCreateView(view)
        rateDelegate.onCreateView(view)
        repostDelegate.onCreateView(view)
        friendsDelegate.onCreateView(view)

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each view has its own RecyclerView, so adding the decoration here does not stack
        // decorations across view recreation.
        list?.addItemDecoration(OffsetsItemDecoration(compatActivity, 8))
    }

    /**
     * Each favourites change is passed to repository.updateFeed, and the resulting items replace
     * the list through finishLoading. An error is routed through checkException and ends this
     * subscription, so later changes are not followed.
     */
    private fun subscribeToFavourites() {
        subscriptions.add(favoritesManager.favouritesChangeSubject
            .flatMap { repository?.updateFeed(it) }
            .subscribe({ listDelegate?.finishLoading(it) }) {
                checkException(it)
                Timber.e(it)
            })
    }

    /**
     * reload is passed to the repository unchanged; the result replaces the list, and a failure is
     * handled as not coming from paging.
     */
    private fun load(reload: Boolean) {
        subscriptions.add(repository!!.load(reload)
            .subscribe({ items -> listDelegate!!.finishLoading(items) }) {
                checkException(it)
                Timber.d(it.localizedMessage)
            })
    }

    /**
     * The delegate supplies the last shown item and the page size; NoMorePagesException ends
     * paging instead of showing an error.
     */
    private fun loadMore(lastItem: Item, pageSize: Int) {
        subscriptions.add(repository!!.loadMore(lastItem, pageSize)
            .subscribe({ listDelegate!!.finishLoadingMore(it) }) {
                checkException(it, true)
                Timber.d(it.localizedMessage)
            })
    }

    /**
     * Maps loading failures to outcomes. Too few subscriptions is passed to the callback, running
     * out of pages ends the list as an empty page does (restricted load mode, no loading footer),
     * and anything else is shown as an error by the list delegate, flagged by whether it came from
     * paging.
     */
    private fun checkException(e: Throwable, whileLoadingMore: Boolean = false) {
        when (e) {
            is NotEnoughSubscriptionException -> callback!!.onNotEnoughSubscriptions()
            is NoMorePagesException -> listDelegate!!.finishLoadingMore(emptyList())
            else -> listDelegate!!.handleError(e, whileLoadingMore)
        }
    }

    /**
     * Status items open the status screen. Feed items run a content runner built with the data
     * source key and the repository params with the item's id set. Other types only get tracked.
     */
    private fun handleClick(item: Item) {
        if (item is StatusItem) {
            openStatus(item.getId(), false)
        } else if (item is FeedItem) {
            val runner =
                runnerFactory.build(item, dataSourceKey, repository!!.getParams().setId(item.id), true)
            if (runner != null) {
                runner.run(router)
            } else {
                Timber.e(
                    "can not open content: null runner is built by %s",
                    runnerFactory.javaClass.simpleName
                )
            }
        }
        // Tracking happens for every tap, even when no runner could be built.
        trackOnItemClicked(item)
    }

    /**
     * Comment taps act like an item tap, but only for panel items that are also Items.
     */
    private fun handleCommentsTap(item: RateInfoPanel.RateInfoItem) {
        if (item is Item) {
            handleClick(item)
        }
    }

    /**
     * Statuses are always opened with StatusType.MY.
     */
    private fun openStatus(id: Long, swipeable: Boolean) {
        val params = StatusParams(StatusType.MY)
        params.setId(id)
        params.setSwipeable(swipeable)
        StatusActivity.start(requireActivity(), params)
    }

    /**
     * The progress dialog stays up until the resolver invokes its callback, which dismisses it.
     */
    private fun openUrl(url: String) {
        showProgressDialog(0, StatusesR.string.loading, true)
        urlResolver.openUrl(requireActivity(),
            url) { this.dismissRunningProgressDialog() }
    }

    /**
     * Only items for which Events yields a non-empty value produce a click event.
     */
    private fun trackOnItemClicked(item: Item) {
        val value = Events.formPersonalFeedEventValue(item)
        if (StringUtils.notEmpty(value)) {
            analytics.track("feed/click", value, screenName)
        }
    }

    /**
     * The repository is created in onCreate, so this must be called after it.
     */
    fun clearCacheForPersonalFeed() {
        repository!!.clearCache()
    }

    /**
     * Dropping the callback keeps a detached host from being referenced.
     */
    override fun onDetach() {
        callback = null
        super.onDetach()
    }

    /**
     * Clearing the Glide targets stops pending loads from writing into views of the destroyed
     * layout; the list reference is dropped for the same reason.
     */
    override fun onDestroyView() {
        listDelegate!!.onDestroyView()
        rateDelegate.onDestroyView()
        repostDelegate.onDestroyView()
        friendsDelegate.onDestroyView()
        glideTargets.forEach { Glide.clear(it) }
        glideTargets.clear()
        list = null
        super.onDestroyView()
    }

    /**
     * The repository and pending subscriptions, including the favourites subscription made once
     * in onCreate, are kept across stops and released in onDestroy, since the retained instance
     * does not run onCreate again on return.
     */
    override fun onStop() {
        super.onStop()
    }

    /**
     * The repository is destroyed and the paging and favourites subscriptions are cleared only
     * here, when the retained instance itself goes away.
     */
    override fun onDestroy() {
        repository!!.destroy()
        subscriptions.clear()
        rateDelegate.onDestroy()
        listDelegate!!.onDestroy()
        repostDelegate.onDestroy()
        friendsDelegate.onDestroy()
        super.onDestroy()
    }

    /**
     * Standard ad fields plus the section type "feed", used as the special targeting map for the
     * list's ads.
     */
    fun buildMap(): HashMap<String, Any> {
        val builder =
            adRequestMapBuilderFactory.createWithStandardFields()
        builder.withSectionType("feed")
        return builder.build()
    }

    /**
     * The injector's component must be an ExtendedFeedComponent, or the cast throws.
     */
    override fun inject(injector: Injector) {
        (injector.component() as ExtendedFeedComponent).inject(this)
    }

    companion object {
        /**
         * The only place the arguments are set; onCreate requires both, and state is passed to
         * RepositoryFactory as the repository kind.
         */
        fun newInstance(state: Int, dataSourceKey: String): PersonalFeedFragment {
            val args = Bundle()
            args.putInt(ARG_STATE, state)
            args.putString(ARG_DATA_SOURCE_KEY, dataSourceKey)
            val fragment = PersonalFeedFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
