/*
 * Adapter delegate for EmptyItem rows. It claims any item that is an EmptyItem and inflates
 * item_empty into an anonymous ViewHolder. Its bind step is empty, so every such row looks exactly
 * as the layout was inflated.
 */
package ru.pelrorex.modules.feed.ui.adapter.delegates

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate

import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.feed.R
import ru.pelrorex.modules.feed.ui.items.content.EmptyItem

/**
 * Shows placeholder rows as an empty view; nothing is bound.
 */
class EmptyItemAdapterDelegate : AbsListItemAdapterDelegate<Item, Item, RecyclerView.ViewHolder>() {

    /**
     * The delegate is typed on Item rather than EmptyItem, so this instance check is the only
     * filter.
     */
    override fun isForViewType(item: Item, items: MutableList<Item>, position: Int): Boolean {
        return item is EmptyItem
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(VIEW_TYPE, parent, false)
        return object : RecyclerView.ViewHolder(view) {}
    }

    override fun onBindViewHolder(item: Item, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
    }

    companion object {
        /**
         * The layout resource that onCreateViewHolder inflates.
         */
        val VIEW_TYPE = R.layout.item_empty
    }
}
