/*
 * Renders ImgItem entries of structured body content. The adapter asks isForViewType, receives an
 * ImgHolder wrapping an inflated ItemImgBinding, and calls its bind with the item. The
 * ImgHolder.Callback and UIPreferences are supplied once and reused by every holder this delegate
 * creates.
 */
package ru.pelrorex.modules.feed.ui.adapter.delegates.feedcontent.structuredbody

import android.view.LayoutInflater
import android.view.ViewGroup

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate

import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.core.user.UIPreferences
import ru.pelrorex.modules.feed.R
import ru.pelrorex.modules.feed.databinding.ItemImgBinding
import ru.pelrorex.modules.feed.ui.holders.content.structuredbody.ImgHolder
import ru.pelrorex.modules.feed.ui.items.content.structuredbody.ImgItem

class ImgAdapterDelegate(
    private val callback: ImgHolder.Callback,
    private val uiPrefs: UIPreferences
) : AbsListItemAdapterDelegate<ImgItem, Item, ImgHolder>() {

    /**
     * This type check is what lets the library's cast to ImgItem succeed before onBindViewHolder
     * runs.
     */
    override fun isForViewType(item: Item, items: MutableList<Item>, position: Int): Boolean {
        return item is ImgItem
    }

    override fun onCreateViewHolder(parent: ViewGroup): ImgHolder {
        val binding = ItemImgBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ImgHolder(binding, callback, uiPrefs)
    }
    override fun onBindViewHolder(item: ImgItem, holder: ImgHolder, payloads: MutableList<Any>) {
        holder.bind(item)
    }

    companion object {
        val VIEW_TYPE = R.layout.item_img
    }
}
