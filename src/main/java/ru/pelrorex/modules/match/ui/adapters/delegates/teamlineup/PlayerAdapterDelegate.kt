/*
 * Sends team line-up player rows to PlayerViewHolder. Items whose viewType equals the player
 * layout id are claimed, each new holder gets the one shared callback, and binding hands the item
 * to holder.bind.
 */
package ru.pelrorex.modules.match.ui.adapters.delegates.teamlineup

import android.view.ViewGroup

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate

import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.match.R
import ru.pelrorex.modules.match.ui.adapters.holders.teamlineup.PlayerViewHolder
import ru.pelrorex.modules.match.ui.items.teamlineup.TeamLineUpPlayerItem

class PlayerAdapterDelegate(
    private val callback: PlayerViewHolder.Callback) : AbsListItemAdapterDelegate<TeamLineUpPlayerItem, Item, PlayerViewHolder>() {
    /**
     * Only viewType is checked, and the library casts the item to TeamLineUpPlayerItem before
     * binding, so no other class may report this layout id.
     */
    override fun isForViewType(item: Item, items: List<Item>, position: Int): Boolean {
        return item.viewType == VIEW_TYPE
    }

    override fun onCreateViewHolder(parent: ViewGroup): PlayerViewHolder {
        return PlayerViewHolder(parent, callback)
    }

    /**
     * Payloads are not used, so every bind is a full rebind of the row.
     */
    override fun onBindViewHolder(item: TeamLineUpPlayerItem, holder: PlayerViewHolder, payloads: MutableList<Any>) {
        holder.bind(item)
    }

    companion object {
        val VIEW_TYPE = R.layout.item_team_lineup_player
    }
}
