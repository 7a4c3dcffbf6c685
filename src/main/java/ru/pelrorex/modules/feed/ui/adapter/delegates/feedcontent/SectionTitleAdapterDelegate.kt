/*
 * Renders SectionTitleItem entries. Once isForViewType accepts an item, the adapter gets a
 * SectionTitleHolder wrapping an inflated ItemSectionTitleBinding and calls bind with that item.
 * The delegate takes no constructor arguments, so it hands no tap handling to the titles.
 */
package ru.pelrorex.modules.feed.ui.adapter.delegates.feedcontent

import android.view.LayoutInflater
import android.view.ViewGroup

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate

import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.feed.R
import ru.pelrorex.modules.feed.databinding.ItemSectionTitleBinding
import ru.pelrorex.modules.feed.ui.holders.SectionTitleHolder
import ru.pelrorex.modules.feed.ui.items.sections.SectionTitleItem

class SectionTitleAdapterDelegate : AbsListItemAdapterDelegate<SectionTitleItem, Item, SectionTitleHolder>() {

    override fun isForViewType(item: Item, items: MutableList<Item>, position: Int): Boolean {
        return item is SectionTitleItem
    }

    override fun onCreateViewHolder(parent: ViewGroup): SectionTitleHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Passing the parent lets the layout params of the XML root resolve. Passing false leaves
        // attaching the view to RecyclerView, which adds it itself.
        val binding = ItemSectionTitleBinding.inflate(inflater, parent, false)
        return SectionTitleHolder(binding)
    }

    override fun onBindViewHolder(
        item: SectionTitleItem,
        holder: SectionTitleHolder,
        payloads: MutableList<Any>
    ) {
        holder.bind(item)
    }

    companion object {
        val VIEW_TYPE = R.layout.item_section_title
    }
}
