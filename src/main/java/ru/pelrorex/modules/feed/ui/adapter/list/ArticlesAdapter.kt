/*
 * Drives a paged RecyclerView list of articles that can also hold bookmaker widgets and the footer
 * row supplied by EndlessItemAdapter. getItemViewType maps each position to the footer type, the
 * widget type or 0. onCreateViewHolder turns that type into a holder, and onBindViewHolder passes
 * the item at the position to it. Items with any other view type share type 0 and are shown with
 * the article layout. The image loader from setLoadImageCallback is handed to each ArticleHolder
 * as it is created, so set it before the list first lays out.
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
import ru.pelrorex.modules.core.user.UIPreferences
import ru.pelrorex.modules.feed.R
import ru.pelrorex.modules.feed.ui.holders.ArticleHolder
import ru.pelrorex.modules.feed.ui.items.FeedItem

class ArticlesAdapter(
    private val uiPrefs: UIPreferences,
    private val widgetCallback: UniteCallbackAdapter
) : EndlessItemAdapter<Item>() {

    /**
     * Null until setLoadImageCallback is called; holders created while it is null receive null,
     * and a later call does not update them.
     */
    private var loadImageCallback: ((String, ImageView) -> Unit)? = null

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
        // Type 0 falls through to here, so every position that is neither footer nor widget gets
        // an article row.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_article, parent, false)
        val holder = ArticleHolder(view, uiPrefs, loadImageCallback)
        setOnItemClickListenerInViewHolder(holder)
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (isFooterViewType(holder.itemViewType)) return
        val item = items[position]
        if (holder is ArticleHolder) {
            // Every item rendered with type 0 must be a FeedItem, or this cast throws.
            holder.bindData(item as FeedItem)
        } else {
            (holder as BaseItemHolder<Item>).bindData(item)
        }
    }

    /**
     * Returns the adapter so the call can be chained right after construction.
     */
    fun setLoadImageCallback(loadImageCallback: (String, ImageView) -> Unit): ArticlesAdapter {
        this.loadImageCallback = loadImageCallback
        return this
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            // The footer is tested first so items is not indexed when the position is the footer.
            isFooter(position) -> footerViewType
            items[position].viewType == BookmakerWidgetItem.VIEW_TYPE -> BookmakerWidgetItem.VIEW_TYPE
            else -> 0
        }
    }
}
