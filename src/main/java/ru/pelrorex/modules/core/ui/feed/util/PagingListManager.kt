/*
 * Three flags drive it. firstPage decides whether a DATA answer replaces the list or extends it.
 * loading blocks further next-page requests until onLoaded runs. hasMore is set by DATA, EMPTY,
 * ERROR and ERROR_NEXT_PAGE answers and allows those requests at all. Callers start with load or
 * onRefresh and pass every answer to onLoaded. A scroll near the end calls progressNextPage and
 * then viewController.loadNextPage, whose answer comes back through onLoaded as well. Every change
 * sets a new list on adapter.items, and release undoes what init registered.
 */
package ru.pelrorex.modules.core.ui.feed.util

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import ru.pelrorex.modules.core.ui.feed.items.ErrorNextPageItem
import ru.pelrorex.modules.core.ui.feed.items.ProgressItem
import ru.pelrorex.modules.core.ui.feed.items.ProgressNextPageItem
import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.core.util.ads.ShowAdHolder

/**
 * Keeps a paged list in its adapter: the progress row of the first load, the pages as they come,
 * the progress row of the next page at the end while it loads, and the error rows. When the list is
 * scrolled near its end and more pages follow, it asks the view controller for the next page.
 * New items (Result.NEW) go on top; when the list is not at its top, newItemsView is shown and a tap
 * on it scrolls up.
 */
class PagingListManager @JvmOverloads constructor(
    private val viewController: ViewController,
    private val recyclerView: RecyclerView,
    private val adapter: AsyncListDifferDelegationAdapter<Item>,
    private val newItemsView: View? = null,
    private val showAd: ShowAdHolder? = null,
    private val bannerAd: String? = null
) : IPagingListManager {

    interface ViewController {
        fun loadNextPage(item: Item)
        fun stopRefresh()
    }

    private var firstPage = true
    private var loading = false
    /**
     * Starts false, so nothing is paged until a DATA answer says more pages follow.
     */
    private var hasMore = false

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            if (dy > 0) {
                loadNextPageIfNeeded()
            }
            if (newItemsView != null && !recyclerView.canScrollVertically(-1)) {
                newItemsView.visibility = View.GONE
            }
        }
    }

    init {
        recyclerView.addOnScrollListener(scrollListener)
        newItemsView?.setOnClickListener {
            it.visibility = View.GONE
            recyclerView.scrollToPosition(0)
        }
    }

    override fun onRefresh() {
        // Unlike load, this keeps the old rows on screen; the next DATA answer replaces them
        // because firstPage is true.
        firstPage = true
        loading = true
    }

    override fun load() {
        firstPage = true
        loading = true
        adapter.items = listOf(ProgressItem(PROGRESS_ID))
    }

    override fun onLoaded(resultData: ResultData?) {
        // A null answer only stops the refresh and clears loading; the list and hasMore stay as
        // they were.
        viewController.stopRefresh()
        loading = false
        if (resultData == null) {
            return
        }
        when (resultData.result) {
            Result.DATA -> {
                hasMore = resultData.hasMore
                // Example: 20 rows plus a next-page progress row, followed by a DATA answer of 20
                // items, gives 40 rows and no progress row.
                adapter.items = if (firstPage) resultData.items else content() + resultData.items
                firstPage = false
            }
            Result.EMPTY, Result.ERROR -> {
                hasMore = false
                adapter.items = resultData.items
            }
            Result.ERROR_NEXT_PAGE -> {
                hasMore = false
                // With hasMore false, scrolling does not retry on its own; the error row takes the
                // place of the progress row.
                adapter.items = content() + resultData.items
            }
            Result.NEW -> {
                // Read before the new rows are set, so it reflects where the user was.
                val atTop = !recyclerView.canScrollVertically(-1)
                // current() is used rather than content(), so a trailing progress or error row
                // stays; hasMore and firstPage are left untouched.
                adapter.items = resultData.items + current()
                if (!atTop) {
                    newItemsView?.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun progressNextPage() {
        loading = true
        adapter.items = content() + ProgressNextPageItem(PROGRESS_NEXT_PAGE_ID)
    }

    override fun release() {
        recyclerView.removeOnScrollListener(scrollListener)
        newItemsView?.setOnClickListener(null)
    }

    override fun getItemPosition(item: Item): Int? {
        val position = current().indexOf(item)
        return if (position == -1) null else position
    }

    private fun loadNextPageIfNeeded() {
        if (loading || !hasMore) {
            return
        }
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        val items = content()
        if (items.isEmpty()) {
            return
        }
        // Example: with 40 content rows, the request fires once position 35 or later is visible.
        if (layoutManager.findLastVisibleItemPosition() >= items.size - VISIBLE_THRESHOLD) {
            progressNextPage()
            // progressNextPage has already set loading, so later scroll events return early; items
            // was captured before the progress row was added.
            viewController.loadNextPage(items.last())
        }
    }

    private fun current(): List<Item> = adapter.items ?: emptyList()

    /**
     * The items of the list without the progress and error rows of the next page.
     */
    private fun content(): List<Item> =
        current().filterNot { it is ProgressNextPageItem || it is ErrorNextPageItem || it is ProgressItem }

    companion object {
        private const val VISIBLE_THRESHOLD = 5
        private const val PROGRESS_ID = -1L
        private const val PROGRESS_NEXT_PAGE_ID = -2L
    }
}
