/*
 * Mixes news, articles and posts in one paged list, using each item's own viewType both as the
 * RecyclerView type and as the layout to inflate. onCreateViewHolder maps that type to the
 * matching holder and throws for any other type. Every item placed here must therefore carry one
 * of the three FeedItem types unless it is the footer. The image loader from setLoadImageCallback
 * reaches only ArticleHolder instances created after the call.
 */
package ru.pelrorex.modules.feed.ui.adapter.list

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import ru.pelrorex.modules.core.ui.adapters.list.base.EndlessItemAdapter
import ru.pelrorex.modules.core.ui.holders.BaseItemHolder
import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.core.user.UIPreferences
import ru.pelrorex.modules.feed.ui.holders.ArticleHolder
import ru.pelrorex.modules.feed.ui.holders.NewsHolder
import ru.pelrorex.modules.feed.ui.holders.PostHolder
import ru.pelrorex.modules.feed.ui.items.FeedItem

class TagFeedAdapter(private val uiPrefs: UIPreferences) : EndlessItemAdapter<Item>() {

    private var loadImageCallback: ((String, ImageView)->Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (isFooterViewType(viewType)) {
            return onCreateFooterViewHolder(parent, viewType)
        }
        val context = parent.context
        val inflater = LayoutInflater.from(context)
        // feed item view types are layout resource ids
        val view = inflater.inflate(viewType, parent, false)
        // News and post holders take only the view; only the article holder receives the
        // preferences and the current image loader.
        val holder = when (viewType) {
            FeedItem.VIEW_TYPE_NEWS -> NewsHolder(view)
            FeedItem.VIEW_TYPE_ARTICLE -> ArticleHolder(view, uiPrefs, loadImageCallback)
            FeedItem.VIEW_TYPE_POST -> PostHolder(view)
            else -> throw IllegalStateException("Can not create view holder, unsupported view type: $viewType")
        }
        setOnItemClickListenerInViewHolder(holder)
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Checks for the footer by position rather than by the holder's view type, then binds the
        // item returned by the inherited getItem.
        if (isFooter(position)) return
        val item = getItem(position)
        (holder as BaseItemHolder<Item>).bindData(item)
    }

    override fun getItemViewType(position: Int): Int {
        // Positions past items.size return 0 without calling isFooter, while a position equal to
        // items.size still reaches the footer check. For example, with 10 items, position 10 goes
        // to isFooter and position 11 returns 0.
        if (items.size < position) return 0
        return if (isFooter(position)) footerViewType else items[position].viewType
    }

    /**
     * Returns the adapter for chaining; call it before the first layout so that article holders
     * receive the loader.
     */
    fun setLoadImageCallback(loadImageCallback: (String, ImageView)->Unit): TagFeedAdapter {
        this.loadImageCallback = loadImageCallback
        return this
    }
}
