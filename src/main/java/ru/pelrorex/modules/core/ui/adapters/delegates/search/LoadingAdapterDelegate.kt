/*
 * Shows a loading row. The base class AbsListItemAdapterDelegate selects positions through
 * isForViewType, casts the item to LoadingItem and the holder to LoadingHolder, and then calls the
 * typed onBindViewHolder.
 */
package ru.pelrorex.modules.core.ui.adapters.delegates.search

import android.view.LayoutInflater
import android.view.ViewGroup

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate

import ru.pelrorex.modules.core.R
import ru.pelrorex.modules.core.databinding.ItemLoadingBinding
import ru.pelrorex.modules.core.ui.holders.LoadingHolder
import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.core.ui.items.LoadingItem

class LoadingAdapterDelegate : AbsListItemAdapterDelegate<LoadingItem, Item, LoadingHolder>() {

    companion object {
        val VIEW_TYPE = R.layout.item_loading
    }

    /**
     * Matches on the item's viewType rather than its class, so any item that reports this layout
     * id must be a LoadingItem, or the base class's cast fails.
     */
    override fun isForViewType(item: Item, items: MutableList<Item>, position: Int) = item.viewType == VIEW_TYPE

    override fun onCreateViewHolder(parent: ViewGroup) =
            LoadingHolder(ItemLoadingBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(item: LoadingItem, holder: LoadingHolder, payloads: MutableList<Any>) {
        holder.bind(item)
    }
}
