/*
 * Renders the blog title row of feed content: the delegate claims FeedContentBlogTitleItem
 * entries, builds a FeedContentBlogTitleHolder wired to the tap callback, and binds it with the
 * item and the current content text size.
 */
package ru.pelrorex.modules.feed.ui.adapter.delegates.feedcontent

import android.view.ViewGroup
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.core.user.UIPreferences
import ru.pelrorex.modules.feed.R
import ru.pelrorex.modules.feed.ui.holders.content.FeedContentBlogTitleHolder
import ru.pelrorex.modules.feed.ui.items.content.FeedContentBlogTitleItem

class FeedContentBlogTitleAdapterDelegate(
    private val uiPrefs: UIPreferences,
    private val onBlogTitleTap: (blogId: Long, title: String) -> Unit
) : AbsListItemAdapterDelegate<FeedContentBlogTitleItem, Item, FeedContentBlogTitleHolder>() {

  /**
   * The tap callback is handed to the holder once, at creation, so a recycled holder keeps the
   * same callback for every item it later shows.
   */
  override fun onCreateViewHolder(parent: ViewGroup) =
      FeedContentBlogTitleHolder(parent, onBlogTitleTap)

  override fun onBindViewHolder(item: FeedContentBlogTitleItem, holder: FeedContentBlogTitleHolder, payloads: MutableList<Any>) {
    val textSize = uiPrefs.newTextSize.value.content.toFloat()
    holder.bind(item, textSize)
  }

  override fun isForViewType(item: Item, items: List<Item>, position: Int): Boolean =
      item is FeedContentBlogTitleItem

  companion object {
    val VIEW_TYPE = R.layout.item_feed_content_blog_title
  }
}
