/*
 * Adapter delegate for TwitterItem rows. The lifecycle, the video container, the non-video view
 * and the fullscreen callback are all given once when the delegate is made, and each TwitterHolder
 * it creates receives them. Binding only forwards the item.
 */
package ru.pelrorex.modules.feed.ui.adapter.delegates.feedcontent.structuredbody

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.core.ui.util.web.VideoEnabledWebChromeClient
import ru.pelrorex.modules.feed.R
import ru.pelrorex.modules.feed.ui.holders.content.structuredbody.TwitterHolder
import ru.pelrorex.modules.feed.ui.items.content.structuredbody.TwitterItem

/**
 * Embedded tweets; every holder shares the screen's video containers and fullscreen callback.
 */
class TwitterAdapterDelegate(
    private val lifecycle: Lifecycle,
    private val videoLayout: ViewGroup,
    private val nonVideoLayout: View,
    private val fullscreenCallback: VideoEnabledWebChromeClient.ToggledFullscreenCallback
) : AbsListItemAdapterDelegate<TwitterItem, Item, TwitterHolder>() {

    override fun isForViewType(item: Item, items: MutableList<Item>, position: Int): Boolean {
        return item is TwitterItem
    }

    override fun onCreateViewHolder(parent: ViewGroup): TwitterHolder {
        // Gives the holder the parent rather than an inflated view.
        return TwitterHolder(parent, lifecycle, videoLayout, nonVideoLayout, fullscreenCallback)
    }

    override fun onBindViewHolder(item: TwitterItem, holder: TwitterHolder, payloads: MutableList<Any>) {
        // Payloads are ignored, so every update goes through a full bind.
        holder.bind(item)
    }

    companion object {
        val VIEW_TYPE = R.layout.item_twitter
    }
}
