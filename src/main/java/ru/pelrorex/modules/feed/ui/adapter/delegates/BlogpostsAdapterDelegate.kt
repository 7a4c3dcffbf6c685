/*
 * Adapter delegate for feed items whose viewType equals the post constant. It inflates the layout
 * and builds a PostHolder with the tap callback and an image loader that may be null. The hideTags
 * flag is not given to the holder; it is applied on every bind.
 */
package ru.pelrorex.modules.feed.ui.adapter.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate

import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.feed.ui.holders.PostHolder
import ru.pelrorex.modules.feed.ui.items.FeedItem

class BlogpostsAdapterDelegate(
    private val onItemTap: (FeedItem) -> Unit,
    private val loadImageCallback: ((String, ImageView) -> Unit)?,
    private val hideTags: Boolean
) : AbsListItemAdapterDelegate<FeedItem, Item, PostHolder>() {

    companion object {
        val VIEW_TYPE = FeedItem.VIEW_TYPE_POST
    }

    override fun onCreateViewHolder(parent: ViewGroup): PostHolder {
        // The view-type constant doubles as the layout resource id.
        val v = LayoutInflater.from(parent.context).inflate(VIEW_TYPE, parent, false)

        return PostHolder(v, onItemTap, loadImageCallback)
    }

    override fun onBindViewHolder(item: FeedItem, holder: PostHolder, payloads: MutableList<Any>) {
        // Payloads are ignored, so partial updates still trigger a full rebind.
        holder.bind(item, hideTags)
    }

    override fun isForViewType(item: Item, items: MutableList<Item>, position: Int): Boolean {
        return item.viewType == VIEW_TYPE
    }
}
