/*
 * Renders the published-by row of feed content: the delegate claims FeedContentPublishedByItem
 * entries, creates a FeedContentPublishedByHolder and binds it with the item and the current
 * content text size.
 */
package ru.pelrorex.modules.feed.ui.adapter.delegates.feedcontent

import android.view.ViewGroup
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.core.user.UIPreferences
import ru.pelrorex.modules.feed.R
import ru.pelrorex.modules.feed.ui.holders.content.FeedContentPublishedByHolder
import ru.pelrorex.modules.feed.ui.items.content.FeedContentPublishedByItem

class FeedContentPublishedByAdapterDelegate(
    private val uiPrefs: UIPreferences
) : AbsListItemAdapterDelegate<FeedContentPublishedByItem, Item, FeedContentPublishedByHolder>() {

  override fun onCreateViewHolder(parent: ViewGroup) = FeedContentPublishedByHolder(parent)

  /**
   * Payloads are ignored, so partial updates redo the full bind.
   */
  override fun onBindViewHolder(item: FeedContentPublishedByItem, holder: FeedContentPublishedByHolder, payloads: MutableList<Any>) {
    val textSize = uiPrefs.newTextSize.value.content.toFloat()
    holder.bind(item, textSize)
  }

  /**
   * Returning true lets the library cast the item to FeedContentPublishedByItem before calling
   * onBindViewHolder.
   */
  override fun isForViewType(item: Item, items: List<Item>, position: Int): Boolean =
      item is FeedContentPublishedByItem

  companion object {
    val VIEW_TYPE = R.layout.item_feed_content_published_by
  }
}
