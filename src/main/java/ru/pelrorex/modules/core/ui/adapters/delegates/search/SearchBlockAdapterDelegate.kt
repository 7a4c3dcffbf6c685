/*
 * Renders SearchBlockItem entries of the shared List<Item>. isForViewType claims positions by
 * class, onCreateViewHolder inflates the block layout through its generated binding, and
 * onBindViewHolder passes the item to the holder.
 */
package ru.pelrorex.modules.core.ui.adapters.delegates.search

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

import ru.pelrorex.modules.core.R
import ru.pelrorex.modules.core.databinding.ItemSearchBlockBinding
import ru.pelrorex.modules.core.ui.holders.search.SearchBlockHolder
import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.core.ui.items.search.SearchBlockItem

class SearchBlockAdapterDelegate : AdapterDelegate<List<Item>>() {

    companion object {
        val VIEW_TYPE = R.layout.item_search_block
    }

    override fun isForViewType(items: List<Item>, position: Int) = items[position] is SearchBlockItem

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return SearchBlockHolder(ItemSearchBlockBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    /**
     * The casts are valid only because the adapter routes this position here after isForViewType
     * matched it. Payloads are dropped, so every bind is a full one.
     */
    override fun onBindViewHolder(items: List<Item>, position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
        (holder as SearchBlockHolder).bind(items[position] as SearchBlockItem)
    }
}
