/*
 * Adapter delegate for feed items whose viewType equals the article constant. It inflates a layout
 * and wraps it in an ArticleHolder together with the UI preferences, image loader and tap
 * callback. On bind it chooses between a full bind and a partial update, depending on whether
 * payloads are present.
 */
package ru.pelrorex.modules.feed.ui.adapter.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate

import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.core.user.UIPreferences
import ru.pelrorex.modules.feed.ui.holders.ArticleHolder
import ru.pelrorex.modules.feed.ui.items.FeedItem

class ArticlesAdapterDelegate(
    private val uiPrefs: UIPreferences,
    private val imageLoadCallback: (String, ImageView) -> Unit,
    private val onItemTap: (FeedItem) -> Unit
): AbsListItemAdapterDelegate<FeedItem, Item, ArticleHolder>() {

    companion object {
        val VIEW_TYPE =  FeedItem.VIEW_TYPE_ARTICLE
    }

    override fun onCreateViewHolder(parent: ViewGroup): ArticleHolder {
        // The view-type constant is also used as the layout resource id to inflate.
        val v = LayoutInflater.from(parent.context).inflate(VIEW_TYPE, parent, false)

        return ArticleHolder(v, uiPrefs, imageLoadCallback, onItemTap)
    }

    override fun onBindViewHolder(item: FeedItem, holder: ArticleHolder, payloads: MutableList<Any>) {
        // Without payloads the holder is bound from scratch. Otherwise only the first payload is
        // passed to update, and any later payloads are ignored.
        if (payloads.isEmpty()) {
            holder.bindData(item)
        } else {
            holder.update(item, payloads[0])
        }
    }

    override fun isForViewType(item: Item, items: MutableList<Item>, position: Int): Boolean {
        return item.viewType == VIEW_TYPE
    }
}
