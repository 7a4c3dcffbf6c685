/*
 * Renders BlogSearchItem entries of the shared List<Item>. Each matching position gets a
 * BlogSearchHolder, built from the inflated binding and the constructor's callback, which is then
 * bound on every bind pass.
 */
package ru.pelrorex.modules.core.ui.adapters.delegates.search

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

import ru.pelrorex.modules.core.R
import ru.pelrorex.modules.core.databinding.ItemSearchResultBlogBinding
import ru.pelrorex.modules.core.ui.holders.search.BlogSearchHolder
import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.core.ui.items.search.BlogSearchItem

class BlogsSearchAdapterDelegate(
        private val callback: BlogSearchHolder.Callback
) : AdapterDelegate<List<Item>>() {

    companion object {
        val VIEW_TYPE = R.layout.item_search_result_blog
    }

    override fun isForViewType(items: List<Item>, position: Int): Boolean {
        return items[position] is BlogSearchItem
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return BlogSearchHolder(ItemSearchResultBlogBinding.inflate(LayoutInflater.from(parent.context), parent, false), callback)
    }

    /**
     * Unlike the blogpost delegate, this one forwards the payloads list, so the holder can apply a
     * partial change. RecyclerView passes an empty list when it needs a full bind, and the casts
     * hold only for positions that isForViewType claimed.
     */
    override fun onBindViewHolder(items: List<Item>, position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
        (holder as BlogSearchHolder).bind(items[position] as BlogSearchItem, payloads)
    }
}
