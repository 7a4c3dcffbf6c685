/*
 * Renders the source row of feed content: the delegate claims FeedContentSourceItem entries,
 * creates a FeedContentSourceHolder carrying the URL tap callback, and binds it with the item and
 * the current content text size.
 */
package ru.pelrorex.modules.feed.ui.adapter.delegates.feedcontent

import android.view.ViewGroup
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.core.user.UIPreferences
import ru.pelrorex.modules.feed.R
import ru.pelrorex.modules.feed.ui.holders.content.FeedContentSourceHolder
import ru.pelrorex.modules.feed.ui.items.content.FeedContentSourceItem

class FeedContentSourceAdapterDelegate(
    private val uiPrefs: UIPreferences,
    private val onUrlTap: (url: String) -> Unit
) : AbsListItemAdapterDelegate<FeedContentSourceItem, Item, FeedContentSourceHolder>() {

  override fun onCreateViewHolder(parent: ViewGroup) = FeedContentSourceHolder(parent, onUrlTap)

  override fun onBindViewHolder(item: FeedContentSourceItem, holder: FeedContentSourceHolder, payloads: MutableList<Any>) {
    // The text size comes from the content setting, not the title setting that the title delegate
    // uses, and is converted to Float before it reaches the holder.
    val textSize = uiPrefs.newTextSize.value.content.toFloat()
    holder.bind(item, textSize)
  }

  override fun isForViewType(item: Item, items: List<Item>, position: Int): Boolean =
      item is FeedContentSourceItem

  companion object {
    val VIEW_TYPE = R.layout.item_feed_content_source
  }
}
