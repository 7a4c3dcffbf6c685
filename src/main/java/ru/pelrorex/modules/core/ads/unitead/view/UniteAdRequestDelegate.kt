/*
 * Adapter delegate that claims every UniteAdRequestItem and binds it to a UniteAdRequestHolder.
 * The holder is built from the parent alone, so this delegate inflates nothing itself.
 */
package ru.pelrorex.modules.core.ads.unitead.view

import android.view.ViewGroup

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate

import ru.pelrorex.modules.core.R
import ru.pelrorex.modules.core.ads.unitead.item.UniteAdRequestItem
import ru.pelrorex.modules.core.ui.items.Item

/**
 * Holds the place of an ad slot whose ad has not arrived; the row is empty.
 */
class UniteAdRequestDelegate : AbsListItemAdapterDelegate<UniteAdRequestItem, Item, UniteAdRequestHolder>() {

    override fun isForViewType(item: Item, items: MutableList<Item>, position: Int): Boolean {
        // Class alone decides, so any subclass of UniteAdRequestItem also gets this empty
        // placeholder row.
        return item is UniteAdRequestItem
    }

    override fun onCreateViewHolder(parent: ViewGroup): UniteAdRequestHolder = UniteAdRequestHolder(parent)

    override fun onBindViewHolder(item: UniteAdRequestItem, holder: UniteAdRequestHolder, payloads: MutableList<Any>) {
        // Payloads are ignored.
        holder.bindData(item)
    }

    companion object {
        /**
         * The layout id doubles as the view type.
         */
        @JvmField
        val VIEW_TYPE = R.layout.item_ad_request
    }
}
