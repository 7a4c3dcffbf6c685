/*
 * Adapter delegate for YoutubeItem rows. Each YoutubeHolder gets the parent and the Lifecycle
 * passed to the delegate, and bind hands the item over untouched.
 */
package ru.pelrorex.modules.feed.ui.adapter.delegates.feedcontent.structuredbody

import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.feed.R
import ru.pelrorex.modules.feed.ui.holders.content.structuredbody.YoutubeHolder
import ru.pelrorex.modules.feed.ui.items.content.structuredbody.YoutubeItem

/**
 * YouTube videos; each player follows the screen's lifecycle.
 */
class YoutubeAdapterDelegate(
    private val lifecycle: Lifecycle
) : AbsListItemAdapterDelegate<YoutubeItem, Item, YoutubeHolder>() {

    override fun isForViewType(item: Item, items: MutableList<Item>, position: Int): Boolean {
        return item is YoutubeItem
    }

    override fun onCreateViewHolder(parent: ViewGroup): YoutubeHolder {
        // Every holder gets this one Lifecycle, so a delegate reused under another screen would
        // tie new holders to the old lifecycle.
        return YoutubeHolder(parent, lifecycle)
    }

    override fun onBindViewHolder(item: YoutubeItem, holder: YoutubeHolder, payloads: MutableList<Any>) {
        holder.bind(item)
    }

    companion object {
        val VIEW_TYPE = R.layout.item_youtube
    }
}
