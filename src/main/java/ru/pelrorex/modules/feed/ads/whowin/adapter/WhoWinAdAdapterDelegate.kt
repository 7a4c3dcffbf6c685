/*
 * Picks WhoWinAdFullItem entries out of a mixed Item list, inflates the item_ad_who_win binding
 * and passes the click and logo-loading callbacks to each WhoWinViewHolder, which does all the
 * binding.
 */
package ru.pelrorex.modules.feed.ads.whowin.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.feed.R
import ru.pelrorex.modules.feed.databinding.ItemAdWhoWinBinding

class WhoWinAdAdapterDelegate(
        private val onClick: (WhoWinAdFullItem) -> Unit,
        private val loadTeamLogo: (url: String, imageView: ImageView) -> Unit
) : AbsListItemAdapterDelegate<WhoWinAdFullItem, Item, WhoWinViewHolder>() {

    override fun isForViewType(item: Item, items: MutableList<Item>, position: Int) = item is WhoWinAdFullItem

    override fun onCreateViewHolder(parent: ViewGroup): WhoWinViewHolder {
        val binding = ItemAdWhoWinBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return WhoWinViewHolder(binding, onClick, loadTeamLogo)
    }

    /**
     * Payloads are ignored, so every bind, partial updates included, redraws the whole item.
     */
    override fun onBindViewHolder(item: WhoWinAdFullItem, holder: WhoWinViewHolder, payloads: MutableList<Any>) {
        holder.bindData(item)
    }

    companion object {

        /**
         * The layout resource id doubles as the view-type key, which keeps it distinct from other
         * layouts.
         */
        val VIEW_TYPE = R.layout.item_ad_who_win
    }

}
