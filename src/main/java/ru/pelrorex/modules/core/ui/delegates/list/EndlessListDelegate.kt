/*
 * Drives a paged RecyclerView screen for a fragment: it owns the list, progress, zero-data and
 * swipe-refresh views and switches which one is visible as loading starts, succeeds or fails. The
 * host calls prepareToLoading or prepareToLoadingMore before a request and finishLoading,
 * finishLoadingMore or handleError when it ends, while the delegate calls back through onRefresh
 * and onLoadMore when the user pulls to refresh or scrolls to the end. The item adapter outlives
 * the views, so loaded items survive view recreation, and initAdapter attaches it, optionally
 * wrapped for ads, the first time data is present. RecyclerView positions are mapped back through
 * the ad wrapper before items are read, and items seen on screen are pushed to shownItems. The
 * builder-style setters should run before the adapter is first attached, since initAdapter reads
 * their values at that point.
 */
package ru.pelrorex.modules.core.ui.delegates.list

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import java.io.IOException
import retrofit2.HttpException
import ru.pelrorex.modules.core.R
import ru.pelrorex.modules.core.ads.unitead.UniteAdPositioning
import ru.pelrorex.modules.core.ads.unitead.UniteRecyclerAdapterWrapper
import ru.pelrorex.modules.core.ui.adapters.list.base.EndlessItemAdapter
import ru.pelrorex.modules.core.ui.delegates.base.FragmentDelegate
import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.core.ui.view.ProgressView
import ru.pelrorex.modules.core.ui.view.ZeroDataView
import ru.pelrorex.modules.core.ui.view.listeners.EndlessRecyclerOnScrollListener
import ru.pelrorex.modules.core.util.ads.ShowAdHolder
import ru.pelrorex.modules.core.util.crashlytics.CrashlyticsLogger
import ru.pelrorex.modules.core.util.rx.addTo
import ru.pelrorex.modules.legacy.utils.CollectionUtils
import ru.pelrorex.modules.utils.ConnectivityUtils
import ru.pelrorex.modules.utils.callbacks.ACallback
import ru.pelrorex.modules.utils.exceptions.NetworkException
import ru.pelrorex.modules.utils.exceptions.NoCommentsException
import ru.pelrorex.modules.utils.exceptions.NoPersonalFeedException
import ru.pelrorex.modules.utils.exceptions.StatusNotFoundException
import ru.pelrorex.modules.utils.extensions.observeVisibleRange
import ru.pelrorex.modules.utils.ui.ViewUtils
import timber.log.Timber

class EndlessListDelegate<T : Item> : FragmentDelegate {

    /**
     * Cleared in onViewDestroyed, so subscriptions tied to the current view, such as the
     * visible-range tracking, end with it.
     */
    private val onViewDestroyDisposable = CompositeDisposable()
    /**
     * Cleared only in onDestroyed; holds disposables that callers register through
     * disposeOnDestroy.
     */
    private val onDestroyDisposable = CompositeDisposable()

    /**
     * Read when an ad wrapper exists, so it must be set through setClientPositioning before
     * initAdapter runs with ads enabled.
     */
    private lateinit var clientPositioning: UniteAdPositioning

    private var specialTargetingMap: HashMap<String, Any> = HashMap()

    private var contentUrl: String? = null

    private var onRefresh: (() -> Unit)?
    private var onLoadMore: ((T, Int) -> Unit)?
    private var onItemPress: ((T) -> Unit)?
    private val adapter: EndlessItemAdapter<T>
    /**
     * Public for reading; it is null before onViewCreated and after onViewDestroyed.
     */
    var list: RecyclerView? = null
        private set
    private var progress: ProgressView? = null
    private var zeroData: ZeroDataView? = null
    private var swipeRefresh: SwipeRefreshLayout? = null
    private var scroll: EndlessRecyclerOnScrollListener? = null

    private var adMobAdapter: UniteRecyclerAdapterWrapper? = null
    private var showAd: ShowAdHolder? = null
    /**
     * Emits an item each time its position is reported visible, so the same item can be emitted
     * many times while it stays on screen.
     */
    val shownItems: BehaviorSubject<Item> = BehaviorSubject.create()

    /**
     * @return true, if refresh progress indicator is visible
     */
    var isRefreshing: Boolean
        get() = swipeRefresh?.isRefreshing ?: false
        set(value) {
            swipeRefresh?.isRefreshing = value
        }

    private var lm: LinearLayoutManager? = null
    private var viewAttached: Boolean = false
    /**
     * Passed to the scroll listener only inside initAdapter, so changing it afterwards has no
     * effect on the current listener.
     */
    private var needToFixCoordinatorLayoutOverscrollIssue = false

    /**
     * Restricts the scroll listener from emitting load more events.
     */
    var restrictLoadMore: Boolean = false
        set(value) {
            // The stored value is checked again in onLoadMore, so the restriction holds even for a
            // listener created after this setter runs.
            field = value
            scroll?.restrictLoadMore(value)
        }

    @JvmOverloads
    constructor(adapter: EndlessItemAdapter<T>,
                onRefresh: (() -> Unit)?,
                onLoadMore: ((lastItem: T, itemsCount: Int) -> Unit)?,
                onItemPress: ((T) -> Unit)? = null) {
        this.adapter = adapter
        this.onRefresh = onRefresh
        this.onLoadMore = onLoadMore
        this.onItemPress = onItemPress
    }

    /**
     * Resolves the views, wires refresh callbacks and then either shows existing items at once or
     * shows the first-load progress.
     */
    override fun onViewCreated(v: View, savedState: Bundle?) {
        list = v.findViewById(R.id.list)
        progress = v.findViewById(R.id.progress)
        zeroData = v.findViewById(R.id.zeroData)
        swipeRefresh = v.findViewById(R.id.swipeRefresh)

        if (savedState != null) {
            val parcelable = savedState.getParcelable<Parcelable>(KEY_SAVED_STATE_LM)
            lm?.onRestoreInstanceState(parcelable)
        }
        list?.setHasFixedSize(true)
        swipeRefresh?.let {
            it.setOnRefreshListener {
                // When offline the pull is cancelled at once and no reload is requested.
                if (ConnectivityUtils.notConnected(act)) {
                    showNoConnectionSnack()
                    if (it.isRefreshing) {
                        it.isRefreshing = false
                    }
                    return@setOnRefreshListener
                }
                prepareToLoading()
                onRefresh?.invoke()
            }
        }
        val refresh = onRefresh
        // The zero-data action simply re-invokes onRefresh until showZeroData or one of the
        // specialised zero-data methods replaces this callback.
        zeroData?.setCallback(if (refresh == null) null else ({ refresh.invoke() }))
        viewAttached = true
        lm = LinearLayoutManager(act)
        list?.layoutManager = lm
        // Items kept in the adapter from before a view recreation are shown directly instead of
        // starting a new first load.
        if (adapter.itemCount > 0) {
            initAdapter()
            finishFirstLoading()
        } else {
            prepareToFirstLoading()
        }
    }

    /**
     * Attaches the adapter to the list, wrapping it for ads when showAd reports true, and wires
     * item clicks, endless scrolling and visible-range tracking.
     */
    private fun initAdapter() {
        if (showAd?.get() == true) {
            adMobAdapter = UniteRecyclerAdapterWrapper(act, adapter, clientPositioning, specialTargetingMap).apply {
                contentUrl?.let {
                    adLoader.setContentUrl(it)
                }
                setHasStableIds(adapter.hasStableIds())
                prefetchAds(clientPositioning.prefetchAmount)
            }
        }

        //Handle item click
        onItemPress?.let { onItemClick ->

            adapter.setOnItemClickListener { _, position, _ ->

                if (isRefreshing) {
                    return@setOnItemClickListener
                }

                // The clicked position counts ad rows, so it is mapped back to the index in the
                // plain adapter; for example, with one ad above it, row 5 becomes item 4.
                val originPosition = getOriginalPosition(position)
                val item = adapter.getItem(originPosition) ?: return@setOnItemClickListener

                onItemClick.invoke(item)
            }
        }

        // Both lm and swipeRefresh are force-unwrapped, so initAdapter may only run after
        // onViewCreated and before onViewDestroyed.
        scroll = object : EndlessRecyclerOnScrollListener(lm!!, swipeRefresh!!) {
            override fun onLoadMore() {
                if (!restrictLoadMore) {
                    prepareToLoadingMore()
                    // Passes the last loaded item and the loaded count; with 20 items this is
                    // getItem(19) and 20.
                    onLoadMore?.invoke(adapter.getItem(adapter.rawItemsCount - 1), adapter.rawItemsCount)
                }
            }
        }.apply {
            setApplyAdditionalEventOnDargging(needToFixCoordinatorLayoutOverscrollIssue)
        }
        // The retry footer shown after a network error re-runs the same load-more path as
        // scrolling.
        adapter.setOnRetryLoadMoreListener { scroll?.onLoadMore() }
        list?.let {
            it.addOnScrollListener(scroll!!)
            // The ad wrapper, when present, is what the RecyclerView sees, which is why positions
            // elsewhere go through getOriginalPosition.
            it.adapter = adMobAdapter ?: adapter
            it.observeVisibleRange()
                .subscribe { trackEvent(it) }
                .addTo(onViewDestroyDisposable)
        }
    }

    /**
     * Marks every position in the visible range as shown; a range with a single position, or an
     * empty one, falls through to its first value, which setItemAsShown bounds-checks.
     */
    private fun trackEvent(visibleRange: IntRange) {
        if (visibleRange.count() > 1) {
            visibleRange.forEach({
                setItemAsShown(it)
            })
        } else {
            setItemAsShown(visibleRange.first)
        }
    }

    private fun setItemAsShown(position: Int) {
        // Out-of-range positions, such as the start of an empty range or a footer row, are dropped
        // here.
        if (position < 0 || position >= adapter.items.size) {
            return
        }
        val item = getItem(position)
        if (item != null) {
            shownItems.onNext(item)
        }
    }

    /**
     * Refresh list after text size changed.
     */
    fun onTextSizeChanged() {
        if (!viewAttached) return
        val layoutManager = lm ?: return

        //Save scroll position, it is lost when the list adapter is reset
        val position = layoutManager.findFirstVisibleItemPosition()
        // The first child's top offset lets the list return to the same pixel position, not only
        // to the same item.
        val firstChild = layoutManager.getChildAt(0)

        // Setting the adapter to null and back forces every view holder to be rebound with the new
        // text size. It rebinds to the ad wrapper when one exists, so ads stay in place after
        // this call.
        list?.adapter = null
        list?.adapter = adMobAdapter ?: adapter

        // At position 0 nothing is restored, because resetting the adapter already leaves the list
        // at the top.
        if (position > 0 && firstChild != null) {
            lm?.scrollToPositionWithOffset(position, firstChild.top)
        }
    }

    /**
     * Set category id and use it to set appropriate color to circular progress bar indeterminate
     *
     * @param selectedCategoryId category id
     */
    fun refreshProgressIndicator(selectedCategoryId: Long): EndlessListDelegate<T> {
        progress?.setStyle(selectedCategoryId)
        return this
    }

    /**
     * Return adapter item for received position or null if there is no adapter item on that position.
     *
     * @param position position
     * @return adapter item for received position or null if there is no adapter item on that position
     */
    fun getItem(position: Int): T? {
        val originalPosition = getOriginalPosition(position)
        // Bounds are checked after mapping, so an ad row or a position past the end yields null
        // rather than an exception.
        if (originalPosition < 0 || originalPosition >= adapter.getItemCount()) {
            //Adapter can be not initialized at the moment
            return null
        }
        return adapter.getItem(originalPosition)
    }

    private fun getOriginalPosition(position: Int): Int {
        // Without the ad wrapper the position is used unchanged.
        return adMobAdapter?.getOriginalPosition(position)
            ?: position
    }

    /**
     * Next, finishFirstLoading should be called.
     */
    private fun prepareToFirstLoading() {
        // Pull-to-refresh stays disabled during the first load and is re-enabled by finishLoading.
        swipeRefresh?.setEnabled(false)
        ViewUtils.showHide(progress, list, zeroData)
    }

    /**
     * Show list with data and hide others.
     */
    fun finishFirstLoading() {
        // Attaches the adapter on the first successful load if onViewCreated found no items.
        if (list?.adapter == null) {
            initAdapter()
        }
        checkAndStopRefresh()
        ViewUtils.showHide(list, progress, zeroData)
    }

    /**
     * Call this method when you are about to load new list of items from the beginning.
     * Show progress indicator and scroll to the first item.
     */
    fun prepareToLoading() {
        // Resets the endless scroll listener so paging starts again from the new first page.
        scroll?.refresh()
        list?.scrollToPosition(0)
        // During a pull-to-refresh the list stays visible under the spinner; otherwise the
        // full-screen progress replaces it and pulling is disabled until loading finishes.
        if (isRefreshing) {
            ViewUtils.show(swipeRefresh!!)
        } else {
            ViewUtils.showHide(progress, list, zeroData)
            swipeRefresh?.setEnabled(false)
        }
    }

    /**
     * Show loading more indicator.
     */
    fun prepareToLoadingMore() {
        // Posted so the adapter changes after the current scroll callback returns rather than
        // while the RecyclerView is still dispatching it.
        list?.post { adapter.showFooter(EndlessItemAdapter.FooterType.LOADING) }
    }

    /**
     * List of items updated, stop loading progress.
     */
    fun finishLoading(item: T) {
        val list = ArrayList<T>(1)
        list.add(item)
        finishLoading(list)
    }

    /**
     * List of items updated, stop loading progress.
     */
    fun finishLoading(items: List<T>) {
        // Items are stored even when no view exists, so a later onViewCreated finds them and skips
        // the first-load progress.
        adapter.setItems(items)
        if (this.list != null && this.list?.adapter == null) {
            initAdapter()
        }
        swipeRefresh?.setEnabled(true)
        if (!viewAttached) {
            return
        }

        checkAndStopRefresh()
        ViewUtils.showHide(this.list, progress, zeroData)
    }

    /**
     * New items loaded.
     */
    fun finishLoadingMore(items: List<T>) {
        // An empty or null page marks the end of the data, so the listener stops asking for more.
        scroll?.restrictLoadMore(CollectionUtils.emptyOrNull(items))
        adapter.showFooter(EndlessItemAdapter.FooterType.NONE)
        adapter.addItems(items)
        // Refills the ad queue for the rows just added; when there is no ad wrapper the argument
        // is not evaluated.
        adMobAdapter?.prefetchAds(clientPositioning.prefetchAmount)
        scroll?.notifyLoadingFinished()
    }

    /**
     * Forwards only to the current scroll listener and does not change the restrictLoadMore
     * property.
     */
    fun setRestrictLoadMode(restrictLoadMode: Boolean) {
        scroll?.restrictLoadMore(restrictLoadMode)
    }

    /**
     * Finish loading operation with success result.
     * Can be called when there was an error loading more items, but last load more request succeeded.
     */
    fun checkAndStopRefresh() {
        if (isRefreshing) {
            swipeRefresh?.isRefreshing = false
        }
    }

    /**
     * Show error zero data in front if refreshing is not active.
     * Show footer with retry option if refreshing is active.
     */
    @JvmOverloads fun handleError(t: Throwable, whileLoadingMore: Boolean = false) {
        CrashlyticsLogger.logException(t)
        t.printStackTrace()

        if (zeroData == null) {
            Timber.d("Can't show error to user due to absent zero data view.")
            return
        }

        // With a refresh running or a page being appended, the list stays visible and the error
        // goes into the footer; network failures get a retry footer, and other errors leave the
        // footer as it was.
        if (isRefreshing || whileLoadingMore) { //Refreshing
            ViewUtils.showHide(list, progress, zeroData)
            if (t is IOException || t is HttpException || t is NetworkException) {
                adapter.showFooter(EndlessItemAdapter.FooterType.ERROR)
            } else if (t is NoCommentsException) {
                adapter.showFooter(EndlessItemAdapter.FooterType.NONE)
            }
            swipeRefresh?.isRefreshing = false
            return
        }

        // Zero means no text for that slot, so each exception type fills only the parts it needs;
        // for example NoPersonalFeedException shows just a subtitle and no action button.
        var title = 0
        var subTitle = 0
        var action = 0

        if (t is IOException || t is HttpException || t is NetworkException) {
            title = R.string.error_something_went_wrong
            subTitle = R.string.error_no_connection
            action = R.string.action_refresh
        } else if (t is NoPersonalFeedException) {
            subTitle = R.string.error_no_personal_feed_available
        } else if (t is StatusNotFoundException) {
            subTitle = R.string.error_status_not_found
        } else {
            title = R.string.error_something_went_wrong
            subTitle = R.string.error_try_later
            action = R.string.action_retry
        }

        showZeroData(
            if (title != 0) act.getString(title) else null,
            if (subTitle != 0) act.getString(subTitle) else null,
            if (action != 0) act.getString(action) else null
        )
    }

    fun showZeroData(title: String?, subTitle: String?, action: String?) {
        var text: String = ""
        // Title and subtitle are joined on two lines; if both are null the message is empty.
        if (title != null && subTitle != null) {
            text = "$title\n$subTitle"
        } else if (title != null) {
            text = title
        } else if (subTitle != null) {
            text = subTitle
        }
        zeroData?.setMessage(text)
        if (action == null) {
            zeroData?.clearAction()
        } else {
            zeroData?.setAction(action)
        }
        // This replaces any earlier zero-data callback; when offline the tap does nothing and the
        // zero-data view stays visible.
        zeroData?.setCallback({
            if (ConnectivityUtils.notConnected(act)) {
                return@setCallback
            }
            prepareToLoading()
            onRefresh?.invoke()
            ViewUtils.hide(zeroData)
        })
        displayZeroData()
    }

    fun noCommentsZeroData(addCommentCallback: ACallback) {
        zeroData?.setMessage(R.string.error_no_comments)
        zeroData?.setAction(R.string.action_add_comment)
        // Unlike showZeroData, an offline tap here shows a snackbar instead of doing nothing
        // silently.
        zeroData?.setCallback {
            if (ConnectivityUtils.notConnected(act)) {
                longSnack(R.string.error_no_connection)
                return@setCallback
            }

            addCommentCallback.handle()
        }
        displayZeroData()
    }

    fun noPersonalStatusesListZeroData(addStatusCallback: ACallback) {
        zeroData?.setMessage(R.string.error_no_personal_statuses_list)
        zeroData?.setAction(R.string.action_write_status)
        zeroData?.setCallback {
            if (ConnectivityUtils.notConnected(act)) {
                longSnack(R.string.error_no_connection)
                return@setCallback
            }

            addStatusCallback.handle()
        }
        displayZeroData()
    }

    private fun displayZeroData() {
        // Pulling is disabled while zero data is shown, so the only way to reload is the zero-data
        // action.
        swipeRefresh?.isEnabled = false
        ViewUtils.showHide(zeroData, list, progress)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Stores null when no layout manager exists, for example after the view is destroyed.
        outState.putParcelable(KEY_SAVED_STATE_LM, lm?.onSaveInstanceState())
    }

    /**
     * Drops every view reference and listener but keeps the item adapter, so its items are still
     * there when the view is created again.
     */
    override fun onViewDestroyed() {
        onViewDestroyDisposable.clear()
        adapter.setOnItemClickListener(null)
        adMobAdapter?.destroy()
        adMobAdapter = null
        swipeRefresh?.setOnRefreshListener(null)
        swipeRefresh = null
        zeroData?.setCallback(null)
        zeroData = null
        progress = null
        // The listener is removed while list is still set, before both references are cleared
        // below.
        scroll?.let {
            list?.removeOnScrollListener(it)
        }
        scroll = null
        list?.adapter = null
        list = null
        lm = null
    }

    /**
     * Drops the host callbacks and the long-lived subscriptions, after which loads can no longer
     * be triggered from this delegate.
     */
    override fun onDestroyed() {
        onRefresh = null
        onLoadMore = null
        onItemPress = null
        onDestroyDisposable.clear()
    }

    /**
     * Read in initAdapter to decide whether to wrap the adapter for ads; returns this so setters
     * can be chained.
     */
    fun setShowAd(showAd: ShowAdHolder): EndlessListDelegate<T> {
        this.showAd = showAd
        return this
    }

    fun setClientPositioning(clientPositioning: UniteAdPositioning): EndlessListDelegate<T> {
        this.clientPositioning = clientPositioning
        return this
    }

    fun setNeedToFixCoordinatorLayoutOverscrollIssue(needToFixCoordinatorLayoutOverscrollIssue: Boolean): EndlessListDelegate<T> {
        this.needToFixCoordinatorLayoutOverscrollIssue = needToFixCoordinatorLayoutOverscrollIssue
        return this
    }

    fun setSpecialTargetingMap(specialTargetingMap: HashMap<String, Any>): EndlessListDelegate<T> {
        this.specialTargetingMap = specialTargetingMap
        return this
    }

    fun setContentUrl(contentUrl: String?): EndlessListDelegate<T> {
        this.contentUrl = contentUrl
        return this
    }

    fun disposeOnDestroy(disposable: Disposable) {
        onDestroyDisposable.add(disposable)
    }

    companion object {
        private const val KEY_SAVED_STATE_LM = "state_layout_manager"
    }
}
