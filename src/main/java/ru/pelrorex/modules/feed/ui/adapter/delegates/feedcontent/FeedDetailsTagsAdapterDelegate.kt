/*
 * Renders the tag list of feed details: the delegate claims FeedDetailsTagsItem entries, creates a
 * FeedDetailsTagsHolder wired to a TagView.Callback, and binds it with the item alone.
 */
package ru.pelrorex.modules.feed.ui.adapter.delegates.feedcontent

import android.view.ViewGroup
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.feed.R
import ru.pelrorex.modules.feed.ui.holders.content.FeedDetailsTagsHolder
import ru.pelrorex.modules.feed.ui.items.content.details.FeedDetailsTagsItem
import ru.pelrorex.modules.feed.ui.view.TagView

class FeedDetailsTagsAdapterDelegate(
  private val callback: TagView.Callback
) : AbsListItemAdapterDelegate<FeedDetailsTagsItem, Item, FeedDetailsTagsHolder>() {

  /**
   * One callback instance serves every holder this delegate creates, so tag events from all rows
   * reach the same receiver.
   */
  override fun onCreateViewHolder(parent: ViewGroup): FeedDetailsTagsHolder = FeedDetailsTagsHolder(parent, callback)

  override fun onBindViewHolder(item: FeedDetailsTagsItem, holder: FeedDetailsTagsHolder, payloads: MutableList<Any>) {
    holder.bind(item)
  }

  override fun isForViewType(item: Item, items: List<Item>, position: Int): Boolean =
      item is FeedDetailsTagsItem

  companion object {
    val VIEW_TYPE = R.layout.item_feed_details_tags
  }
}
