/*
 * Renders IframeItem entries of structured body content through IframeHolder. The videoLayout,
 * nonVideoLayout, fullscreen callback and Lifecycle are captured once in the constructor and given
 * to every holder. As a result, all iframe rows share the same two containers and the same
 * lifecycle. For each matching item, the adapter calls isForViewType, then onCreateViewHolder,
 * then bind.
 */
package ru.pelrorex.modules.feed.ui.adapter.delegates.feedcontent.structuredbody

import android.view.ViewGroup

import androidx.lifecycle.Lifecycle

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate

import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.core.ui.util.web.VideoEnabledWebChromeClient
import ru.pelrorex.modules.feed.R
import ru.pelrorex.modules.feed.ui.holders.content.structuredbody.IframeHolder
import ru.pelrorex.modules.feed.ui.items.content.structuredbody.IframeItem

class IframeAdapterDelegate(
    private val videoLayout: ViewGroup,
    private val nonVideoLayout: ViewGroup,
    private val fullscreenCallback: VideoEnabledWebChromeClient.ToggledFullscreenCallback,
    private val lifecycle: Lifecycle
) : AbsListItemAdapterDelegate<IframeItem, Item, IframeHolder>() {

    override fun isForViewType(item: Item, items: MutableList<Item>, position: Int): Boolean {
        return item is IframeItem
    }

    override fun onCreateViewHolder(parent: ViewGroup): IframeHolder {
        // The holder is given the parent ViewGroup, not an inflated binding.
        return IframeHolder(
            parent = parent,
            videoLayout = videoLayout,
            nonVideoLayout = nonVideoLayout,
            fullscreenCallback = fullscreenCallback,
            lifecycle = lifecycle
        )
    }

    override fun onBindViewHolder(
        item: IframeItem,
        holder: IframeHolder,
        payloads: MutableList<Any>
    ) {
        holder.bind(item)
    }

    companion object {
        val VIEW_TYPE = R.layout.item_iframe
    }
}
