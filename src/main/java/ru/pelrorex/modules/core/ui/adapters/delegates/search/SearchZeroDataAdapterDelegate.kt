/*
 * Renders SearchZeroDataItem entries of the shared List<Item>. Unlike the result-row delegates,
 * this one gets no callback from the adapter. Creation inflates the layout through its binding,
 * and each bind hands the item to the holder.
 */
package ru.pelrorex.modules.core.ui.adapters.delegates.search

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

import ru.pelrorex.modules.core.R
import ru.pelrorex.modules.core.databinding.ItemSearchZeroDataBinding
import ru.pelrorex.modules.core.ui.holders.search.SearchZeroDataHolder
import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.core.ui.items.search.SearchZeroDataItem

class SearchZeroDataAdapterDelegate : AdapterDelegate<List<Item>>() {

    companion object {
        val VIEW_TYPE = R.layout.item_search_zero_data
    }

    override fun isForViewType(items: List<Item>, position: Int) = items[position] is SearchZeroDataItem

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return SearchZeroDataHolder(ItemSearchZeroDataBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    /**
     * Payloads are ignored, so even a partial change notification rebinds the whole item. The
     * casts depend on isForViewType having claimed this position.
     */
    override fun onBindViewHolder(items: List<Item>, position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
        (holder as SearchZeroDataHolder).bind(items[position] as SearchZeroDataItem)
    }
}
