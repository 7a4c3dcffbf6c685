/*
 * Shows a list of tag items as an endless loop. The item count is Int.MAX_VALUE, and each adapter
 * position is mapped back onto the real list with a modulo. The list must not be empty, because a
 * modulo by size zero throws.
 */
package ru.pelrorex.modules.core.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ru.pelrorex.modules.core.databinding.TagFeedItemBinding
import ru.pelrorex.modules.core.ui.adapters.list.base.BaseItemAdapter
import ru.pelrorex.modules.core.ui.holders.BaseItemHolder
import ru.pelrorex.modules.core.ui.holders.TagHolder
import ru.pelrorex.modules.core.ui.items.TagFeedItem

class InfiniteRotationAdapter(itemList: List<TagFeedItem>) : BaseItemAdapter<TagFeedItem>() {
    init {
        setItems(itemList)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return TagHolder(TagFeedItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // With 3 items, position 7 maps to 7 % 3 = 1, the second tag. getItem applies the same
        // modulo again, which leaves that index unchanged.
        val itemPosition: Int = position % items.size
        (holder as BaseItemHolder<TagFeedItem>).bindData(getItem(itemPosition))
    }

    override fun getItem(position: Int): TagFeedItem {
        val itemPosition: Int = position % items.size
        return items[itemPosition]
    }

    // Practically endless count so the items repeat in a loop while scrolling
    override fun getItemCount(): Int = Int.MAX_VALUE
}
