/*
 * Draws the headings of a tournament table. The layout is picked from the sport id given at
 * construction, so one delegate instance always uses one layout. Items are claimed by their class
 * rather than by viewType, because their layout is not fixed. The holder shows the heading's name
 * and hides the name view when the name is empty.
 */
package ru.pelrorex.modules.match.ui.adapters.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate

import ru.pelrorex.modules.core.categories.Categories
import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.match.R
import ru.pelrorex.modules.match.ui.items.tournament.table.TournamentTableHeaderItem

/**
 * The headings of a tournament table, in the columns of the table's sport; a group's or a
 * conference's heading shows its name.
 */
class TournamentTableHeaderAdapterDelegate(
        private val sportId: Long
) : AbsListItemAdapterDelegate<TournamentTableHeaderItem, Item, TournamentTableHeaderAdapterDelegate.ViewHolder>() {

    /**
     * Matching by class is needed here: these items cannot report a single layout id, since three
     * header layouts exist.
     */
    override fun isForViewType(item: Item, items: List<Item>, position: Int): Boolean =
            item is TournamentTableHeaderItem

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        // Chosen per holder creation, but sportId never changes, so every holder of this delegate
        // gets the same layout. For example, a hockey id gives the hockey headings, and any id
        // that is neither hockey nor basketball falls back to football.
        val layout = when (sportId) {
            Categories.HOCKEY.id -> VIEW_TYPE_HOCKEY
            Categories.BASKETBALL.id -> VIEW_TYPE_BASKETBALL
            else -> VIEW_TYPE_FOOTBALL
        }
        return ViewHolder(LayoutInflater.from(parent.context).inflate(layout, parent, false))
    }

    override fun onBindViewHolder(item: TournamentTableHeaderItem, holder: ViewHolder, payloads: MutableList<Any>) {
        holder.bind(item)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val name: TextView? = itemView.findViewById(R.id.section_name)

        fun bind(item: TournamentTableHeaderItem) {
            name?.text = item.name
            // An empty name hides the view so it takes no space. Both states are set on every bind
            // because holders are reused, and name must not be null.
            name?.visibility = if (item.name.isEmpty()) View.GONE else View.VISIBLE
        }
    }

    companion object {
        @JvmField
        val VIEW_TYPE_FOOTBALL = R.layout.item_tournament_table_header_football
        @JvmField
        val VIEW_TYPE_HOCKEY = R.layout.item_tournament_table_header_hockey
        @JvmField
        val VIEW_TYPE_BASKETBALL = R.layout.item_tournament_table_header_basketball
    }
}
