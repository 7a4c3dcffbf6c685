/*
 * Adapter delegate for standings rows of both kinds, teams and sportsmen, since both arrive as
 * TournamentTablePlayerItem. It inflates the player layout and builds each
 * TournamentTablePlayerViewHolder with the one callback given at construction. All drawing is left
 * to the holder's bind.
 */
package ru.pelrorex.modules.common.ui.adapters.delegates

import android.view.LayoutInflater
import android.view.ViewGroup

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate

import ru.pelrorex.modules.auto_biathlon.R
import ru.pelrorex.modules.auto_biathlon.databinding.ItemTournamentTablePlayerBinding
import ru.pelrorex.modules.common.ui.adapters.holders.TournamentTablePlayerViewHolder
import ru.pelrorex.modules.common.ui.items.TournamentTablePlayerItem
import ru.pelrorex.modules.core.ui.items.Item

class TournamentTablePlayerAdapterDelegate(
    private val callback: TournamentTablePlayerViewHolder.Callback
) : AbsListItemAdapterDelegate<TournamentTablePlayerItem, Item, TournamentTablePlayerViewHolder>() {

    override fun isForViewType(item: Item, items: MutableList<Item>, position: Int): Boolean =
        item is TournamentTablePlayerItem

    override fun onCreateViewHolder(parent: ViewGroup): TournamentTablePlayerViewHolder {
        val binding = ItemTournamentTablePlayerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TournamentTablePlayerViewHolder(binding, callback)
    }

    /**
     * Payloads are not used, so every bind redraws the whole row through holder.bind.
     */
    override fun onBindViewHolder(item: TournamentTablePlayerItem, holder: TournamentTablePlayerViewHolder, payloads: MutableList<Any>) {
        holder.bind(item)
    }

    companion object {
        /**
         * The layout id serves as the view type shared with the matching item.
         */
        val VIEW_TYPE = R.layout.item_tournament_table_player
    }
}
