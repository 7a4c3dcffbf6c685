/*
 * Adapter delegate for standings headings. It matches TournamentTableHeaderItem and inflates the
 * header binding. On bind it writes the item title into the first label and leaves the rest of the
 * layout as inflated.
 */
package ru.pelrorex.modules.common.ui.adapters.delegates

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate

import ru.pelrorex.modules.auto_biathlon.R
import ru.pelrorex.modules.auto_biathlon.databinding.ItemTournamentTableHeaderBinding
import ru.pelrorex.modules.common.ui.items.TournamentTableHeaderItem
import ru.pelrorex.modules.core.ui.items.Item

/**
 * Column heading of the standings: its title goes to the first label.
 */
class HeaderAdapterDelegate :
    AbsListItemAdapterDelegate<TournamentTableHeaderItem, Item, HeaderAdapterDelegate.ViewHolder>() {

    override fun isForViewType(item: Item, items: MutableList<Item>, position: Int): Boolean =
        item is TournamentTableHeaderItem

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder =
        ViewHolder(ItemTournamentTableHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    /**
     * Payloads are ignored, so any change, partial or full, rewrites the title.
     */
    override fun onBindViewHolder(item: TournamentTableHeaderItem, holder: ViewHolder, payloads: MutableList<Any>) {
        holder.binding.label1.text = item.title
    }

    /**
     * The binding is public so that onBindViewHolder can set the label directly, without a bind
     * method on the holder.
     */
    class ViewHolder(val binding: ItemTournamentTableHeaderBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        val VIEW_TYPE = R.layout.item_tournament_table_header
    }
}
