/*
 * Renders the web view body of feed content: the delegate claims FeedContentWebViewItem entries
 * and builds a FeedContentWebViewHolder, passing it every dependency the delegate was constructed
 * with: the ad holder, base URL, user agent, JavaScript interface, retell tracker, header logging
 * flag and lifecycle. Binding passes only the item, and unlike the sibling delegates, no text size
 * is read here.
 */
package ru.pelrorex.modules.feed.ui.adapter.delegates.feedcontent

import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import ru.pelrorex.modules.core.api.util.UserAgent
import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.core.ui.util.web.ContentJS
import ru.pelrorex.modules.core.user.UIPreferences
import ru.pelrorex.modules.core.util.ads.ShowAdHolder
import ru.pelrorex.modules.feed.R
import ru.pelrorex.modules.feed.ui.holders.content.FeedContentWebViewHolder
import ru.pelrorex.modules.feed.ui.items.content.FeedContentWebViewItem
import ru.pelrorex.modules.feed.util.web.JsRetellTracker

class FeedContentWebViewAdapterDelegate(
  private val showAd: ShowAdHolder,
  private val apiBaseUrl: String,
  private val uiPrefs: UIPreferences,
  private val onUrlTap: (String) -> Unit,
  private val userAgent: UserAgent,
  private val jsInterface: ContentJS,
  private val retellTracker: JsRetellTracker,
  private val logHeaders: Boolean,
  private val lifecycle: Lifecycle
) : AbsListItemAdapterDelegate<FeedContentWebViewItem, Item, FeedContentWebViewHolder>() {

  /**
   * Each new holder receives the same instances, so the JavaScript interface, retell tracker and
   * lifecycle are shared by every web view holder this delegate creates.
   */
  override fun onCreateViewHolder(parent: ViewGroup) =
      FeedContentWebViewHolder(parent, showAd, apiBaseUrl, uiPrefs, onUrlTap, userAgent, jsInterface, retellTracker, logHeaders, lifecycle)

  override fun onBindViewHolder(item: FeedContentWebViewItem, holder: FeedContentWebViewHolder, payloads: MutableList<Any>) {
    holder.bind(item)
  }

  override fun isForViewType(item: Item, items: List<Item>, position: Int): Boolean =
      item is FeedContentWebViewItem

  companion object {
    val VIEW_TYPE = R.layout.item_feed_content_webview
  }
}
