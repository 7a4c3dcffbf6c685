/*
 * Adapter delegate for VimeoItem rows. VimeoHolder is built from the parent alone, with no
 * lifecycle or fullscreen hooks, and every bind passes the item straight through.
 */
package ru.pelrorex.modules.feed.ui.adapter.delegates.feedcontent.structuredbody

import android.view.ViewGroup
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.feed.R
import ru.pelrorex.modules.feed.ui.holders.content.structuredbody.VimeoHolder
import ru.pelrorex.modules.feed.ui.items.content.structuredbody.VimeoItem

/**
 * Vimeo videos, each in its own web view.
 */
class VimeoAdapterDelegate : AbsListItemAdapterDelegate<VimeoItem, Item, VimeoHolder>() {

    override fun isForViewType(item: Item, items: MutableList<Item>, position: Int): Boolean {
        return item is VimeoItem
    }

    override fun onCreateViewHolder(parent: ViewGroup): VimeoHolder {
        return VimeoHolder(parent)
    }

    /**
     * Payloads are ignored, so each update rebinds the whole item.
     */
    override fun onBindViewHolder(item: VimeoItem, holder: VimeoHolder, payloads: MutableList<Any>) {
        holder.bind(item)
    }

    companion object {
        val VIEW_TYPE = R.layout.item_vimeo
    }
}
