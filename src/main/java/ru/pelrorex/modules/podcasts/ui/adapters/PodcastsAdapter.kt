/*
 * Shows the podcasts list through an async differ, so diffs of submitted lists are computed off
 * the main thread and only changed rows rebind. Three delegates are registered at construction,
 * each keyed by the view type its item reports: the header layout id, the podcast layout id and
 * the zero-data view type. One callback serves both holders and supplies the retry action.
 * DiffCallback decides which rows match and which need rebinding.
 */
package ru.pelrorex.modules.podcasts.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter

import ru.pelrorex.modules.core.ui.adapters.delegates.search.ZeroDataAdapterDelegate
import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.core.ui.items.ZeroDataItem
import ru.pelrorex.modules.podcasts.R
import ru.pelrorex.modules.podcasts.ui.holders.PodcastViewHolder
import ru.pelrorex.modules.podcasts.ui.holders.PodcastsHeaderViewHolder
import ru.pelrorex.modules.podcasts.ui.items.PodcastItem
import ru.pelrorex.modules.podcasts.ui.items.PodcastsHeaderItem

/**
 * The podcasts list: the store header, the podcasts and the retry row of a failed load.
 */
class PodcastsAdapter(callback: Callback) : AsyncListDifferDelegationAdapter<Item>(DiffCallback()) {

    /**
     * Extends the podcast holder callback, so a single object handles podcast taps, the store link
     * and the retry row.
     */
    interface Callback : PodcastViewHolder.Callback {
        fun openPodcastsStore(url: String)
        /**
         * Returns the action itself. It is called once in init, so a different action returned
         * later never reaches the zero-data row.
         */
        fun onZeroDataActionClick(): () -> Unit
    }

    init {
        delegatesManager.apply {
            // These keys must equal what PodcastsHeaderItem and PodcastItem return from
            // getViewType, because that value is how an item finds its delegate.
            addDelegate(R.layout.item_podcasts_header, HeaderDelegate(callback))
            addDelegate(R.layout.item_podcast, PodcastDelegate(callback))
            addDelegate(ZeroDataAdapterDelegate.VIEW_TYPE, ZeroDataAdapterDelegate(callback.onZeroDataActionClick()))
        }
    }

    private class HeaderDelegate(private val callback: Callback) :
        AbsListItemAdapterDelegate<PodcastsHeaderItem, Item, PodcastsHeaderViewHolder>() {

        /**
         * The type check routes only header items here, which also makes the item cast in
         * onBindViewHolder hold.
         */
        override fun isForViewType(item: Item, items: MutableList<Item>, position: Int) = item is PodcastsHeaderItem

        override fun onCreateViewHolder(parent: ViewGroup) = PodcastsHeaderViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_podcasts_header, parent, false), callback
        )

        /**
         * Payloads are ignored, so any change rebinds the whole header.
         */
        override fun onBindViewHolder(item: PodcastsHeaderItem, holder: PodcastsHeaderViewHolder, payloads: MutableList<Any>) {
            holder.bind(item)
        }
    }

    private class PodcastDelegate(private val callback: Callback) :
        AbsListItemAdapterDelegate<PodcastItem, Item, PodcastViewHolder>() {

        override fun isForViewType(item: Item, items: MutableList<Item>, position: Int) = item is PodcastItem

        override fun onCreateViewHolder(parent: ViewGroup) = PodcastViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_podcast, parent, false), callback
        )

        override fun onBindViewHolder(item: PodcastItem, holder: PodcastViewHolder, payloads: MutableList<Any>) {
            holder.bind(item)
        }
    }

    /**
     * Podcasts are the same row when their links are; the header and the retry row are one each.
     */
    private class DiffCallback : DiffUtil.ItemCallback<Item>() {
        override fun areItemsTheSame(oldItem: Item, newItem: Item): Boolean = when {
            // Podcasts are matched by applink. Two podcasts with the same link count as one row,
            // and a changed link looks like a removal plus an insertion.
            oldItem is PodcastItem && newItem is PodcastItem -> oldItem.applink == newItem.applink
            oldItem is PodcastsHeaderItem && newItem is PodcastsHeaderItem -> true
            oldItem is ZeroDataItem && newItem is ZeroDataItem -> true
            else -> false
        }

        override fun areContentsTheSame(oldItem: Item, newItem: Item): Boolean = when {
            // The applink is not compared because matching rows already share it, while a new
            // title, brief or image rebinds the row in place.
            oldItem is PodcastItem && newItem is PodcastItem ->
                oldItem.title == newItem.title && oldItem.brief == newItem.brief && oldItem.img == newItem.img
            // The header rebinds only when its store link changes, for example from an empty
            // string to a real link.
            oldItem is PodcastsHeaderItem && newItem is PodcastsHeaderItem -> oldItem.podcastsAppsLink == newItem.podcastsAppsLink
            oldItem is ZeroDataItem && newItem is ZeroDataItem ->
                oldItem.message == newItem.message && oldItem.action == newItem.action && oldItem.image == newItem.image
            else -> false
        }
    }
}
