/*
 * Adapter delegate that claims every NativeAdBigItem, inflates item_admob_big and binds it with
 * NativeAdHolder, which fills the media image this layout has.
 */
package ru.pelrorex.modules.core.ads.nativeads

import android.view.LayoutInflater
import android.view.ViewGroup

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate

import ru.pelrorex.modules.core.R
import ru.pelrorex.modules.core.ui.items.Item

class NativeAdBigAdapterDelegate : AbsListItemAdapterDelegate<NativeAdBigItem, Item, NativeAdHolder>() {

    override fun isForViewType(item: Item, items: MutableList<Item>, position: Int): Boolean {
        // Matching on class alone means subclasses of NativeAdBigItem are handled here too.
        return item is NativeAdBigItem
    }

    override fun onCreateViewHolder(parent: ViewGroup): NativeAdHolder {
        return NativeAdHolder(LayoutInflater.from(parent.context).inflate(VIEW_TYPE, parent, false))
    }

    override fun onBindViewHolder(item: NativeAdBigItem, holder: NativeAdHolder, payloads: MutableList<Any>) {
        // Payloads are ignored; bind resets every view of the row.
        holder.bind(item)
    }

    companion object {
        /**
         * The layout id doubles as the view type.
         */
        @JvmField
        val VIEW_TYPE = R.layout.item_admob_big
    }
}
