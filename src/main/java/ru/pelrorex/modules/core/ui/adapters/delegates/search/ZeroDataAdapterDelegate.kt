/*
 * Shows a placeholder row for empty results: the delegate claims any ZeroDataItem in a list of
 * Item, inflates the zero data layout and gives each ZeroDataViewHolder it creates the no-argument
 * callback.
 */
package ru.pelrorex.modules.core.ui.adapters.delegates.search

import android.view.LayoutInflater
import android.view.ViewGroup
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import ru.pelrorex.modules.core.R
import ru.pelrorex.modules.core.databinding.ItemZeroDataBinding
import ru.pelrorex.modules.core.ui.holders.ZeroDataViewHolder
import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.core.ui.items.ZeroDataItem

class ZeroDataAdapterDelegate(private val callback: () -> Unit) : AbsListItemAdapterDelegate<ZeroDataItem, Item, ZeroDataViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup): ZeroDataViewHolder {
        val binding = ItemZeroDataBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return ZeroDataViewHolder(binding, callback)
    }

    /**
     * Payloads are ignored, so partial updates rebind the whole item.
     */
    override fun onBindViewHolder(item: ZeroDataItem, holder: ZeroDataViewHolder, payloads: MutableList<Any>) {
        holder.bind(item)
    }

    /**
     * The base class casts the item to ZeroDataItem before binding, so this check must match that
     * type parameter.
     */
    override fun isForViewType(item: Item, items: MutableList<Item>, position: Int): Boolean {
        return item is ZeroDataItem
    }

    companion object {
        val VIEW_TYPE = R.layout.item_zero_data
    }

}
