/*
 * Triggers onLoadMore once a downward scroll brings the list within visibleThreshold items of its
 * end, then suppresses repeat calls until notifyLoadingFinished is called. restrictLoadMore turns
 * triggering off entirely, and refresh clears both flags.
 */
package ru.pelrorex.modules.core.ui.view.listeners

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

abstract class EndlessRecyclerOnScrollListener(
    lm: LinearLayoutManager,
    swipeRefresh: SwipeRefreshLayout?
) : OverscrollOnScrollListener(lm, swipeRefresh) {

    private var stillLoading = false
    var visibleThreshold = 15
        set(visibleThreshold) {
            field = visibleThreshold
        }

    private var restrictedLoadMore = false

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // Only downward scrolls can approach the end, so upward scrolls skip the check.
        if (dy > 0) {
            onScrolledDown(recyclerView)
        }
    }

    private fun onScrolledDown(view: RecyclerView) {
        val totalItems = view.adapter!!.itemCount
        if (restrictedLoadMore) {
            return
        }
        val visibleItems = view.childCount
        val firstVisibleItem = lm.findFirstVisibleItemPosition()
        // E.g. 100 items, 10 attached children, first visible 75, threshold 15: 90 <= 90, so
        // loading starts.
        if (!stillLoading &&
            totalItems - visibleItems <= firstVisibleItem + visibleThreshold
        ) {
            // Set before the callback so further scroll events cannot fire onLoadMore again before
            // notifyLoadingFinished.
            stillLoading = true
            onLoadMore()
        }
    }

    abstract fun onLoadMore()

    fun notifyLoadingFinished() {
        stillLoading = false
    }

    fun refresh() {
        notifyLoadingFinished()
        restrictLoadMore(false)
    }

    fun restrictLoadMore(restricted: Boolean) {
        restrictedLoadMore = restricted
    }
}
