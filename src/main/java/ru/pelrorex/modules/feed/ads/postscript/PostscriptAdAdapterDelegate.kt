/*
 * Plugs postscript ad items into a delegate-based list adapter. It claims only items of type
 * PostscriptAdItem and inflates the ad layout into a PostscriptViewHolder. The holder receives the
 * URL-opening and image-loading callbacks, and each bind passes the current text size from the UI
 * preferences.
 */
package ru.pelrorex.modules.feed.ads.postscript

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.core.user.UIPreferences
import ru.pelrorex.modules.feed.R
import ru.pelrorex.modules.feed.databinding.ItemAdPostscriptBinding

class PostscriptAdAdapterDelegate(
    private val uiPrefs: UIPreferences,
    private val openUrl: (String) -> Unit,
    private val loadImage: (String, ImageView) -> Unit
) : AbsListItemAdapterDelegate<PostscriptAdItem, Item, PostscriptViewHolder>() {

    override fun isForViewType(item: Item, items: List<Item>, position: Int): Boolean {
        return item is PostscriptAdItem
    }

    override fun onCreateViewHolder(parent: ViewGroup): PostscriptViewHolder {
        val binding = ItemAdPostscriptBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PostscriptViewHolder(binding, openUrl, loadImage)
    }

    override fun onBindViewHolder(item: PostscriptAdItem, holder: PostscriptViewHolder, payloads: List<Any>) {
        // The text size is read on every bind, so a changed preference shows up once rows are
        // bound again.
        holder.bindData(item, uiPrefs.newTextSize.value.content.toFloat())
    }

    companion object {
        /**
         * The layout resource id also serves as this delegate's view type value.
         */
        val VIEW_TYPE = R.layout.item_ad_postscript
    }
}
