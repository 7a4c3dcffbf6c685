/*
 * Base for paged RecyclerView adapters that can show one extra footer row after the items: either
 * a loading indicator or a load-more error with a retry action. footerType decides whether
 * getItemCount adds that row and which layout id getItemViewType reports for it. The protected
 * helpers let a subclass recognise footer view types and create their holders through
 * onCreateFooterViewHolder. The retry listener is read when the button is clicked, so it can be
 * set before or after holders exist.
 */
package ru.pelrorex.modules.core.ui.adapters.list.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.pelrorex.modules.core.databinding.ItemLoadingFooterBinding
import ru.pelrorex.modules.core.databinding.ItemLoadingMoreErrorFooterBinding
import ru.pelrorex.modules.core.ui.adapters.delegates.LoadingFooterAdapterDelegate
import ru.pelrorex.modules.core.ui.adapters.delegates.LoadingMoreErrorAdapterDelegate
import ru.pelrorex.modules.core.ui.holders.LoadingFooterHolder
import ru.pelrorex.modules.core.ui.holders.LoadingMoreErrorHolder
import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.utils.ui.adapter.list.BaseAdapter

abstract class EndlessItemAdapter<T : Item> : BaseAdapter<T>() {

    private var onRetryLoadMore: (() -> Unit)? = null
    private var footerType = FooterType.NONE

    /**
     * Example: 10 items with a LOADING footer give 11 positions, position 10 being the footer;
     * with NONE they give 10.
     */
    override fun getItemCount(): Int {
        val items = items
        return when {
            items == null -> 0
            footerType == FooterType.NONE -> items.size
            else -> items.size + 1
        }
    }

    /**
     * True for the position just past the last item, which getItemCount exposes only while a
     * footer is shown.
     */
    protected fun isFooter(position: Int): Boolean {
        return position == items.size
    }

    protected val footerViewType: Int
        get() = when (footerType) {
            FooterType.ERROR -> LoadingMoreErrorAdapterDelegate.VIEW_TYPE
            else -> LoadingFooterAdapterDelegate.VIEW_TYPE
        }

    protected fun isFooterViewType(viewType: Int): Boolean {
        return viewType == LoadingFooterAdapterDelegate.VIEW_TYPE || viewType == LoadingMoreErrorAdapterDelegate.VIEW_TYPE
    }

    protected fun onCreateFooterViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The view type is a layout id, so it can be inflated directly.
        val view = LayoutInflater.from(viewGroup.context).inflate(viewType, viewGroup, false)
        if (viewType == LoadingMoreErrorAdapterDelegate.VIEW_TYPE) {
            val binding = ItemLoadingMoreErrorFooterBinding.bind(view)
            return LoadingMoreErrorHolder(binding) { onRetryLoadMore?.invoke() }
        }
        val binding = ItemLoadingFooterBinding.bind(view)

        return LoadingFooterHolder(binding)
    }

    fun showFooter(type: FooterType) {
        // Setting the same type again does not trigger a full rebind.
        if (footerType == type) return
        footerType = type
        notifyDataSetChanged()
    }

    override fun getItemId(position: Int): Long {
        return items[position].id
    }

    fun indexOf(item: T): Int {
        return items.indexOf(item)
    }

    fun indexOf(id: Long): Int {
        return items.indexOfFirst { id == it.id }
    }

    fun getItem(id: Long): T? {
        return items.find { id == it.id }
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            isFooter(position) -> footerViewType
            position >= items.size -> 0
            else -> items[position].getViewType()
        }
    }

    fun setOnRetryLoadMoreListener(listener: (() -> Unit)?) {
        onRetryLoadMore = listener
    }

    enum class FooterType {
        NONE,
        LOADING,
        ERROR
    }

}
