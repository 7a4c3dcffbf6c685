/*
 * Shows or hides a progress line as a list row. An item is claimed when its viewType equals
 * item_loading_line, and binding changes only the root view's visibility.
 */
package ru.pelrorex.modules.match.ui.adapters.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate

import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.match.R
import ru.pelrorex.modules.match.ui.items.LoadingLineItem

/**
 * The progress line above a list that reloads in place; it takes no room while hidden.
 */
class LoadingLineAdapterDelegate : AbsListItemAdapterDelegate<LoadingLineItem, Item, LoadingLineAdapterDelegate.ViewHolder>() {

    override fun isForViewType(item: Item, items: List<Item>, position: Int): Boolean =
            item.viewType == VIEW_TYPE

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder =
            ViewHolder(LayoutInflater.from(parent.context).inflate(VIEW_TYPE, parent, false))

    override fun onBindViewHolder(item: LoadingLineItem, holder: ViewHolder, payloads: MutableList<Any>) {
        // GONE, not INVISIBLE, is what frees the row's height. Visibility is set on every bind,
        // both ways, because a reused holder may carry the previous state.
        holder.itemView.visibility = if (item.visible) View.VISIBLE else View.GONE
    }

    /**
     * The holder keeps no child views; only its root's visibility is ever touched.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    companion object {
        @JvmField
        val VIEW_TYPE = R.layout.item_loading_line
    }
}
