/*
 * Renders PollItem entries of a mixed Item list. After isForViewType accepts an item, the adapter
 * gets a PollHolder built from an inflated ItemPollBinding and then calls bind with the item. The
 * callback, ImageLoader and AuthManager are passed to each created holder, so every poll row uses
 * the same instances.
 */
package ru.pelrorex.modules.feed.ui.adapter.delegates.feedcontent

import android.view.LayoutInflater
import android.view.ViewGroup

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate

import ru.pelrorex.modules.core.auth.AuthManager
import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.core.ui.util.ImageLoader
import ru.pelrorex.modules.feed.R
import ru.pelrorex.modules.feed.databinding.ItemPollBinding
import ru.pelrorex.modules.feed.ui.holders.content.PollHolder
import ru.pelrorex.modules.feed.ui.items.content.PollItem

class PollItemAdapterDelegate(
    private val callback: PollHolder.Callback,
    private val imageLoader: ImageLoader,
    private val authManager: AuthManager
) : AbsListItemAdapterDelegate<PollItem, Item, PollHolder>() {
    override fun isForViewType(item: Item, items: MutableList<Item>, position: Int): Boolean {
        return item is PollItem
    }

    override fun onCreateViewHolder(parent: ViewGroup): PollHolder {
        val binding = ItemPollBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PollHolder(binding, callback, imageLoader, authManager)
    }

    override fun onBindViewHolder(
        item: PollItem,
        holder: PollHolder,
        payloads: MutableList<Any>
    ) {
        // Payloads are not read, so each bind redraws the whole row, including binds caused by
        // partial-change notifications.
        holder.bind(item)
    }

    companion object {
        val VIEW_TYPE = R.layout.item_poll
    }
}
