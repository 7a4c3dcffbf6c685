/*
 * Shows the comments of one item, pages through them endlessly, mixes in ads or an app review
 * prompt, and handles rating, replying, complaints, deletion and blacklisting. onCreate turns the
 * arguments into fields and one shared CommentsParams. That CommentsParams object is then changed
 * and read by both loadComments and loadMore, which EndlessListDelegate calls back into, while
 * `from` counts the pages already received. Rating runs as a background task whose result comes
 * back through the event bus subscriber, which is registered in onViewCreated and unregistered in
 * onDestroyView. Injection and onCreate must happen before any load, and changeOrder checks for
 * this itself.
 */
package ru.pelrorex.modules.comments.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import by.kirich1409.viewbindingdelegate.viewBinding

import dagger.Lazy

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject
import javax.inject.Provider

import kotlin.math.min

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import ru.pelrorex.modules.comments.R
import ru.pelrorex.modules.comments.analytics.Screens
import ru.pelrorex.modules.comments.api.model.PostedCommentWrapper
import ru.pelrorex.modules.comments.api.params.CommentsOrder
import ru.pelrorex.modules.comments.api.params.ReplyData
import ru.pelrorex.modules.comments.api.sources.CommentsParams
import ru.pelrorex.modules.comments.api.sources.CommentsSource
import ru.pelrorex.modules.comments.di.components.CommentsComponent
import ru.pelrorex.modules.comments.tasks.RateCommentTask
import ru.pelrorex.modules.comments.ui.activities.NewCommentActivity
import ru.pelrorex.modules.comments.ui.adapters.CommentAdapterDelegate
import ru.pelrorex.modules.comments.ui.adapters.CommentsAdapter
import ru.pelrorex.modules.comments.ui.delegates.CommentDelegate
import ru.pelrorex.modules.comments.ui.delegates.CommentsBlacklistDelegate
import ru.pelrorex.modules.comments.ui.delegates.CommentsReplyDelegate
import ru.pelrorex.modules.comments.ui.holders.CommentHolder
import ru.pelrorex.modules.comments.ui.items.CommentAppReviewItem
import ru.pelrorex.modules.comments.ui.items.CommentItem
import ru.pelrorex.modules.comments.ui.items.recordCommentAppReviewRequests
import ru.pelrorex.modules.comments.ui.util.CommentsBlacklistTracker
import ru.pelrorex.modules.comments.ui.util.CommentsMerger
import ru.pelrorex.modules.comments.ui.util.LocalCommentsManager
import ru.pelrorex.modules.comments.ui.util.trackBlacklistedCommentsViews
import ru.pelrorex.modules.core.ads.special.AdRequestMapBuilder
import ru.pelrorex.modules.core.ads.special.SpecialTargetingHelper
import ru.pelrorex.modules.core.ads.unitead.UniteAdPositioning
import ru.pelrorex.modules.core.ads.unitead.item.UniteAdRequestItem
import ru.pelrorex.modules.core.analytics.Events
import ru.pelrorex.modules.core.api.params.DocType
import ru.pelrorex.modules.core.categories.CategoriesManager
import ru.pelrorex.modules.core.databinding.FragmentListPaddedBinding
import ru.pelrorex.modules.core.di.Injector
import ru.pelrorex.modules.core.events.Subscriber
import ru.pelrorex.modules.core.ui.delegates.list.EndlessListDelegate
import ru.pelrorex.modules.core.ui.fragments.BaseFragment
import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.core.ui.items.RateableItem
import ru.pelrorex.modules.core.ui.view.RateView
import ru.pelrorex.modules.core.user.UIPreferences
import ru.pelrorex.modules.core.util.appreview.AppReviewManager
import ru.pelrorex.modules.core.util.rx.addTo
import ru.pelrorex.modules.utils.ToastUtils
import ru.pelrorex.modules.utils.exceptions.NoCommentsException

import rx.android.schedulers.AndroidSchedulers
import rx.subscriptions.CompositeSubscription

import timber.log.Timber

class CommentsFragment : BaseFragment(R.layout.fragment_list_padded) {

    companion object {
    }

    /**
     * The host activity must implement this, because onCreate casts requireActivity() to it and
     * would throw a ClassCastException otherwise.
     */
    interface Callback {
        fun onCommentAppReviewClick()
        /**
         * Called after a blacklist add or remove succeeds; neither path changes the list here.
         */
        fun onUserBlacklistStateChanged(userId: Long, inBlacklist: Boolean)
    }

    @Inject
    internal lateinit var adRequestMapBuilderFactory: AdRequestMapBuilder.Factory
    @Inject
    internal lateinit var appReviewManager: AppReviewManager
    @Inject
    internal lateinit var blacklistDelegate: Lazy<CommentsBlacklistDelegate>
    @Inject
    internal lateinit var categoriesManager: CategoriesManager
    @Inject
    internal lateinit var commentRateTasks: Provider<RateCommentTask>
    @Inject
    internal lateinit var commentsReplyDelegate: CommentsReplyDelegate
    @Inject
    internal lateinit var commentsSource: CommentsSource
    @Inject
    internal lateinit var complainDelegate: CommentDelegate
    @Inject
    internal lateinit var localCommentsManager: LocalCommentsManager
    @Inject
    internal lateinit var uiPreferences: UIPreferences

    /**
     * Records views, clicks, adds and removes of blacklisted comments, each tagged with the screen
     * name from getScreen().
     */
    @Inject
    internal lateinit var blacklistTracker: CommentsBlacklistTracker

    private lateinit var adapter: CommentsAdapter
    private lateinit var callback: Callback
    private lateinit var delegate: EndlessListDelegate<Item>
    private lateinit var tagsItems: ArrayList<String>
    /**
     * Created in onCreate and shared by loadComments, loadMore and changeOrder; the source's
     * response sets totalPages, which decides when paging stops.
     */
    private var commentsParams: CommentsParams? = null
    /**
     * Decided once in onCreate; it picks the ad spacing and whether loadComments may insert a
     * review prompt.
     */
    private var showAppReviewInsteadOfAd = false
    private var categoryId: Long = 0
    private var docType: DocType? = null
    private var feedId: Long = 0
    private var objectId: Long = 0
    /**
     * Together with contentTitle, this must be non-empty for replyToComment to open a reply.
     */
    private var time: String = ""
    private var thumb: String = ""
    private var contentTitle: String = ""
    private var fromScreen = ""
    /**
     * Offset of the next page to request: 0 after a fresh load starts, then increased by one after
     * each page that arrives.
     */
    private var from: Int = 0
    private var order: CommentsOrder = CommentsOrder.NEW
    /**
     * Stays 0 when no user is signed in; the adapter receives it in onCreate.
     */
    private var userId: Long = 0

    /**
     * Holds the rx1 loads and login flows; onDestroy clears it, and so does each loadComments.
     */
    private val compositeSubscription: CompositeSubscription = CompositeSubscription()
    /**
     * Holds only the RxJava 2 blacklist calls.
     */
    private val compositeDisposable: CompositeDisposable = CompositeDisposable()

    /**
     * Can be called before onCreate; commentsParams is then null, and the isInitialized checks
     * skip the refresh indicator and the load. Only the params order changes here, not the `order`
     * field that the rate event filter and screen names read.
     */
    fun changeOrder(newOrder: CommentsOrder) {
        commentsParams?.order = newOrder
        if (this::delegate.isInitialized) {
            delegate.isRefreshing = true
        }
        if (this::commentsSource.isInitialized) {
            loadComments()
        }
    }

    /**
     * Null until onCreate has built commentsParams.
     */
    val currentOrder: CommentsOrder?
        get() = commentsParams?.order

    /**
     * Row actions from CommentHolder; each blacklist action is tracked with the screen name before
     * it runs.
     */
    private val commentCallback = object : CommentHolder.Callback {
        override fun onComplain(commentId: Long, classComment: String, reason: String) {
            complainComment(commentId, classComment, reason)
        }

        override fun onUpdate(commentId: Long, text: String) {
            updateComment(commentId, text)
        }

        override fun onDelete(commentId: Long) {
            deleteComment(commentId)
        }

        override fun onShowBlacklistedCommentClick(item: CommentItem) {
            blacklistTracker.trackClick(getScreen())
            showBlacklistedComment(item)
        }

        override fun onAddToBlacklist(userId: Long) {
            blacklistTracker.trackAdd(getScreen())
            addToBlacklist(userId)
        }

        override fun onRemoveFromBlacklist(userId: Long) {
            blacklistTracker.trackRemove(getScreen())
            removeFromBlacklist(userId)
        }
    }

    /**
     * Plus rates with direction 1 and minus with -1; both go through rateComment.
     */
    private var onRate: RateView.RateCallback = object : RateView.RateCallback {
        override fun onPlusClicked(item: RateableItem, completionCallback: RateView.CompletionCallback) {
            rateComment(item, 1, completionCallback)
        }

        override fun onMinusClicked(item: RateableItem, completionCallback: RateView.CompletionCallback) {
            rateComment(item, -1, completionCallback)
        }
    }

    /**
     * Rate results arrive on the main thread while the view exists.
     */
    private val eventSubscriber = object : Subscriber {

        @Subscribe(threadMode = ThreadMode.MAIN)
        fun onEvent(event: RateCommentTask.Event) {
            if (event.isError) {
                Toast.makeText(
                    this@CommentsFragment.context,
                    R.string.error_happened_try_later,
                    Toast.LENGTH_LONG
                ).show()
                return
            }
            val result = event.value
            // Each rate task is tagged with the order of the fragment that started it, so any
            // other registered fragment with a different order ignores the result.
            if (result.order !== this@CommentsFragment.order) {
                return
            }
            val callback = result.callback
            val rate = result.rate
            // A non-empty error text from the server is shown and the rate view is rolled back
            // through onError, even though the request itself succeeded.
            if (rate.error.length != 0) {
                this@CommentsFragment.delegate.shortToast(rate.error)
                callback.onError()
                return
            }
            callback.onSuccess(rate)
            // A rate counts toward the app review prompt only after the server accepted it.
            this@CommentsFragment.appReviewManager.recordRate("comment", result.direction)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Done first, because the adapter lambda built below calls callback.
        callback = (requireActivity() as Callback)
        val args = arguments
        if (args != null) {
            order = CommentsOrder.byPosition(args.getInt("extra_tab_position"))
            // Reply data, when present, replaces the separate type, thumb, title and time extras.
            val replyData = args.getParcelable("extra_reply_parcel") as ReplyData?
            if (replyData != null) {
                docType = replyData.docType
                thumb = replyData.thumb
                contentTitle = replyData.title
                time = replyData.time
            } else {
                docType = args.getSerializable("extra_type") as DocType
                thumb = args.getString("thumb").orEmpty()
                contentTitle = args.getString("feed_title").orEmpty()
                time = args.getString("posted_time").orEmpty()
            }
            feedId = args.getLong("extra_feed_id")
            objectId = args.getLong("extra_object_id")
            categoryId = args.getLong("extra_category_id")
            tagsItems = args.getStringArrayList("extra_tags_items") ?: ArrayList()
        }

        // MATERIAL is treated as a blog post everywhere after this, including params, screen names
        // and ad targeting.
        if (docType == DocType.MATERIAL) {
            docType = DocType.BLOG_POST
        }
        if (authManager.isUserAuthorized) {
            userId = authManager.getId()
        }
        // docType!! throws if the arguments were null or gave no type, so a type is a
        // precondition.
        commentsParams = CommentsParams(
            docType!!.typeName,
            objectId,
            offset = from,
            order = order
        )

        adapter = CommentsAdapter(
            { item: CommentItem -> replyToComment(item) },
            onRate, commentCallback,
            { callback.onCommentAppReviewClick() },
            uiPreferences,
            userId
        )

        val smallAdItem = UniteAdRequestItem.getSmallNativeRequestItem(appConfig.nativeAdSmall)
        // Only the first-ad position depends on this; the other positioning numbers are fixed.
        showAppReviewInsteadOfAd = appReviewManager.shouldShowNativeCommentRequest()
        // The app review prompt takes the place of the first ad, so ads start further down
        val everyNAdvPosition = if (showAppReviewInsteadOfAd) 10 else 2
        val positioning = UniteAdPositioning(everyNAdvPosition, 7, 5, smallAdItem)
        delegate = EndlessListDelegate(adapter,
            { this.loadComments() },
            { last, offset -> this.loadMore(last, offset) },
            null
        ).apply {
            setShowAd(showAd)
            setNeedToFixCoordinatorLayoutOverscrollIssue(true)
            setClientPositioning(positioning)
            // buildMap needs docType, objectId, categoryId and tagsItems, so it must run after the
            // arguments have been read.
            setSpecialTargetingMap(buildMap())
        }
        delegate.onCreate(compatActivity)
        commentsReplyDelegate.onCreate(compatActivity)
        delegate.trackBlacklistedCommentsViews(blacklistTracker, getScreen(), lifecycle)
        delegate.recordCommentAppReviewRequests(appReviewManager, lifecycle)

        // The merger is keyed by objectId; comments saved through localCommentsManager for that id
        // are merged into what the source returns.
        val merger = CommentsMerger(objectId, localCommentsManager)
        this.commentsSource.setCommentsMerger(merger)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The base class inflates fragment_list_padded; both delegates then attach to that view.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        delegate.onCreateView(view)
        commentsReplyDelegate.onCreateView(view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets up to 7 comment rows wait for reuse in the pool.
        binding.list.getRecycledViewPool().setMaxRecycledViews(CommentAdapterDelegate.VIEW_TYPE, 7)
        // Paired with the unregister in onDestroyView.
        eventManager.register(eventSubscriber)
        loadComments()
    }

    /**
     * Built lazily on first use and cached, so later changes to order do not change the name.
     */
    private fun getScreen(): String {
        if (fromScreen.isEmpty()) {
            fromScreen = createScreenName(feedId)
        }
        return fromScreen
    }

    private fun createScreenName(feedId: Long): String {
        // Also used by replyToComment with a comment's objectId in place of feedId.
        return Screens.getCommentsPage(docType!!, feedId, order.position)
    }

    /**
     * Starts a fresh first page. For example, after two load-more pages `from` is 2, and this
     * resets it to 0 before requesting.
     */
    private fun loadComments() {
        from = 0
        Timber.d("Started load comments for %s with order %s", docType?.typeName, order.toString())
        commentsParams?.offset = from
        // Drops every subscription held so far, so a load still running for an older order or
        // offset cannot deliver into the new list.
        compositeSubscription.clear()
        compositeSubscription.add(commentsSource.getFeedComments(commentsParams!!, true)
            .map { data: MutableList<CommentItem> ->
                var items: MutableList<Item> = data.toMutableList()
                // Insert the app review prompt among the first comments
                if (showAppReviewInsteadOfAd) {
                    // Checked again on each load, so a prompt that was dismissed or already
                    // answered is not inserted after a refresh.
                    if (appReviewManager.shouldShowNativeCommentRequest()) {
                        if (items.isNotEmpty()) {
                            // With 5 comments the prompt lands at index 2, after the first two;
                            // with 1 comment it lands at index 1, at the end.
                            val position: Int = min(items.size, 2)
                            val appReviewItem = CommentAppReviewItem()
                            items = items.toMutableList()
                            items.add(position, appReviewItem)
                        }
                    }
                }
                items
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ data: MutableList<Item> ->
                if (data.isEmpty()) {
                    // An empty list shows the zero state, but finishLoading still receives the
                    // empty data.
                    showZeroDataWithAction()
                }
                delegate.finishLoading(data)
                // With a single page there is nothing more to load, so endless scrolling is
                // switched off.
                if (commentsParams!!.totalPages == 1) {
                    delegate.restrictLoadMore = true
                }
                from++
            }) { e: Throwable ->
                if (e is NoCommentsException) {
                    showZeroDataWithAction()
                } else {
                    delegate.handleError(e)
                }
                Timber.e(e)
            })
    }

    /**
     * Requests page `from` with the same params; the lastItem and count arguments are not used.
     */
    private fun loadMore(lastItem: Item, count: Int) {
        commentsParams?.offset = from
        compositeSubscription.add(
            commentsSource.getFeedComments(commentsParams!!, false)
                .subscribe(
                    { data: MutableList<CommentItem> ->
                        delegate.finishLoadingMore(data)
                        // The page just received was the last one. For example, with totalPages 3
                        // this happens after offset 2 arrives.
                        if (commentsParams!!.offset == commentsParams!!.totalPages - 1) {
                            delegate.restrictLoadMore = true
                        }
                        from++
                    }) { e: Throwable ->
                    delegate.handleError(e, true)
                    Timber.e(e)
                }
        )
    }

    private fun showZeroDataWithAction() {
        // The zero-state action asks for login first if needed and then opens NewCommentActivity
        // for a new top-level comment.
        delegate.noCommentsZeroData {
            compositeSubscription.add(
                authManager.continueAfterLogin("comment_add", getScreen())
                    .compose<Int?>(this.unsubscribeOnDestroy())
                    .subscribe { authorizationState: Int? ->
                        fromScreen = getScreen()
                        NewCommentActivity.start(
                            activity, feedId, objectId, docType, fromScreen, null, null, null
                        )
                    })
        }
    }

    private fun replyToComment(item: CommentItem) {
        compositeSubscription.add(
            authManager.continueAfterLogin(
                "comment_respond",
                createScreenName(
                    try {
                        item.getObjectId()
                    } catch (e: IllegalStateException) {
                        objectId
                    }
                )
            )
                .compose(unsubscribeOnDestroy())
                .subscribe({ authorizationState: Int? ->
                    if (contentTitle.isNotEmpty() && time.isNotEmpty()) {
                        try {
                            item.getObjectId()
                        } catch (e: IllegalStateException) {
                            // Fills in the missing id so the reply delegate gets a comment bound
                            // to this item.
                            item.getComment().setObjectId(objectId)
                        }
                        commentsReplyDelegate.replyToComment(
                            item, docType!!, thumb, contentTitle, time, order.position
                        )
                    }
                }) { throwable: Throwable? -> Timber.e(throwable?.localizedMessage) })
    }

    private fun rateComment(item: RateableItem, direction: Int, completionCallback: RateView.CompletionCallback) {
        // A true result stops the rate, and the rate view rolls back through onError.
        if (authManager.motivateToAuthorize(
                Events.getAlternativeRateEvent(item.rateTarget, direction), getScreen()
            )
        ) {
            completionCallback.onError()
            return
        }
        Timber.d("Started rate task with order %s", order)
        // The Provider gives a task for this call, configured before it goes to the executor; its
        // result returns through eventSubscriber.
        val task = commentRateTasks.get()
        task.withParams(item.id, direction, completionCallback)
        task.withOrder(order)
        executor.execute(task)
    }

    /**
     * Before injection only the objectId is stored, and the new comment is not saved; after
     * injection it is stored locally under that objectId.
     */
    fun onNewCommentAdded(objectId: Long, newCommentItem: CommentItem, isUpdated: Boolean) {
        if (!this::localCommentsManager.isInitialized) {
            this.objectId = objectId
        } else {
            saveNewComment(objectId, newCommentItem, isUpdated)
        }
    }

    private fun saveNewComment(objectId: Long, newCommentItem: CommentItem, isUpdated: Boolean) {
        if (isUpdated) {
            localCommentsManager.updateComment(objectId, newCommentItem)
        } else {
            localCommentsManager.addComment(objectId, newCommentItem)
        }
    }

    private fun complainComment(commentId: Long, classComment: String, reason: String) {
        fromScreen = getScreen()
        complainDelegate.complain(
            commentId, classComment, reason, docType!!, fromScreen, feedId
        )
    }

    private fun deleteComment(commentId: Long) {
        fromScreen = getScreen()
        compositeSubscription.add(
            complainDelegate.deleteComment(commentId)
                .subscribe({ wrapper: PostedCommentWrapper ->
                    if (wrapper.failed()) {
                        // failed() means the server refused; its message is shown and the list
                        // stays unchanged.
                        ToastUtils.show(context, wrapper.errorMessage)
                    } else {
                        ToastUtils.show(context, resources.getString(R.string.delete_successful))
                        analytics.track("comment_remove", feedId, fromScreen)
                        // The local copy is removed by objectId, the same key comments are added
                        // and updated by.
                        localCommentsManager.deleteComment(objectId, commentId)
                        val item = adapter.getItem(commentId)
                        adapter.removeItem(item)
                        // Removing the last comment switches the list to the zero state.
                        if (adapter.itemCount <= 0) {
                            showZeroDataWithAction()
                        }
                    }
                }) { throwable: Throwable? ->
                    ToastUtils.show(context, resources.getString(R.string.remove_fail))
                    Timber.d(throwable?.localizedMessage)
                })
    }

    private fun updateComment(commentId: Long, text: String) {
        fromScreen = getScreen()
        NewCommentActivity.startForUpdate(
            requireActivity(), commentId, text, docType!!, fromScreen, feedId
        )
    }

    private fun addToBlacklist(userId: Long) {
        // blacklistDelegate is Lazy, so get() creates it on first use.
        val disposable = blacklistDelegate.get().addToBlacklist(userId)
            .subscribe { _ -> callback.onUserBlacklistStateChanged(userId = userId, inBlacklist = true) }
        disposable.addTo(compositeDisposable)
    }

    private fun removeFromBlacklist(userId: Long) {
        val disposable = blacklistDelegate.get().removeFromBlacklist(userId)
            .subscribe{ _ -> callback.onUserBlacklistStateChanged(userId = userId, inBlacklist = false) }
        disposable.addTo(compositeDisposable)
    }

    /**
     * Marks every comment by userId whose state differs from inBlacklist. Each one is replaced
     * with a copy in the adapter's list and that row is then refreshed. forcedVisible is reset so
     * a comment that was shown on demand is hidden again.
     */
    internal fun updateUserCommentsBlacklistState(userId: Long, inBlacklist: Boolean) {
        blacklistDelegate.get().run {
            // Writes straight into the adapter's list through a cast, so that list must be
            // mutable.
            val items = adapter.items as MutableList<Item>
            items.forEachIndexed { position, item ->
                if (item is CommentItem && item.comment.userId == userId && item.isInBlacklist != inBlacklist) {
                    val newItem = item.copy().apply {
                        setInBlacklist(inBlacklist)
                        comment.setInBlacklist(inBlacklist)
                        setForcedVisible(false)
                    }
                    items[position] = newItem
                    adapter.notifyItemChanged(position)
                }
            }
        }
    }

    private fun showBlacklistedComment(item: CommentItem) {
        // Shows a hidden blacklisted comment in place; the flag lasts until
        // updateUserCommentsBlacklistState resets it.
        item.setForcedVisible(true)
        adapter.changeItem(item)
    }

    internal fun removeAppReviewItem() {
        val items = adapter.items?.takeIf { it.isNotEmpty() } ?: return
        // Matches where loadComments inserted the prompt: a list of n comments plus the prompt has
        // n+1 items, and min(n, 2) is the index. For example, 1 comment gives index 1 and 5
        // comments give index 2.
        val position: Int = min(items.size - 1, 2)
        if (items.getOrNull(position) is CommentAppReviewItem) {
            adapter.removeItem(position)
        }
    }

    /**
     * Builds the ad targeting map: content section, page type from docType, page id from objectId,
     * sport from the category, plus the tags.
     */
    fun buildMap(): HashMap<String, Any> {
        val currentCategory = categoriesManager.byId(categoryId)
        val pageType = SpecialTargetingHelper.getPageType(docType!!)
        val sportName = SpecialTargetingHelper.getSportName(currentCategory)
        val builder = adRequestMapBuilderFactory.createWithStandardFields()
        builder.withSectionType("content")
        builder.withPageType(pageType)
        builder.withPageId(objectId.toString())
        builder.withSportName(sportName)
        builder.withTagsItems(tagsItems)
        return builder.build()
    }

    override fun isContentScreen(): Boolean = true

    override fun inject(injector: Injector) {
        // Fills the @Inject fields; the isInitialized checks in changeOrder and onNewCommentAdded
        // cover calls that come before this.
        injector.component<CommentsComponent>().inject(this)
    }

    override fun onDestroyView() {
        delegate.onDestroyView()
        commentsReplyDelegate.onDestroyView()
        eventManager.unregister(eventSubscriber)
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Stops any pending load, login flow or blacklist call once the fragment is gone.
        compositeSubscription.clear()
        compositeDisposable.clear()
        commentsReplyDelegate.onDestroy()
        super.onDestroy()
    }

    /**
     * Only valid while the view exists; it is read in onViewCreated.
     */
    private val binding by viewBinding(FragmentListPaddedBinding::bind)
}
