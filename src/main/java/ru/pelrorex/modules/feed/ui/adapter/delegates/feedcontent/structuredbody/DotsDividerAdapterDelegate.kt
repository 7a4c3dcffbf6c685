/*
 * Adapter delegate that claims DotsDividerItem rows and inflates item_dots_divider into a
 * DotsDividerHolder. It binds nothing, so recycled holders keep the look of the inflated layout.
 */
package ru.pelrorex.modules.feed.ui.adapter.delegates.feedcontent.structuredbody

import android.view.LayoutInflater
import android.view.ViewGroup
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.feed.R
import ru.pelrorex.modules.feed.ui.holders.content.structuredbody.DotsDividerHolder
import ru.pelrorex.modules.feed.ui.items.content.structuredbody.DotsDividerItem

/**
 * The dotted divider between parts of the structured body; nothing is bound.
 */
class DotsDividerAdapterDelegate : AbsListItemAdapterDelegate<DotsDividerItem, Item, DotsDividerHolder>() {

    override fun isForViewType(item: Item, items: MutableList<Item>, position: Int): Boolean {
        return item is DotsDividerItem
    }

    override fun onCreateViewHolder(parent: ViewGroup): DotsDividerHolder {
        // attachToRoot is false because RecyclerView adds the view itself. Attaching it here as
        // well would make that later add fail, since the view would already have a parent.
        return DotsDividerHolder(LayoutInflater.from(parent.context).inflate(VIEW_TYPE, parent, false))
    }

    override fun onBindViewHolder(item: DotsDividerItem, holder: DotsDividerHolder, payloads: MutableList<Any>) {
    }

    companion object {
        val VIEW_TYPE = R.layout.item_dots_divider
    }
}
