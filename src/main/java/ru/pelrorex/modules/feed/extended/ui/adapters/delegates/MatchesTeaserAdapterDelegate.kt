/*
 * Adapter delegate for IndexMatchesBlockItem rows: it inflates the block's layout, gives each new
 * holder the callback it was built with, and leaves all binding to IndexMatchesBlockHolder.bind.
 */
package ru.pelrorex.modules.feed.extended.ui.adapters.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.feed.extended.R
import ru.pelrorex.modules.feed.extended.databinding.ItemIndexMatchesBlockBinding
import ru.pelrorex.modules.feed.extended.ui.holders.matches.IndexMatchesBlockHolder
import ru.pelrorex.modules.feed.extended.ui.items.index.matches.IndexMatchesBlockItem

/**
 * The match block (teaser) of the index page.
 */
class MatchesTeaserAdapterDelegate(
    private val callback: IndexMatchesBlockHolder.Callback
) : AbsListItemAdapterDelegate<IndexMatchesBlockItem, Item, IndexMatchesBlockHolder>() {

    override fun isForViewType(item: Item, items: MutableList<Item>, position: Int): Boolean =
        item is IndexMatchesBlockItem

    override fun onCreateViewHolder(parent: ViewGroup): IndexMatchesBlockHolder =
        IndexMatchesBlockHolder(ItemIndexMatchesBlockBinding.inflate(LayoutInflater.from(parent.context), parent, false), callback)

    override fun onBindViewHolder(item: IndexMatchesBlockItem, holder: IndexMatchesBlockHolder, payloads: MutableList<Any>) {
        // Payloads are ignored, so any partial update rebinds the whole block.
        holder.bind(item)
    }

    companion object {
        val VIEW_TYPE = R.layout.item_index_matches_block
    }
}
