/*
 * Renders the time row of feed content: the delegate claims FeedContentTimeItem entries, creates a
 * FeedContentTimeHolder and binds it with the item and the current content text size.
 */
package ru.pelrorex.modules.feed.ui.adapter.delegates.feedcontent

import android.view.ViewGroup
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.core.user.UIPreferences
import ru.pelrorex.modules.feed.R
import ru.pelrorex.modules.feed.ui.holders.content.FeedContentTimeHolder
import ru.pelrorex.modules.feed.ui.items.content.FeedContentTimeItem

class FeedContentTimeAdapterDelegate(
    private val uiPrefs: UIPreferences
) : AbsListItemAdapterDelegate<FeedContentTimeItem, Item, FeedContentTimeHolder>() {

  override fun onCreateViewHolder(parent: ViewGroup) = FeedContentTimeHolder(parent)

  override fun onBindViewHolder(item: FeedContentTimeItem, holder: FeedContentTimeHolder, payloads: MutableList<Any>) {
    val textSize = uiPrefs.newTextSize.value.content.toFloat()
    holder.bind(item, textSize)
  }

  /**
   * Only a type check decides the match, and the list and position are not consulted, so every
   * FeedContentTimeItem goes to this delegate wherever it sits.
   */
  override fun isForViewType(item: Item, items: List<Item>, position: Int): Boolean =
      item is FeedContentTimeItem

  companion object {
    val VIEW_TYPE = R.layout.item_feed_content_time
  }
}
