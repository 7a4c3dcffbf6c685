/*
 * Plugs football season match rows into a delegate-based RecyclerView adapter; each matching item
 * goes to a FootballStatsItemHolder, which picks its columns by orientation and calls the shared
 * callback with the match id on a tap.
 */
package ru.pelrorex.modules.match.ui.adapters.delegates.player.stats

import android.view.LayoutInflater
import android.view.ViewGroup

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate

import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.match.R
import ru.pelrorex.modules.match.ui.adapters.holders.player.stats.FootballStatsItemHolder
import ru.pelrorex.modules.match.ui.items.player.stats.FootballStatsItem

/**
 * Matches of a football player's season. Rows are matched by their view type, this delegate's layout.
 */
class FootballStatsItemAdapterDelegate(private val callback: FootballStatsItemHolder.Callback) : AbsListItemAdapterDelegate<FootballStatsItem, Item, FootballStatsItemHolder>() {

    /**
     * The item is cast to FootballStatsItem when bound, so only that class may report this layout.
     */
    override fun isForViewType(item: Item, items: List<Item>, position: Int): Boolean =
            item.viewType == VIEW_TYPE

    /**
     * Every holder gets the same callback instance from this delegate.
     */
    override fun onCreateViewHolder(parent: ViewGroup): FootballStatsItemHolder =
            FootballStatsItemHolder(LayoutInflater.from(parent.context).inflate(VIEW_TYPE, parent, false), callback)

    /**
     * Payloads are not read, so even a partial change redoes the row's orientation-dependent
     * columns.
     */
    override fun onBindViewHolder(item: FootballStatsItem, holder: FootballStatsItemHolder, payloads: MutableList<Any>) {
        holder.bind(item)
    }

    companion object {
        @JvmField
        val VIEW_TYPE = R.layout.football_item_player_stats
    }
}
