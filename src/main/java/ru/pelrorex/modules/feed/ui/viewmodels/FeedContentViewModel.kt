/*
 * Drives the screen for one feed document. It loads the document through a keyed data source and
 * its details through a second source, zips both into one item list, then adds ad slots and an
 * optional app-review prompt. The list lives in currentItems and is never edited in place: every
 * change builds a new list and passes it to setCurrentItems, which publishes it as a ContentLoaded
 * state. Polls, match snippets, who-win ads and recommended articles load later and splice
 * themselves into whatever list is current when they arrive. setDataSourceKey must run before the
 * first InitialLoad or Refresh event, and most methods read params, which exists only after that
 * first load.
 */
package ru.pelrorex.modules.feed.ui.viewmodels

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.android.gms.ads.AdSize

import dagger.Lazy

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import javax.inject.Inject

import kotlin.LazyThreadSafetyMode
import kotlin.math.max
import kotlin.math.min

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

import ru.pelrorex.apollo.type.DocInput
import ru.pelrorex.modules.comments.api.model.AbuseResponse
import ru.pelrorex.modules.comments.interactors.CommentInteractor
import ru.pelrorex.modules.comments.ui.delegates.CommentsBlacklistDelegate
import ru.pelrorex.modules.comments.ui.items.CommentAppReviewItem
import ru.pelrorex.modules.comments.ui.items.CommentItem
import ru.pelrorex.modules.comments.ui.items.recordRequestFromComments
import ru.pelrorex.modules.comments.ui.util.CommentsBlacklistTracker
import ru.pelrorex.modules.comments.ui.util.CommentsMerger
import ru.pelrorex.modules.comments.ui.util.LocalCommentsManager
import ru.pelrorex.modules.core.ads.unitead.AdaptiveBannerType
import ru.pelrorex.modules.core.ads.unitead.UniteAdCustomFormat
import ru.pelrorex.modules.core.ads.unitead.UniteAdSizeHelper
import ru.pelrorex.modules.core.ads.unitead.item.UniteAdItem
import ru.pelrorex.modules.core.ads.unitead.item.UniteAdRequestItem
import ru.pelrorex.modules.core.ads.unitead.item.UniteAdRequestItem.CustomAdRequest
import ru.pelrorex.modules.core.analytics.Analytics
import ru.pelrorex.modules.core.api.helper.InteractionHelper
import ru.pelrorex.modules.core.api.helper.RecommenderHelper
import ru.pelrorex.modules.core.api.model.recommender.ContentType
import ru.pelrorex.modules.core.api.params.DocType
import ru.pelrorex.modules.core.api.sources.DataSourceProvider
import ru.pelrorex.modules.core.api.sources.IDataSource
import ru.pelrorex.modules.core.api.sources.params.ItemParams
import ru.pelrorex.modules.core.auth.AuthManager
import ru.pelrorex.modules.core.config.app.ApplicationConfig
import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.core.ui.items.LoadingFooterItem
import ru.pelrorex.modules.core.ui.items.LoadingMoreErrorItem
import ru.pelrorex.modules.core.ui.viewmodels.BaseViewModel
import ru.pelrorex.modules.core.ui.viewmodels.Loading
import ru.pelrorex.modules.core.ui.viewmodels.LongToast
import ru.pelrorex.modules.core.ui.viewmodels.ShortToast
import ru.pelrorex.modules.core.ui.viewmodels.TextToast
import ru.pelrorex.modules.core.ui.viewmodels.ToastData
import ru.pelrorex.modules.core.ui.viewmodels.UIEvent
import ru.pelrorex.modules.core.util.appreview.AppReviewManager
import ru.pelrorex.modules.core.util.rx.addTo
import ru.pelrorex.modules.feed.R
import ru.pelrorex.modules.feed.ads.postscript.PostscriptAdItem
import ru.pelrorex.modules.feed.ads.whowin.WhoWinDelegate
import ru.pelrorex.modules.feed.ads.whowin.adapter.WhoWinAdPartialItem
import ru.pelrorex.modules.feed.analytics.Events
import ru.pelrorex.modules.feed.analytics.Screens
import ru.pelrorex.modules.feed.analytics.helper.TeaserViewTracker
import ru.pelrorex.modules.feed.api.model.Feed
import ru.pelrorex.modules.feed.cache.FeedDetailsSource
import ru.pelrorex.modules.feed.delegates.MatchSnippetDelegate
import ru.pelrorex.modules.feed.delegates.PollsDelegate
import ru.pelrorex.modules.feed.repositories.recommender.RecommenderRepository
import ru.pelrorex.modules.feed.ui.adapter.delegates.feedcontent.FeedContentPublishedByAdapterDelegate
import ru.pelrorex.modules.feed.ui.adapter.delegates.feedcontent.FeedDetailsTagsAdapterDelegate
import ru.pelrorex.modules.feed.ui.builders.FeedContentItemsBuilder
import ru.pelrorex.modules.feed.ui.items.FeedItem
import ru.pelrorex.modules.feed.ui.items.content.CopyrightItem
import ru.pelrorex.modules.feed.ui.items.content.details.FeedDetailsTagsItem
import ru.pelrorex.modules.feed.ui.items.content.structuredbody.PollRequestItem
import ru.pelrorex.modules.feed.ui.items.content.structuredbody.matchsnippet.MatchSnippetMoreLessItem
import ru.pelrorex.modules.feed.ui.items.content.structuredbody.matchsnippet.MatchSnippetRequestItem
import ru.pelrorex.modules.feed.ui.items.sections.SectionTitleItem
import ru.pelrorex.modules.feed.util.FeedHelper
import ru.pelrorex.modules.postseditor.data.repository.PostsEditorRepository

import ru.pelrorex.modules.utils.func.Predicate

import rx.Observable

import timber.log.Timber

class FeedContentViewModel  @Inject constructor(
    private val context: Context,
    private val appConfig: ApplicationConfig,
    private val dataSourceProvider: DataSourceProvider,
    private val detailSource: FeedDetailsSource,
    private val contentItemsBuilder: FeedContentItemsBuilder,
    private val localCommentsManager: LocalCommentsManager,
    private val commentInteractor: CommentInteractor,
    private val pollsDelegate: Lazy<PollsDelegate>,
    private val matchSnippetDelegate: Lazy<MatchSnippetDelegate>,
    private val recommenderRepository: Lazy<RecommenderRepository>,
    private val recommenderHelper: RecommenderHelper,
    private val whoWinDelegateFactory: WhoWinDelegate.Factory,
    private val analytics: Analytics,
    private val teaserViewTracker: TeaserViewTracker,
    private val blacklistTracker: CommentsBlacklistTracker,
    private val authManager: AuthManager,
    private val postsEditorRepository: Lazy<PostsEditorRepository>,
    private val blacklistDelegate: Lazy<CommentsBlacklistDelegate>,
    private val appReviewManager: AppReviewManager
) : BaseViewModel() {
    /**
     * Starts in Loading so the screen shows progress before any load event arrives.
     */
    init {
        _state.value = Loading
    }

    /**
     * Receives the loaded FeedItem; its docType and id also drive getScreenName.
     */
    val contentLoadingItemLiveData = MutableLiveData<FeedItem>()
    /**
     * Holds the feed of the last loaded document; the private feed property reads it back for
     * comment actions.
     */
    val feedItemLiveData = MutableLiveData<Feed>()
    /**
     * Tag ids as strings, taken from FeedDetailsTagsItem entries in the details list; empty when
     * there are none.
     */
    val tagsIdLiveData = MutableLiveData<ArrayList<String>>()
    val toastLiveData: LiveData<ToastData> get() = _toastLiveData
    /**
     * True only when the signed-in user wrote or co-wrote the loaded post, as decided by
     * checkCanEditPost.
     */
    val editPostAvailable = MutableLiveData<Boolean>(false)

    /**
     * Snapshot of the list on screen; each update replaces it with a fresh copy instead of
     * mutating it.
     */
    private var currentItems: List<Item> = mutableListOf()
    private val feed: Feed? get() = feedItemLiveData.value

    /**
     * One slot of extra buffer lets tryEmit in onMatchSnippetMoreLessClick succeed without
     * suspending while a collector is still handling the previous event.
     */
    private val _temporaryEnableAnimationsEvents = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val temporaryEnableAnimationsEvents = _temporaryEnableAnimationsEvents.asSharedFlow()

    /**
     * Single entry point for list changes: stores the list, then turns it into a Showing state
     * through onEvent.
     */
    private fun setCurrentItems(newItems: List<Item>) {
        currentItems = newItems
        onEvent(ContentLoaded(newItems))
    }

    /**
     * Maps UI events to state changes or loads; event types not listed here are ignored.
     */
    override fun onEvent(event: UIEvent) {
        when {
            event is LoadingStarted -> _state.value = Loading
            // postValue may be called from any thread and delivers the value later on the main
            // thread, whereas the other branches set the state synchronously.
            event is ContentLoaded -> _state.postValue(Showing(event.items))
            event is RangeIsVisible -> trackItemsViews(event.from, event.to)
            event is ErrorOccured -> _state.value = Error
            event is Refresh -> {
                // Refresh restarts recommender paging from the first chunk of ids.
                page = 0
                loadContent(event.params, isRefresh = true)
            }
            event is InitialLoad -> loadContent(event.params, isRefresh = false)
            event is RecommenderIdsLoaded -> if (recommenderHelper.isEnabled()) loadRecommenderContent()
            event is LoadMoreRecommender -> {
                if (recommenderHelper.isEnabled()) loadRecommenderContent()
            }
        }
    }

    /**
     * Finds the ad slot nearest to position and swaps uniteAdItem into it. The search zig-zags
     * outward: from 5 with vector 1 it checks 5, 6, 4, 7, 3, 8, because each call flips the step's
     * sign and grows it by one (1, -2, 3, -4). It stops at the first index outside the list, even
     * if the other side still has candidates, and doAfterAdded then never runs.
     */
    fun insertAd(
        position: Int,
        uniteAdItem: UniteAdItem,
        doAfterAdded: (() -> Unit)? = null,
        vector: Int = 1, //1 - to bottom, -1 - to top
    ) {
        when {
            // An out-of-range index ends the search without touching the list.
            position >= currentItems.size || position < 0 -> Unit
            currentItems[position] is UniteAdItem ->
                currentItems.toMutableList().let { items ->
                    items.removeAt(position)
                    // The old slot is always removed; the replacement is inserted only if it is
                    // itself an Item, otherwise the slot just disappears.
                    if (uniteAdItem is Item) {
                        items.add(position, uniteAdItem)
                    }
                    setCurrentItems(items)
                    doAfterAdded?.invoke()
                }
            else -> insertAd(position + vector, uniteAdItem, doAfterAdded, -1 * vector + (if (vector > 0) -1 else 1))
        }
    }

    /**
     * Set by setDataSourceKey; loadContent dereferences it with !!, so a load before that call
     * throws.
     */
    private var contentSource: IDataSource<Item, ItemParams>? = null
    /**
     * Set by every loadContent; read by ad placement, comment actions, recommender stats and the
     * who-win delegate.
     */
    private lateinit var params: ItemParams

    @Suppress("UNCHECKED_CAST")
    fun setDataSourceKey(dataSourceKey: String) {
        // The cast is unchecked, so a source of another item type would only fail later, when its
        // items are used.
        contentSource = dataSourceProvider.getDataSource(dataSourceKey) as IDataSource<Item, ItemParams>
    }

    /**
     * Starts both loads for the document and combines them once each has emitted. The content
     * chain pushes the feed into the LiveData fields and starts the feed's own poll before
     * building display items, then loads the poll and match-snippet placeholders found in those
     * items. LiveData.setValue must run on the main thread, so these doOnNext steps depend on the
     * source emitting there.
     */
    private fun loadContent(params: ItemParams, isRefresh: Boolean) {
        this.params = params

        // A new merger keyed by the document id is handed to the details source before its list is
        // requested.
        val commentMerger = CommentsMerger(params.id, localCommentsManager)
        detailSource.setCommentsMerger(commentMerger)

        if (recommenderHelper.isEnabled()) {
            sendRecommendStats()
        }

        // A non-FeedItem emission fails at the cast, and any content error reports ErrorOccured;
        // an error in the details chain below is only logged by the zip subscriber.
        val contentSourceDisposable = contentSource!!
            .getItem(params, isRefresh)
            .cast(FeedItem::class.java)
            .doOnNext { feedItemLiveData.value = it.feed }
            .doOnNext { contentLoadingItemLiveData.value = it }
            .doOnNext { editPostAvailable.value = checkCanEditPost(it) }
            .doOnNext { loadPoll(it.feed.pollId) }
            .map { contentItemsBuilder.buildContentItems(it) }
            .doOnNext { loadRequestItems(it) }
            .doOnError { onEvent(ErrorOccured) }

        val detailSourceDisposable = detailSource.getList(params, isRefresh)
            .doOnNext { buildTags(it) }

        // zip pairs the nth content emission with the nth details emission, so the list is rebuilt
        // only when both sides have produced a new value.
        subscriptions.add(Observable.zip(
            contentSourceDisposable,
            detailSourceDisposable,
            this::merge
        ).subscribe(::setCurrentItems, Timber::e))

        // The who-win ad data is fetched ahead of time for the native slot that merge creates.
        if (shouldLoadWhoWinAd()) {
            disposables.add(whoWinDelegate.preloadApiData())
        }
    }

    /**
     * Starts a separate load for each placeholder found in the freshly built content.
     */
    private fun loadRequestItems(items: List<Item>) {
        items.forEach {
            when (it) {
                is PollRequestItem -> {
                    loadPoll(it.pollId)
                }

                is MatchSnippetRequestItem -> {
                    loadMatchSnippet(it.matchId)
                }

                else -> {}
            }
        }
    }

    /**
     * Loads a poll and places it in the current list. A matching PollRequestItem placeholder is
     * replaced in place; otherwise a poll section title and the poll go just before the first
     * published-by item. If neither anchor exists yet, the poll is not shown, though the list is
     * still republished. Ids of zero or below are skipped.
     */
    private fun loadPoll(pollId: Long) {
        if (pollId > 0) pollsDelegate.get()
            .loadPoll(pollId)
            .subscribe({ pollItem ->
                val newItems = currentItems.toMutableList()
                val index = newItems.indexOfFirst { it is PollRequestItem && it.pollId == pollId }

                if (index >= 0) newItems[index] = pollItem
                else {
                    val lastContentItemPosition = newItems.indexOfFirst {
                        it.viewType == FeedContentPublishedByAdapterDelegate.VIEW_TYPE
                    }
                    if (lastContentItemPosition >= 0) {
                        val pollTitle = SectionTitleItem(context.getString(R.string.section_poll))
                        pollTitle.setNeedTopDivider(true)

                        newItems.addAll(lastContentItemPosition, listOf(pollTitle, pollItem))
                    }
                }

                setCurrentItems(newItems)
            }, Timber::e)
            .addTo(disposables)
    }

    /**
     * Replaces this match's MatchSnippetRequestItem with the snippet's items at the same position;
     * if the placeholder is already gone, the result is dropped.
     */
    private fun loadMatchSnippet(matchId: Long) {
        matchSnippetDelegate.get().loadMatchSnippet(matchId).subscribe({
            val index = currentItems.indexOfFirst { it is MatchSnippetRequestItem && it.matchId == matchId }
            if (index < 0) return@subscribe

            val newItems = currentItems.toMutableList()
            newItems.removeAt(index)
            newItems.addAll(index, it.items)
            setCurrentItems(newItems)
        }, { Timber.e(it) })
    }


    /**
     * A non-positive auth id always yields false, even if it equals the post's userId; otherwise
     * the author or any listed co-author qualifies.
     */
    private fun checkCanEditPost(
        feed: FeedItem,
    ): Boolean {
        val userId = authManager.id
        if (userId > 0) {
            if (feed.feed.userId == authManager.id) {
                return true
            }
            if (feed.feed.allAuthors.any { it.id == authManager.id }) {
                return true
            }
        }
        return false
    }

    /**
     * Collects every tag of every tags item in order, so a tag repeated across items appears more
     * than once.
     */
    private fun buildTags(details: List<Item>) {
        val tagsIds = details
            .asSequence()
            .mapNotNull { it as? FeedDetailsTagsItem }
            .flatMap { it.tags }
            .map { it.id.toString() }
            .toList()
        tagsIdLiveData.value = ArrayList(tagsIds)
    }

    /**
     * Content comes first, then details; ads are placed before the app-review prompt, so the
     * prompt's position is found in a list that already holds the ad slots.
     */
    private fun merge(content: List<Item>, details: List<Item>): List<Item> = ArrayList<Item>().apply {
        addAll(content)
        addAll(details)
        placeAds(this)
        placeCommentAppReview(this)
    }

    /**
     * The pending who-win full-item request, kept so that a rebuild can cancel it.
     */
    private var whoWinGetFullItemDisposable: Disposable? = null
    private fun placeAds(target: MutableList<Item>): MutableList<Item> {
        // A rebuilt list moves the slots, so a full who-win item still in flight would target a
        // stale position.
        whoWinGetFullItemDisposable?.dispose()

        getPostscriptAdRequestItem()?.let { postscriptAd ->
            target.indexOfFirst { it is CopyrightItem }
                .takeIf { it > 0 }
                ?.let { target.add(it, postscriptAd) }
        }

        val index = target
            .indexOfFirst { it.viewType == FeedDetailsTagsAdapterDelegate.VIEW_TYPE }
            .takeIf { it > 0 }
            ?: target.indexOfLast { it is CopyrightItem }

        target.add(index + 1, getNativeAdRequestItem(shouldLoadWhoWinAd()))
        // The top banner is added last, so it stays first and shifts every earlier index by one.
        target.add(0, getTopAdRequestItem())

        return target
    }

    /**
     * Postscript ads exist only for news documents.
     */
    private fun getPostscriptAdRequestItem(): UniteAdRequestItem? {
        if (params.docType !== DocType.NEWS) return null

        return UniteAdRequestItem(
            appConfig.postscriptAd,
            null, CustomAdRequest(
                UniteAdCustomFormat.POSTSCRIPT,
                ::PostscriptAdItem
            )
        )
    }

    /**
     * News and blog posts get the branding unit, which accepts either the branding size or a
     * standard banner; every other type gets the plain banner unit.
     */
    private fun getTopAdRequestItem() = when (params.docType) {
        DocType.NEWS, DocType.BLOG_POST ->
            UniteAdRequestItem.getAdaptiveBannerRequestItem(
                adUnitId = appConfig.brandingAd,
                type = AdaptiveBannerType.ANCHORED,
                sizes = listOf(UniteAdSizeHelper.brandingSize, AdSize.BANNER)
            )

        else -> UniteAdRequestItem.getAdaptiveBannerRequestItem(
            adUnitId = appConfig.bannerAd,
            type = AdaptiveBannerType.ANCHORED
        )
    }

    /**
     * A big native request; when enableWhoWin is true it also accepts the who-win custom format,
     * whose partial items come back through onWhoWinPartialItemLoaded.
     */
    private fun getNativeAdRequestItem(enableWhoWin: Boolean) = UniteAdRequestItem(
        adUnitId = appConfig.nativeAdBig,
        standardAdRequest = UniteAdRequestItem.getBigNativeRequest(),
        customAdRequests = when {
            enableWhoWin -> listOf(CustomAdRequest(UniteAdCustomFormat.WHO_WIN, ::WhoWinAdPartialItem))
            else -> emptyList()
        },
    )


    /**
     * Built on first use from the id in params at that moment and kept for the view model's
     * lifetime, so it stays bound to that id. LazyThreadSafetyMode.NONE means it must only be
     * touched from one thread.
     */
    private val whoWinDelegate: WhoWinDelegate by lazy(LazyThreadSafetyMode.NONE) {
        whoWinDelegateFactory.create(params.id)
    }

    /**
     * Because && short-circuits, non-news documents never create the delegate.
     */
    private fun shouldLoadWhoWinAd() =
        params.docType === DocType.NEWS
                && whoWinDelegate.isWhoWinEnabled
                && !whoWinDelegate.isApiDataUnavailable()

    /**
     * Puts the in-comments app-review prompt right after the last comment, but only when the
     * review manager allows it and at least one comment exists.
     */
    private fun placeCommentAppReview(items: MutableList<Item>) {
        if (!appReviewManager.shouldShowNativeCommentRequest()) return

        val lastCommentPosition = items.indexOfLast { it is CommentItem }
        if (lastCommentPosition < 0) return

        items.add(lastCommentPosition + 1, CommentAppReviewItem())
    }

    /**
     * Turns a partial who-win ad at position into a full one. On failure it requests a plain
     * native ad built with who-win off, so the fallback cannot lead back here.
     */
    fun onWhoWinPartialItemLoaded(position: Int, adItem: WhoWinAdPartialItem) {
        disposables.add(whoWinDelegate.getFullAdItem(adItem)
            .subscribe({ fullItem ->
                insertAd(position, fullItem)
            }) { error ->
                Timber.w("Failed to load Who win ad with exception: $error. Request fallback ad")

                insertAd(position, getNativeAdRequestItem(enableWhoWin = false))
            }.also { whoWinGetFullItemDisposable = it })
    }

    /**
     * A result with isError set and a thrown error both end in the same long error toast.
     */
    fun vote(pollId: Long, variantId: Long) {
        pollsDelegate.get()
            .vote(pollId, variantId)
            .subscribe({
                if (!it.isError) {
                    _toastLiveData.value = ShortToast(R.string.voting_success)
                } else {
                    _toastLiveData.value = LongToast(R.string.voting_error)
                }
            }, {
                Timber.e(it)
                _toastLiveData.value = LongToast(R.string.voting_error)
            }).addTo(disposables)
    }

    fun updateComment(act: Context, commentId: Long, text: String, screenName: String, finalObjectId: Long) {
        commentInteractor.update(act, commentId, text, params.docType, screenName, finalObjectId)
    }

    /**
     * Needs a loaded feed; the !! throws if this runs before content arrives.
     */
    fun replyOnComment(act: Context, item: CommentItem) {
        val feed = feed!!
        commentInteractor.replyToFeedComment(
            act,
            item,
            params.docType,
            feed.imageThumb,
            feed.title,
            FeedHelper.makePostedTime(context, feed.postedTime),
            feed.id
        )
    }

    /**
     * On success, removes the first list item whose id matches, which need not be a comment. It
     * then republishes the list, shows a toast, reports the removal and drops the comment from the
     * local store. If the server refuses, its error message is shown.
     */
    fun deleteComment(commentId: Long) {
        subscriptions.add(commentInteractor.deleteComment(commentId)
            .subscribe({ response ->
                if (response.success) {
                    val newComments = currentItems.toMutableList()

                    // The item is looked up in currentItems but removed from the copy; remove
                    // compares by equality, so the copy loses the same element.
                    currentItems.find { it.getId() == commentId }?.let {
                        newComments.remove(it)
                    }

                    setCurrentItems(newComments)
                    _toastLiveData.value = ShortToast(R.string.delete_successful)
                    analytics.track(
                        "comment_remove",
                        feed!!.id,
                        Screens.getContentScreen(params.docType, params.id)
                    )
                    localCommentsManager.deleteComment(params.id, commentId)
                } else {
                    _toastLiveData.value = TextToast(response.errorMessage)
                }
            }, {
                _toastLiveData.value = ShortToast(R.string.remove_fail)
                Timber.e(it)
            }))
    }

    /**
     * Reports a comment along with the document's screen name and id; the outcome is handled by
     * onComplainSuccess or onComplainFail.
     */
    fun complainComment(id: Long, classComment: String, reason: String) {
        val docType = params.docType
        subscriptions.add(commentInteractor
            .complain(
                id,
                classComment,
                reason,
                docType,
                Screens.getContentScreen(docType, params.id),
                params.id
            )
            .subscribe({ onComplainSuccess(it) }) {
                Timber.e(it)
                // A throwable without a message becomes an empty string, which onComplainFail
                // turns into the generic complaint toast.
                onComplainFail(it.message ?: "")
            })
    }

    private fun onComplainSuccess(abuseResponse: AbuseResponse) {
        if (abuseResponse.isSuccess) {
            _toastLiveData.value = TextToast(abuseResponse.message)
        } else {
            onComplainFail(abuseResponse.error)
        }
    }

    /**
     * Empty text falls back to a stock message; any other text is shown as is.
     */
    private fun onComplainFail(error: String) {
        if (error.isEmpty()) {
            _toastLiveData.value = ShortToast(R.string.complain_failed)
        } else {
            _toastLiveData.value = TextToast(error)
        }
    }

    /**
     * Returns an empty string when nothing is loaded yet or when no screen matches the content's
     * type and id.
     */
    fun getScreenName(): String {
        val content = contentLoadingItemLiveData.value
        return if (content != null) Screens.getContentScreen(content.docType, content.id) ?: "" else ""
    }

    /**
     * observeOn the main thread lets the callbacks set LiveData values directly; on success the
     * state moves to Deleted.
     */
    fun deletePost() {
        postsEditorRepository.get()
            .deletePost(params.id)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                _toastLiveData.value = ShortToast(R.string.msg_delete_post_success)
                _state.value = Deleted
            }, {
                _toastLiveData.value = ShortToast(R.string.msg_delete_post_fail)
            })
            .addTo(disposables)
    }

    override fun onCleared() {
        super.onCleared()
        commentInteractor.release()
    }

    //region RECOMMENDER
    private var recommenderIds = listOf<DocInput>()
    /**
     * Index of the next 20-id chunk to load; it grows only after a successful page and is reset by
     * Refresh.
     */
    private var page = 0
    /**
     * Blocks overlapping recommender loads.
     */
    private var isRecommenderLoading = false
    /**
     * The recommender section title is added only once, before the first non-empty batch.
     */
    private var hasRecommenderTitle = false

    /**
     * Keeps only article FeedItems whose image string contains "https"; null items and other types
     * are dropped.
     */
    private val recommenderListFilter = Predicate<Item> {
        it?.viewType == FeedItem.VIEW_TYPE_ARTICLE && (it as? FeedItem)?.image?.contains("https") == true
    }

    /**
     * Appends the next page of recommended articles. Ids are fetched or reused and split into
     * chunks of 20, and the chunk at page is loaded. With 45 ids the pages hold 20, 20 and 5 ids,
     * and a fourth request fails with IndexOutOfBoundsException, which shows the error footer like
     * any other failure. An empty id list fails the same way.
     */
    private fun loadRecommenderContent() {
        if (isRecommenderLoading) return


        // isRecommenderLoading is set on subscribe and cleared in doFinally, so it stays true
        // through both network steps and resets on success, error or disposal; page advances only
        // on success, so a failed page is retried on the next call.
        getRecommenderIds()
            .flatMap { if (it.isNotEmpty()) Single.just(it) else Single.error(Throwable("Ids not loaded")) }
            .flatMap {
                val idsPages = it.chunked(20)
                if (idsPages.size > page) recommenderRepository.get()
                    .loadRecommenderContent(idsPages[page])
                else Single.error(IndexOutOfBoundsException("Page exceeds id list size"))
            }
            .doOnSubscribe { isRecommenderLoading = true }
            .doFinally { isRecommenderLoading = false }
            .doOnSubscribe { showFooter(FooterType.LOADING) }
            .doOnSuccess { page++ }
            .subscribe({ items ->
                handleRecommenderResponse(items.filter { recommenderListFilter.apply(it) }.toMutableList())
            }, {
                Timber.e(it)
                showFooter(FooterType.ERROR)
            }).addTo(disposables)
    }

    /**
     * Reuses cached ids; an empty cache, including an empty earlier result, triggers a new fetch.
     */
    private fun getRecommenderIds(): Single<List<DocInput>> =
        if (recommenderIds.isNotEmpty()) Single.just(recommenderIds)
        else recommenderRepository.get().loadRecommenderIds(300)
            .doOnSuccess { recommenderIds = it }

    private fun sendRecommendStats() {
        // A positive postId takes priority over the document id in the view interaction.
        val id = if (params.postId > 0) params.postId else params.id
        recommenderHelper.sendData(
            InteractionHelper.getInteractionForView(context, id.toString(), ContentType.getByDocType(params.docType))
        )
    }

    /**
     * Keys of one-time analytics events; "comments" marks that the first comments view was sent.
     */
    private val trackedEvents = mutableSetOf<String>()
    /**
     * Records views for the visible positions, clamped to the list: from -2 to 10 over 5 items
     * visits 0 through 4, and an empty list visits nothing. Teaser views are tracked for every
     * item, while blacklist, app-review and comment tracking run only when the range starts past
     * index 1.
     */
    private fun trackItemsViews(from: Int, to: Int) {
        var current = max(0, from)
        val end = min(currentItems.size - 1, to)

        while (current <= end) {
            currentItems.getOrNull(current++)?.let { item ->
                teaserViewTracker.track(item, getScreenName())
                if (from > 1) {
                    blacklistTracker.trackView(item, getScreenName())
                    appReviewManager.recordRequestFromComments(item)
                    trackCommentsView(item)
                }
            }
        }
    }

    /**
     * Sends the comments-view event at most once per view model, on the first visible CommentItem.
     */
    private fun trackCommentsView(item: Item) {
        if (item is CommentItem && !trackedEvents.contains("comments")) {
            analytics.track(Events.COMMENTS_VIEW, Events.COMMENTS_VIEW_VALUE_1ST, getScreenName())
            trackedEvents.add("comments")
        }
    }

    /**
     * The footer is cleared first, even when the filtered batch is empty and nothing is appended.
     */
    private fun handleRecommenderResponse(items: MutableList<Item>) {
        showFooter(FooterType.NONE)

        if (items.isNotEmpty()) {
            if (!hasRecommenderTitle) {
                val sectionItem = SectionTitleItem(context.getString(R.string.recommender_title))
                sectionItem.setNeedTopDivider(false)
                items.add(0, sectionItem)
                hasRecommenderTitle = true
            }
            setCurrentItems(currentItems + items)
        }
    }

    /**
     * Reads the current footer from the last item and swaps it for the requested one. Asking for
     * the footer already shown leaves the list untouched and publishes nothing.
     */
    private fun showFooter(type: FooterType) {
        val current = when (currentItems.lastOrNull()) {
            is LoadingFooterItem -> FooterType.LOADING
            is LoadingMoreErrorItem -> FooterType.ERROR
            else -> FooterType.NONE
        }

        if (current == type) return

        val newList = currentItems.toMutableList()
        // Only the last item is read as a footer, and the type check above ensures that is what
        // gets dropped.
        if (current != FooterType.NONE) newList.removeLast()

        when (type) {
            FooterType.LOADING -> newList.add(LoadingFooterItem())
            FooterType.ERROR -> newList.add(LoadingMoreErrorItem())
            FooterType.NONE -> {}
        }

        setCurrentItems(newList)
    }

    private enum class FooterType {
        NONE, LOADING, ERROR
    }
    //endregion

    fun addToBlacklist(userId: Long) {
        // Tracks the add, then marks this user's comments as blacklisted once the delegate reports
        // success.
        blacklistTracker.trackAdd(getScreenName())
        blacklistDelegate.get().addToBlacklist(userId)
            .subscribe { updateUserCommentsBlacklistState(userId, true) }
            .addTo(disposables)
    }

    /**
     * Tracks the removal, then clears the blacklist mark on this user's comments once the delegate
     * reports success.
     */
    fun removeFromBlacklist(userId: Long) {
        blacklistTracker.trackRemove(getScreenName())
        blacklistDelegate.get().removeFromBlacklist(userId)
            .subscribe { updateUserCommentsBlacklistState(userId, false) }
            .addTo(disposables)
    }

    /**
     * Replaces each of the user's comments whose flag differs with a copy that carries the new
     * flag and has isForcedVisible reset, so a comment that was forced visible hides again.
     * Matches are collected first and swapped in afterwards, and the list is republished even when
     * nothing matched.
     */
    private fun updateUserCommentsBlacklistState(userId: Long, inBlacklist: Boolean) {
        val commentsToReplace = mutableListOf<Pair<Int, CommentItem>>()
        val items = currentItems.toMutableList()
        val delegate = blacklistDelegate.get()
        items.forEachIndexed { index, item ->
            if (
                item is CommentItem
                && item.comment.userId == userId
                && item.isInBlacklist != inBlacklist
            ) {
                val newItem = item.copy().apply {
                    isInBlacklist = inBlacklist
                    comment.isInBlacklist = inBlacklist
                    isForcedVisible = false
                }

                commentsToReplace.add(index to newItem)
            }
        }
        commentsToReplace.forEach { (index, newItem) ->
            items[index] = newItem
        }
        setCurrentItems(items)
    }

    /**
     * Swaps the given comment, located by equality, for a copy with isForcedVisible set so that a
     * hidden comment is shown.
     */
    fun showBlacklistedComment(item: CommentItem) {
        blacklistTracker.trackClick(getScreenName())
        val newItem = item.copy().apply { isForcedVisible = true }
        val items = currentItems.toMutableList()
        val targetIndex = items.indexOf(item)
        items[targetIndex] = newItem

        setCurrentItems(items)
    }

    /**
     * Expands or collapses a match snippet. The toggle is found by identity and replaced with a
     * copy whose more flag is flipped. When more was true, its items are inserted before the
     * toggle; otherwise they are removed by identity. Example: [A, toggle(more=true)] with items x
     * and y becomes [A, x, y, toggle(more=false)].
     */
    fun onMatchSnippetMoreLessClick(moreLessItem: MatchSnippetMoreLessItem) {
        val index = currentItems.indexOfFirst { it === moreLessItem }
        if (index < 0) return

        // Emitted before the new list is published, so collectors see the event ahead of the list
        // change.
        _temporaryEnableAnimationsEvents.tryEmit(Unit)

        val newList = currentItems.toMutableList()
        newList.removeAt(index)
        newList.add(index, moreLessItem.copy(more = !moreLessItem.more))

        if (moreLessItem.more) {
            newList.addAll(index, moreLessItem.items)
        } else {
            newList.removeAll { item -> moreLessItem.items.any { it === item } }
        }

        setCurrentItems(newList)
    }
}
