/*
 * Adapter delegate for LinkedImageItem rows. Every new LinkedImageHolder receives the same tap
 * callback and UI preferences that were given to this delegate, and every bind hands the item to
 * the holder.
 */
package ru.pelrorex.modules.feed.ui.adapter.delegates.feedcontent.structuredbody

import android.view.ViewGroup
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.core.user.UIPreferences
import ru.pelrorex.modules.feed.R
import ru.pelrorex.modules.feed.ui.holders.content.structuredbody.LinkedImageHolder
import ru.pelrorex.modules.feed.ui.items.content.structuredbody.LinkedImageItem

/**
 * Images that open a link when tapped.
 */
class LinkedImageAdapterDelegate(
    private val callback: LinkedImageHolder.Callback,
    private val uiPrefs: UIPreferences
) : AbsListItemAdapterDelegate<LinkedImageItem, Item, LinkedImageHolder>() {

    override fun isForViewType(item: Item, items: MutableList<Item>, position: Int): Boolean {
        return item is LinkedImageItem
    }

    override fun onCreateViewHolder(parent: ViewGroup): LinkedImageHolder {
        // Unlike the inflating delegates here, this method inflates no view and gives the holder
        // the parent instead.
        return LinkedImageHolder(parent, callback, uiPrefs)
    }

    /**
     * Payloads are ignored, so even a partial update rebinds the whole item.
     */
    override fun onBindViewHolder(item: LinkedImageItem, holder: LinkedImageHolder, payloads: MutableList<Any>) {
        holder.bind(item)
    }

    companion object {
        val VIEW_TYPE = R.layout.item_linked_image
    }
}
