/*
 * Shows a paged list of blog posts with bookmaker widgets and the footer row from
 * EndlessItemAdapter. Unlike the article adapter, the image loader and the hideTag flag are fixed
 * at construction. Every PostHolder therefore gets the same loader, and every bind applies the
 * same tag setting. Items whose viewType is not the widget type become type 0, are inflated as
 * blog posts and are bound as FeedItem.
 */
package ru.pelrorex.modules.feed.ui.adapter.list

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import ru.pelrorex.modules.bookmaker.bonus.databinding.ItemBookmakerWidgetBinding
import ru.pelrorex.modules.bookmaker.bonus.ui.adapters.holders.BookmakerWidgetViewHolder
import ru.pelrorex.modules.bookmaker.bonus.ui.items.BookmakerWidgetItem
import ru.pelrorex.modules.core.ui.adapters.list.base.EndlessItemAdapter
import ru.pelrorex.modules.core.ui.callbacks.UniteCallbackAdapter
import ru.pelrorex.modules.core.ui.holders.BaseItemHolder
import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.feed.R
import ru.pelrorex.modules.feed.ui.holders.PostHolder
import ru.pelrorex.modules.feed.ui.items.FeedItem

class PostsAdapter(private val loadImageCallback: (imageUrl: String, imageView: ImageView) -> Unit,
                   private val widgetCallback: UniteCallbackAdapter,
                   private val hideTag: Boolean) : EndlessItemAdapter<Item>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (isFooterViewType(viewType)) {
            return onCreateFooterViewHolder(parent, viewType)
        }
        if (viewType == BookmakerWidgetItem.VIEW_TYPE) {
            val binding =
                ItemBookmakerWidgetBinding.inflate(LayoutInflater.from(parent.context), parent,
                    false)
            return BookmakerWidgetViewHolder(binding, widgetCallback)
        }
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_blog_post, parent, false)
        // The second argument is passed as null, and every holder created by this adapter gets the
        // same image loader.
        val holder = PostHolder(view, null, loadImageCallback)
        setOnItemClickListenerInViewHolder(holder)
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (isFooterViewType(holder.itemViewType)) return
        val item = items[position]
        if (holder is PostHolder) {
            // hideTag is applied on each bind rather than at creation, so a recycled holder is
            // shown with the current flag; the item must be a FeedItem or the cast throws.
            holder.bind(item as FeedItem, hideTag)
        } else {
            (holder as BaseItemHolder<Item>).bindData(item)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            isFooter(position) -> footerViewType
            // Only the widget type is kept; a post item with any other viewType maps to 0 and so
            // to the blog post layout.
            items[position].viewType == BookmakerWidgetItem.VIEW_TYPE -> BookmakerWidgetItem.VIEW_TYPE
            else -> 0
        }
    }
}
