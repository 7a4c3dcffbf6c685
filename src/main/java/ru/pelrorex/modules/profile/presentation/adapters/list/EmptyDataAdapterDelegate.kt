/*
 * Shows a placeholder row for EmptyDataItem entries; the holder keeps its view binding so that
 * binding can reach the emptyData view and give it the callback passed to the constructor.
 */
package ru.pelrorex.modules.profile.presentation.adapters.list

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.profile.R
import ru.pelrorex.modules.profile.databinding.ItemEmptyDataBinding
import ru.pelrorex.modules.profile.presentation.items.EmptyDataItem
import ru.pelrorex.modules.utils.callbacks.ACallback

class EmptyDataAdapterDelegate(private val callback: ACallback) : AdapterDelegate<List<Item>>() {

    companion object {
        /**
         * The layout resource id is reused as the view type number.
         */
        public val VIEW_TYPE: Int = R.layout.item_empty_data
    }

    override fun isForViewType(items: List<Item>, position: Int): Boolean {
        return items[position] is EmptyDataItem
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        val binding = ItemEmptyDataBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return EmptyDataViewHolder(binding)
    }

    override fun onBindViewHolder(items: List<Item>, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any?>) {
        // The item is never read, so every empty-data row is bound the same way; the callback is
        // set again on each bind, recycled holders included.
        val binding = (holder as EmptyDataViewHolder).binding
        binding.emptyData.callback = callback
    }

    private class EmptyDataViewHolder(val binding: ItemEmptyDataBinding) : RecyclerView.ViewHolder(binding.root)
}
