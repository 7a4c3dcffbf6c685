/*
 * A list item for a loading row that carries a sportId, which defaults to 0.
 */
package ru.pelrorex.modules.core.ui.items

import ru.pelrorex.modules.core.ui.adapters.delegates.search.LoadingAdapterDelegate

class LoadingItem(val sportId: Long = 0) : Item() {

    override fun getViewType() = LoadingAdapterDelegate.VIEW_TYPE
}
