/*
 * Shows a static progress row for every ProgressItem in a List<Item> feed. The layout is inflated
 * by its resource id, which is also the view type id returned by ProgressItem.getViewType. The row
 * has no data, so onBindViewHolder is left empty.
 */
package ru.pelrorex.modules.core.ui.feed.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

import ru.pelrorex.modules.core.R
import ru.pelrorex.modules.core.ui.feed.items.ProgressItem
import ru.pelrorex.modules.core.ui.items.Item

class ProgressAdapterDelegate : AdapterDelegate<List<Item>>() {

    companion object {
        val VIEW_TYPE = R.layout.item_progress_feed
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(VIEW_TYPE, parent, false)
        return ProgressViewHolder(view)
    }

    override fun isForViewType(items: List<Item>, position: Int): Boolean {
        return items[position] is ProgressItem
    }

    override fun onBindViewHolder(
        items: List<Item>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any?>
    ) {
    }

    /**
     * This plain holder only wraps the inflated view and keeps no references, because nothing is
     * updated after creation.
     */
    private class ProgressViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
