/*
 * Adds the squad list's group title rows to a delegate-based RecyclerView adapter: a matching item
 * gets a holder that looks up its title view once, and each bind copies the item's name into it.
 */
package ru.pelrorex.modules.match.ui.adapters.delegates.teamlineup

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate

import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.match.R
import ru.pelrorex.modules.match.ui.items.teamlineup.TeamLineUpSectionItem

/**
 * The title of a group of a team's squad (goalkeepers, defenders, coaches...).
 */
class SectionAdapterDelegate : AbsListItemAdapterDelegate<TeamLineUpSectionItem, Item, SectionAdapterDelegate.ViewHolder>() {

    /**
     * The item is cast to TeamLineUpSectionItem when bound, so only that class may report this
     * layout as its viewType.
     */
    override fun isForViewType(item: Item, items: List<Item>, position: Int): Boolean =
            item.viewType == VIEW_TYPE

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder =
            ViewHolder(LayoutInflater.from(parent.context).inflate(VIEW_TYPE, parent, false))

    /**
     * Only the text changes; the rest of the row stays as the layout defines it, and payloads are
     * ignored.
     */
    override fun onBindViewHolder(item: TeamLineUpSectionItem, holder: ViewHolder, payloads: MutableList<Any>) {
        holder.name.text = item.name
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Looked up once per holder; the !! throws at creation if the layout lacks section_name,
         * instead of on a later bind.
         */
        val name: TextView = itemView.findViewById(R.id.section_name)!!
    }

    companion object {
        /**
         * The layout id serves both as the view type and as the layout to inflate.
         */
        val VIEW_TYPE = R.layout.item_team_lineup_section
    }
}
