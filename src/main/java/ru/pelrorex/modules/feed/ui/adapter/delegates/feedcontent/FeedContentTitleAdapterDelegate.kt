/*
 * Renders the title row of feed content: the delegate claims FeedContentTitleItem entries,
 * inflates the view binding itself for a FeedContentTitleHolder, and binds it with the item and
 * the title text size.
 */
package ru.pelrorex.modules.feed.ui.adapter.delegates.feedcontent

import android.view.LayoutInflater
import android.view.ViewGroup
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.core.user.UIPreferences
import ru.pelrorex.modules.feed.R
import ru.pelrorex.modules.feed.databinding.ItemFeedContentTitleBinding
import ru.pelrorex.modules.feed.ui.holders.content.details.FeedContentTitleHolder
import ru.pelrorex.modules.feed.ui.items.content.FeedContentTitleItem

class FeedContentTitleAdapterDelegate(
    private val uiPrefs: UIPreferences
) : AbsListItemAdapterDelegate<FeedContentTitleItem, Item, FeedContentTitleHolder>() {

  override fun onCreateViewHolder(parent: ViewGroup) =
      FeedContentTitleHolder(
          ItemFeedContentTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
      )

  override fun onBindViewHolder(item: FeedContentTitleItem, holder: FeedContentTitleHolder, payloads: MutableList<Any>) {
    // This uses the title size setting, unlike the sibling delegates here, which read the content
    // size.
    val textSize = uiPrefs.newTextSize.value.title.toFloat()
    holder.bind(item, textSize)
  }

  override fun isForViewType(item: Item, items: List<Item>, position: Int): Boolean =
      item is FeedContentTitleItem

  companion object {
    val VIEW_TYPE = R.layout.item_feed_content_title
  }
}
