/*
 * Renders ShowMoreItem rows and routes taps out through the onShowMoreTap lambda, which takes a
 * doc type id and a position. Every holder receives the same lambda when it is created, so all
 * rows report to one handler.
 */
package ru.pelrorex.modules.core.ui.adapters.delegates.search

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

import ru.pelrorex.modules.core.R
import ru.pelrorex.modules.core.databinding.ItemShowMoreResultsBinding
import ru.pelrorex.modules.core.ui.holders.search.ShowMoreHolder
import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.core.ui.items.search.ShowMoreItem

class ShowMoreAdapterDelegate(
        private val onShowMoreTap: (docTypeId: Int, position: Int) -> Unit
) : AdapterDelegate<List<Item>>() {

    companion object {
        val VIEW_TYPE = R.layout.item_show_more_results
    }

    override fun isForViewType(items: List<Item>, position: Int) = items[position] is ShowMoreItem

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ShowMoreHolder(ItemShowMoreResultsBinding.inflate(LayoutInflater.from(parent.context), parent, false), onShowMoreTap)
    }

    /**
     * An empty payloads list means a full bind from the item. A non-empty list comes from a
     * partial change notification and goes to update, without the item being passed.
     */
    override fun onBindViewHolder(items: List<Item>, position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
        val holder = holder as ShowMoreHolder
        val item = items[position] as ShowMoreItem

        if (payloads.isEmpty()) holder.bind(item)
        else holder.update(payloads)
    }
}
