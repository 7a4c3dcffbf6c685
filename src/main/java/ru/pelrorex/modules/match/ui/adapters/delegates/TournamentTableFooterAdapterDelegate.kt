/*
 * Draws the footer row of a tournament table from the item's ready text. An item is claimed when
 * its viewType equals item_tournament_table_footer, and the holder looks up its TextView once,
 * then sets its text on each bind.
 */
package ru.pelrorex.modules.match.ui.adapters.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate

import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.match.R
import ru.pelrorex.modules.match.ui.items.tournament.table.TournamentTableFooterItem

/**
 * The footer of a tournament table: what its columns mean.
 */
class TournamentTableFooterAdapterDelegate : AbsListItemAdapterDelegate<TournamentTableFooterItem, Item, TournamentTableFooterAdapterDelegate.ViewHolder>() {

    override fun isForViewType(item: Item, items: List<Item>, position: Int): Boolean =
            item.viewType == VIEW_TYPE

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder =
            ViewHolder(LayoutInflater.from(parent.context).inflate(VIEW_TYPE, parent, false))

    override fun onBindViewHolder(item: TournamentTableFooterItem, holder: ViewHolder, payloads: MutableList<Any>) {
        holder.bind(item)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Nullable, so a layout without R.id.footer_text still works, and bind then does nothing.
         */
        private val text: TextView? = itemView.findViewById(R.id.footer_text)

        fun bind(item: TournamentTableFooterItem) {
            // The text is used as it is, with no resource lookup or HTML parsing, and it replaces
            // whatever a reused holder showed before.
            text?.text = item.text
        }
    }

    companion object {
        @JvmField
        val VIEW_TYPE = R.layout.item_tournament_table_footer
    }
}
