/*
 * Renders author rows of feed content in a delegate-based list adapter: isForViewType claims
 * FeedContentAuthorsItem entries, onCreateViewHolder builds a FeedContentAuthorsHolder, and
 * onBindViewHolder hands it the item plus the current content text size.
 */
package ru.pelrorex.modules.feed.ui.adapter.delegates.feedcontent

import android.view.ViewGroup
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.core.user.UIPreferences
import ru.pelrorex.modules.feed.R
import ru.pelrorex.modules.feed.ui.holders.content.FeedContentAuthorsHolder
import ru.pelrorex.modules.feed.ui.items.content.FeedContentAuthorsItem

class FeedContentAuthorsAdapterDelegate(
  private val uiPrefs: UIPreferences
) : AbsListItemAdapterDelegate<FeedContentAuthorsItem, Item, FeedContentAuthorsHolder>() {

  override fun onCreateViewHolder(parent: ViewGroup) = FeedContentAuthorsHolder(parent)

  override fun onBindViewHolder(item: FeedContentAuthorsItem, holder: FeedContentAuthorsHolder, payloads: MutableList<Any>) {
    // The size is read from preferences on every bind rather than once at construction, so rows
    // bound after a size change pick up the new value.
    val textSize = uiPrefs.newTextSize.value.content.toFloat()
    holder.bind(item, textSize)
  }

  override fun isForViewType(item: Item, items: List<Item>, position: Int): Boolean =
    item is FeedContentAuthorsItem

  companion object {
    val VIEW_TYPE = R.layout.item_feed_content_authors
  }
}
