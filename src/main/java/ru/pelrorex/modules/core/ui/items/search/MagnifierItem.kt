/*
 * Stateless item for the picture row of an empty search.
 */
package ru.pelrorex.modules.core.ui.items.search

import ru.pelrorex.modules.core.ui.adapters.delegates.search.MagnifierAdapterDelegate
import ru.pelrorex.modules.core.ui.items.Item

/**
 * The magnifier picture over the message that nothing was found.
 */
class MagnifierItem : Item() {

    override fun getViewType() = MagnifierAdapterDelegate.VIEW_TYPE
}
