/*
 * Plugs basketball season match rows into a delegate-based RecyclerView adapter; each matching
 * item is shown by a BasketballStatsItemHolder, which gets the shared callback and calls it with
 * the item's id when its row is tapped.
 */
package ru.pelrorex.modules.match.ui.adapters.delegates.player.stats

import android.view.LayoutInflater
import android.view.ViewGroup

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate

import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.match.R
import ru.pelrorex.modules.match.ui.adapters.holders.player.stats.BasketballStatsItemHolder
import ru.pelrorex.modules.match.ui.items.player.stats.BasketballStatsItem

/**
 * Matches of a basketball player's season. Rows are matched by their view type, this delegate's layout.
 */
class BasketballStatsItemAdapterDelegate(private val callback: BasketballStatsItemHolder.Callback) : AbsListItemAdapterDelegate<BasketballStatsItem, Item, BasketballStatsItemHolder>() {

    /**
     * The item is cast to BasketballStatsItem when bound, so only that class may report this
     * layout as its viewType.
     */
    override fun isForViewType(item: Item, items: List<Item>, position: Int): Boolean =
            item.viewType == VIEW_TYPE

    /**
     * Inflated with the parent but not attached, so the layout's size parameters apply and
     * RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup): BasketballStatsItemHolder =
            BasketballStatsItemHolder(LayoutInflater.from(parent.context).inflate(VIEW_TYPE, parent, false), callback)

    /**
     * Payloads are ignored; the holder resets the texts, colours and click listener on every call.
     */
    override fun onBindViewHolder(item: BasketballStatsItem, holder: BasketballStatsItemHolder, payloads: MutableList<Any>) {
        holder.bind(item)
    }

    companion object {
        @JvmField
        val VIEW_TYPE = R.layout.basketball_item_player_stats
    }
}
