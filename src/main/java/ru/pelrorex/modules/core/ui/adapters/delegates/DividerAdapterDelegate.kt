/*
 * Claims every DividerItem in a shared item list and inflates the divider layout for it; binding
 * does nothing because the row carries no data.
 */
package ru.pelrorex.modules.core.ui.adapters.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import ru.pelrorex.modules.core.R
import ru.pelrorex.modules.core.ui.holders.DividerViewHolder
import ru.pelrorex.modules.core.ui.items.DividerItem
import ru.pelrorex.modules.core.ui.items.Item

/**
 * Draws a DividerItem as a line.
 */
class DividerAdapterDelegate : AdapterDelegate<List<Item>>() {

    companion object {
        /**
         * The layout resource that onCreateViewHolder inflates; being public, other code can read
         * it as well.
         */
        val VIEW_TYPE = R.layout.item_divider
    }

    override fun isForViewType(items: List<Item>, position: Int) = items[position] is DividerItem

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        DividerViewHolder(LayoutInflater.from(parent.context).inflate(VIEW_TYPE, parent, false))

    /**
     * Nothing to bind: the divider looks the same at every position.
     */
    override fun onBindViewHolder(items: List<Item>, position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) = Unit
}
