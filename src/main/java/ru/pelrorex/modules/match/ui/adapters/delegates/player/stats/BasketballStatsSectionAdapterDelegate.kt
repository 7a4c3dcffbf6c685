/*
 * Supplies the heading and total rows of a basketball season list to a delegate-based RecyclerView
 * adapter, inflating the season's own section layout and filling it through
 * BasketballCareerSectionHolder.
 */
package ru.pelrorex.modules.match.ui.adapters.delegates.player.stats

import android.view.LayoutInflater
import android.view.ViewGroup

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate

import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.match.R
import ru.pelrorex.modules.match.ui.adapters.holders.player.career.BasketballCareerSectionHolder
import ru.pelrorex.modules.match.ui.items.player.PlayerSectionItem

/**
 * Heading and total rows of a basketball player's season; they share the career's section rows. Rows are matched by their view type, this delegate's layout.
 */
class BasketballStatsSectionAdapterDelegate() : AbsListItemAdapterDelegate<PlayerSectionItem, Item, BasketballCareerSectionHolder>() {

    /**
     * Only viewType is checked, and the item is cast to PlayerSectionItem when bound, so no other
     * class may report this layout.
     */
    override fun isForViewType(item: Item, items: List<Item>, position: Int): Boolean =
            item.viewType == VIEW_TYPE

    /**
     * The holder is given the season layout, not the career one; no callback is involved.
     */
    override fun onCreateViewHolder(parent: ViewGroup): BasketballCareerSectionHolder =
            BasketballCareerSectionHolder(LayoutInflater.from(parent.context).inflate(VIEW_TYPE, parent, false))

    /**
     * Payloads are ignored; every bind redraws the row from the item.
     */
    override fun onBindViewHolder(item: PlayerSectionItem, holder: BasketballCareerSectionHolder, payloads: MutableList<Any>) {
        holder.bind(item)
    }

    companion object {
        @JvmField
        val VIEW_TYPE = R.layout.basketball_item_player_section
    }
}
