/*
 * Plugs hockey season match rows into a delegate-based RecyclerView adapter; each matching item is
 * shown by a HockeyStatsItemHolder that receives the shared callback at creation and is filled on
 * every bind.
 */
package ru.pelrorex.modules.match.ui.adapters.delegates.player.stats

import android.view.LayoutInflater
import android.view.ViewGroup

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate

import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.match.R
import ru.pelrorex.modules.match.ui.adapters.holders.player.stats.HockeyStatsItemHolder
import ru.pelrorex.modules.match.ui.items.player.stats.HockeyStatsItem

/**
 * Matches of a hockey player's season. Rows are matched by their view type, this delegate's layout.
 */
class HockeyStatsItemAdapterDelegate(private val callback: HockeyStatsItemHolder.Callback) : AbsListItemAdapterDelegate<HockeyStatsItem, Item, HockeyStatsItemHolder>() {

    /**
     * Only viewType is checked, and the item is then cast to HockeyStatsItem, so no other class
     * may report this layout.
     */
    override fun isForViewType(item: Item, items: List<Item>, position: Int): Boolean =
            item.viewType == VIEW_TYPE

    /**
     * All holders share the one callback given to the constructor.
     */
    override fun onCreateViewHolder(parent: ViewGroup): HockeyStatsItemHolder =
            HockeyStatsItemHolder(LayoutInflater.from(parent.context).inflate(VIEW_TYPE, parent, false), callback)

    /**
     * Payloads are ignored, so a partial change rebinds the whole row.
     */
    override fun onBindViewHolder(item: HockeyStatsItem, holder: HockeyStatsItemHolder, payloads: MutableList<Any>) {
        holder.bind(item)
    }

    companion object {
        @JvmField
        val VIEW_TYPE = R.layout.hockey_item_player_stats
    }
}
