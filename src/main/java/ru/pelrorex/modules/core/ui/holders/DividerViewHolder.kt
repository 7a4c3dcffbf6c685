package ru.pelrorex.modules.core.ui.holders

import android.view.View

import ru.pelrorex.modules.core.ui.items.DividerItem

/**
 * Holds divider rows, which take no data, so binding does nothing.
 */
class DividerViewHolder(itemView: View) : BaseItemHolder<DividerItem>(itemView) {
    override fun bindData(item: DividerItem) = Unit
}
