/*
 * A holder for rows that show no item data at all.
 */
package ru.pelrorex.modules.core.ui.holders

import android.view.View
import ru.pelrorex.modules.core.ui.items.Item

/**
 * An item row with nothing to bind: its look comes from its layout alone.
 */
class SimpleItemViewHolder(itemView: View) : BaseItemHolder<Item>(itemView) {

    /**
     * Does nothing: nothing in the row depends on the item.
     */
    override fun bindData(item: Item) = Unit
}
