/*
 * Shows one feed news row, filling the time, title and category text from a FeedItem and reporting
 * taps on the whole row through onItemPress.
 */
package ru.pelrorex.modules.feed.ui.holders.content

import androidx.recyclerview.widget.RecyclerView

import ru.pelrorex.modules.feed.databinding.ItemNewsBinding
import ru.pelrorex.modules.feed.ui.items.FeedItem

class DelegateNewsHolder(
    private val binding: ItemNewsBinding,
    private val onItemPress: (FeedItem) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: FeedItem) {
        // The listener is set again on every bind, so a recycled row reports the item it currently
        // shows.
        binding.root.setOnClickListener { onItemPress(item) }
        binding.time.text = item.time
        binding.title.text = item.title
        binding.category.text = item.categoryName
    }
}
