/*
 * Renders InstagramItem entries of structured body content. isForViewType selects them,
 * onCreateViewHolder builds an InstagramHolder from the parent and a Lifecycle, and
 * onBindViewHolder passes each item to bind. Every holder created shares the single Lifecycle from
 * the constructor.
 */
package ru.pelrorex.modules.feed.ui.adapter.delegates.feedcontent.structuredbody

import android.view.ViewGroup

import androidx.lifecycle.Lifecycle

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate

import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.feed.R
import ru.pelrorex.modules.feed.ui.holders.content.structuredbody.InstagramHolder
import ru.pelrorex.modules.feed.ui.items.content.structuredbody.InstagramItem

class InstagramAdapterDelegate(
    private val lifecycle: Lifecycle
) : AbsListItemAdapterDelegate<InstagramItem, Item, InstagramHolder>() {

    override fun isForViewType(item: Item, items: MutableList<Item>, position: Int): Boolean {
        return item is InstagramItem
    }

    override fun onCreateViewHolder(parent: ViewGroup): InstagramHolder {
        return InstagramHolder(parent, lifecycle)
    }

    override fun onBindViewHolder(
        item: InstagramItem,
        holder: InstagramHolder,
        payloads: MutableList<Any>
    ) {
        // Payloads are ignored, so every rebind goes through the full bind.
        holder.bind(item)
    }

    companion object {
        val VIEW_TYPE = R.layout.item_instagram
    }
}
