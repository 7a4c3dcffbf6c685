/*
 * Adapter delegate for banners inside a text body: it claims DfpBannerItem entries whose view type
 * is the item_strbody_banner_ad layout and binds them with the same BannerAdHolder as plain
 * banners, so only the layout differs.
 */
package ru.pelrorex.modules.core.ads

import android.view.LayoutInflater
import android.view.ViewGroup

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate

import ru.pelrorex.modules.core.R
import ru.pelrorex.modules.core.ui.items.Item

/**
 * Shows the medium banner placed in the body of a text (UniteStrBannerAdItem).
 */
class StrBannerAdapterDelegate : AbsListItemAdapterDelegate<DfpBannerItem, Item, BannerAdHolder>() {

    override fun isForViewType(item: Item, items: MutableList<Item>, position: Int): Boolean {
        // The class check alone would also match plain banners, so the view type decides.
        return item is DfpBannerItem && item.viewType == VIEW_TYPE
    }

    override fun onCreateViewHolder(parent: ViewGroup): BannerAdHolder {
        return BannerAdHolder(LayoutInflater.from(parent.context).inflate(VIEW_TYPE, parent, false))
    }

    override fun onBindViewHolder(item: DfpBannerItem, holder: BannerAdHolder, payloads: MutableList<Any>) {
        // Payloads are ignored; every bind redoes the whole row.
        holder.bindData(item)
    }

    companion object {
        /**
         * The layout id doubles as the view type.
         */
        @JvmField
        val VIEW_TYPE = R.layout.item_strbody_banner_ad
    }
}
