/*
 * Shows a loading footer row for each ProgressNextPageItem in a List<Item> feed. The footer layout
 * is inflated by its resource id, which is also the view type id returned by
 * ProgressNextPageItem.getViewType. The row carries no data, so binding does nothing.
 */
package ru.pelrorex.modules.core.ui.feed.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

import ru.pelrorex.modules.core.R
import ru.pelrorex.modules.core.ui.feed.items.ProgressNextPageItem
import ru.pelrorex.modules.core.ui.items.Item

class ProgressNextPageAdapterDelegate : AdapterDelegate<List<Item>>() {

    companion object {
        val VIEW_TYPE = R.layout.item_loading_footer
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(VIEW_TYPE, parent, false)
        return ProgressNextPageViewHolder(view)
    }

    /**
     * Matching is by item class alone, so any ProgressNextPageItem at the position selects this
     * delegate whatever its id.
     */
    override fun isForViewType(items: List<Item>, position: Int): Boolean {
        return items[position] is ProgressNextPageItem
    }

    override fun onBindViewHolder(
        items: List<Item>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any?>
    ) {
    }

    private class ProgressNextPageViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
