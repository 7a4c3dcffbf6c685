/*
 * Renders TagSearchItem entries of the shared List<Item>. isForViewType matches by class,
 * onCreateViewHolder inflates the tag result layout and hands it the constructor's callback, and
 * onBindViewHolder fills the holder from the item.
 */
package ru.pelrorex.modules.core.ui.adapters.delegates.search

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

import ru.pelrorex.modules.core.R
import ru.pelrorex.modules.core.databinding.ItemSearchResultTagBinding
import ru.pelrorex.modules.core.ui.holders.search.TagSearchHolder
import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.core.ui.items.search.TagSearchItem

class TagSearchAdapterDelegate(
        private val callback: TagSearchHolder.Callback
) : AdapterDelegate<List<Item>>() {

    companion object {
        val VIEW_TYPE = R.layout.item_search_result_tag
    }

    override fun isForViewType(items: List<Item>, position: Int) = items[position] is TagSearchItem

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return TagSearchHolder(ItemSearchResultTagBinding.inflate(LayoutInflater.from(parent.context), parent, false), callback)
    }

    /**
     * Payloads are not consulted, so partial updates rebind the full item. The casts depend on
     * isForViewType having claimed this position.
     */
    override fun onBindViewHolder(items: List<Item>, position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
        (holder as TagSearchHolder).bind(items[position] as TagSearchItem)
    }
}
