/*
 * A list item for a divider row, whose view type is the one that DividerAdapterDelegate defines.
 */
package ru.pelrorex.modules.core.ui.items

import ru.pelrorex.modules.core.ui.adapters.delegates.DividerAdapterDelegate

class DividerItem : Item() {

    companion object {
        val VIEW_TYPE = DividerAdapterDelegate.VIEW_TYPE
    }

    override fun getViewType() = VIEW_TYPE
}
