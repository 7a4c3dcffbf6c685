/*
 * Renders BlogpostSearchItem entries of a mixed List<Item> in a delegating RecyclerView adapter.
 * isForViewType claims the matching positions, onCreateViewHolder inflates a row and hands it the
 * shared callback, and onBindViewHolder fills that row from the item.
 */
package ru.pelrorex.modules.core.ui.adapters.delegates.search

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

import ru.pelrorex.modules.core.R
import ru.pelrorex.modules.core.databinding.ItemSearchResultBlogpostBinding
import ru.pelrorex.modules.core.ui.holders.search.BlogpostSearchHolder
import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.core.ui.items.search.BlogpostSearchItem

class BlogpostsSearchAdapterDelegate(
        private val callback: BlogpostSearchHolder.Callback
) : AdapterDelegate<List<Item>>() {

    companion object {
        val VIEW_TYPE = R.layout.item_search_result_blogpost
    }

    override fun isForViewType(items: List<Item>, position: Int): Boolean {
        return items[position] is BlogpostSearchItem
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return BlogpostSearchHolder(ItemSearchResultBlogpostBinding.inflate(LayoutInflater.from(parent.context), parent, false), callback)
    }

    /**
     * Both casts rely on isForViewType having matched this position and on the holder having been
     * built by this delegate. Payloads are ignored, so even a partial change notification rebinds
     * the whole item.
     */
    override fun onBindViewHolder(items: List<Item>, position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
        (holder as BlogpostSearchHolder).bind(items[position] as BlogpostSearchItem)
    }
}
