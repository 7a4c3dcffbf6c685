/*
 * Sends team line-up trainer rows to TrainerViewHolder. Items whose viewType equals the trainer
 * layout id are claimed, each new holder gets the one shared callback, and binding hands the item
 * to holder.bind.
 */
package ru.pelrorex.modules.match.ui.adapters.delegates.teamlineup

import android.view.ViewGroup

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate

import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.match.R
import ru.pelrorex.modules.match.ui.adapters.holders.teamlineup.TrainerViewHolder
import ru.pelrorex.modules.match.ui.items.teamlineup.TeamLineUpTrainerItem

class TrainerAdapterDelegate(
    private val callback: TrainerViewHolder.Callback) : AbsListItemAdapterDelegate<TeamLineUpTrainerItem, Item, TrainerViewHolder>() {
    /**
     * Only viewType is checked, and the library casts the item to TeamLineUpTrainerItem before
     * binding, so no other class may report this layout id.
     */
    override fun isForViewType(item: Item, items: List<Item>, position: Int): Boolean {
        return item.viewType == VIEW_TYPE
    }

    override fun onCreateViewHolder(parent: ViewGroup): TrainerViewHolder {
        return TrainerViewHolder(parent, callback)
    }

    /**
     * Payloads are not used, so every bind is a full rebind of the row.
     */
    override fun onBindViewHolder(item: TeamLineUpTrainerItem, holder: TrainerViewHolder, payloads: MutableList<Any>) {
        holder.bind(item)
    }

    companion object {
        val VIEW_TYPE = R.layout.item_team_lineup_trainer
    }
}
