/*
 * Renders DfpBannerItem rows with the adapterdelegates library: isForViewType claims a position,
 * onCreateViewHolder inflates the banner layout into a DfpBannerHolder, and onBindViewHolder hands
 * the item to that holder.
 */
package ru.pelrorex.modules.profile.presentation.adapters.list

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

import ru.pelrorex.modules.core.R
import ru.pelrorex.modules.core.ads.DfpBannerHolder
import ru.pelrorex.modules.core.ads.DfpBannerItem
import ru.pelrorex.modules.core.ui.items.Item

class AdBannerDelegate : AdapterDelegate<List<Item>>() {

    companion object {
        /**
         * The layout resource id also serves as this delegate's view type number.
         */
        public val VIEW_TYPE: Int = R.layout.item_dfp_banner
    }

    override fun onBindViewHolder(items: List<Item>, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any?>) {
        // Both casts rely on isForViewType having matched this position; payloads are ignored, so
        // each bind is a full bind.
        val item = items[position] as DfpBannerItem
        val bannerHolder = holder as DfpBannerHolder
        bannerHolder.bindData(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(VIEW_TYPE, parent, false)
        return DfpBannerHolder(itemView)
    }

    override fun isForViewType(items: List<Item>, position: Int): Boolean {
        return items[position] is DfpBannerItem
    }
}
