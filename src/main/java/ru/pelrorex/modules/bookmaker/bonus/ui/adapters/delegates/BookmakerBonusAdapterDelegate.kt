/*
 * Creates and binds rows for BookmakerBonusItem: the manager picks this delegate through
 * isForViewType, each new holder gets a freshly inflated binding plus the shared callback, and
 * each bind hands the item to the holder.
 */
package ru.pelrorex.modules.bookmaker.bonus.ui.adapters.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import ru.pelrorex.modules.bookmaker.bonus.R
import ru.pelrorex.modules.bookmaker.bonus.databinding.ItemBookmakerBonusBinding
import ru.pelrorex.modules.bookmaker.bonus.ui.adapters.holders.BookmakerBonusViewHolder
import ru.pelrorex.modules.bookmaker.bonus.ui.items.BookmakerBonusItem
import ru.pelrorex.modules.core.ui.items.Item

class BookmakerBonusAdapterDelegate constructor(
    private val callback: BookmakerBonusViewHolder.Callback
) : AbsListItemAdapterDelegate<BookmakerBonusItem, Item, BookmakerBonusViewHolder>() {

    /**
     * Inflates with attachToRoot false, because RecyclerView attaches the row itself while parent
     * still supplies the layout params.
     */
    override fun onCreateViewHolder(parent: ViewGroup): BookmakerBonusViewHolder {
        return BookmakerBonusViewHolder(
            ItemBookmakerBonusBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            callback
        )
    }

    /**
     * Payloads are ignored, so partial updates redraw the whole row through bind.
     */
    override fun onBindViewHolder(
        item: BookmakerBonusItem,
        holder: BookmakerBonusViewHolder,
        payloads: MutableList<Any>
    ) {
        holder.bind(item)
    }

    /**
     * Matches by viewType rather than by class, so any Item carrying this id is claimed and then
     * cast to BookmakerBonusItem by the base class before bind.
     */
    override fun isForViewType(item: Item, items: MutableList<Item>, position: Int): Boolean {
        return item.viewType == VIEW_TYPE
    }

    companion object {
        val VIEW_TYPE = R.layout.item_bookmaker_bonus
    }
}
