/*
 * Shows a static magnifier row for each MagnifierItem in the list. The layout needs no data, so
 * binding leaves the row as it was inflated.
 */
package ru.pelrorex.modules.core.ui.adapters.delegates.search

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

import ru.pelrorex.modules.core.R
import ru.pelrorex.modules.core.ui.holders.SimpleViewHolder
import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.core.ui.items.search.MagnifierItem

class MagnifierAdapterDelegate : AdapterDelegate<List<Item>>() {

    companion object {
        val VIEW_TYPE = R.layout.item_search_magnifier
    }

    override fun isForViewType(items: List<Item>, position: Int) = items[position] is MagnifierItem

    /**
     * SimpleViewHolder only wraps the inflated view. VIEW_TYPE is the layout resource inflated
     * here, so changing it changes how the row looks.
     */
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
            SimpleViewHolder(LayoutInflater.from(parent.context).inflate(VIEW_TYPE, parent, false))

    override fun onBindViewHolder(items: List<Item>, position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
        // everything is static here
    }
}
