/*
 * Lets a list of Items show a player's row of tournament stats. An item is claimed when its
 * viewType equals item_tournament_stats_player, and each holder receives the shared callback and
 * FlagHelper at creation, so binding needs only the item.
 */
package ru.pelrorex.modules.match.ui.adapters.delegates

import android.view.LayoutInflater
import android.view.ViewGroup

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate

import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.core.util.FlagHelper
import ru.pelrorex.modules.match.R
import ru.pelrorex.modules.match.ui.adapters.holders.tournamentstats.TournamentStatsPlayerHolder
import ru.pelrorex.modules.match.ui.items.tournament.TournamentStatsPlayerItem

/**
 * A player's row of a tournament's stats.
 */
class TournamentStatsPlayerAdapterDelegate(
        private val callback: TournamentStatsPlayerHolder.Callback,
        private val flagHelper: FlagHelper
) : AbsListItemAdapterDelegate<TournamentStatsPlayerItem, Item, TournamentStatsPlayerHolder>() {

    /**
     * The layout id is the view type, so a TournamentStatsPlayerItem must report this id to be
     * drawn here.
     */
    override fun isForViewType(item: Item, items: List<Item>, position: Int): Boolean =
            item.viewType == VIEW_TYPE

    /**
     * The same callback and FlagHelper instances go to every holder this delegate creates.
     */
    override fun onCreateViewHolder(parent: ViewGroup): TournamentStatsPlayerHolder =
            TournamentStatsPlayerHolder(LayoutInflater.from(parent.context).inflate(VIEW_TYPE, parent, false), callback, flagHelper)

    override fun onBindViewHolder(item: TournamentStatsPlayerItem, holder: TournamentStatsPlayerHolder, payloads: MutableList<Any>) {
        // Payloads are ignored, so every bind redraws the whole row.
        holder.bind(item)
    }

    companion object {
        @JvmField
        val VIEW_TYPE = R.layout.item_tournament_stats_player
    }
}
