/*
 * Turns FeedItem entries of a mixed Item list into news rows. The adapter asks isForViewType,
 * builds a DelegateNewsHolder around an inflated ItemNewsBinding, and passes each matching item to
 * the holder's bind. Every holder shares the one onItemPress lambda.
 */
package ru.pelrorex.modules.feed.ui.adapter.delegates.feedcontent

import android.view.LayoutInflater
import android.view.ViewGroup

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate

import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.feed.R
import ru.pelrorex.modules.feed.databinding.ItemNewsBinding
import ru.pelrorex.modules.feed.ui.holders.content.DelegateNewsHolder
import ru.pelrorex.modules.feed.ui.items.FeedItem

class NewsAdapterDelegate(
    private val onItemPress: (FeedItem) -> Unit
) : AbsListItemAdapterDelegate<FeedItem, Item, DelegateNewsHolder>() {

    /**
     * Subtypes of FeedItem match too. If another delegate also accepts an item, the order in which
     * delegates are registered decides which one is used.
     */
    override fun isForViewType(item: Item, items: MutableList<Item>, position: Int): Boolean {
        return item is FeedItem
    }

    override fun onCreateViewHolder(parent: ViewGroup): DelegateNewsHolder {
        val binding = ItemNewsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DelegateNewsHolder(binding, onItemPress)
    }

    override fun onBindViewHolder(
        item: FeedItem,
        holder: DelegateNewsHolder,
        payloads: MutableList<Any>
    ) {
        holder.bind(item)
    }

    companion object {
        val VIEW_TYPE = R.layout.item_news
    }
}
