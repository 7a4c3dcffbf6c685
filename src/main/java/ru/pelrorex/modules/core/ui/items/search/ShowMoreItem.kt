package ru.pelrorex.modules.core.ui.items.search

import ru.pelrorex.modules.core.ui.adapters.delegates.search.ShowMoreAdapterDelegate
import ru.pelrorex.modules.core.ui.items.Item

/**
 * The "show more" row of a results block: how many more results it loads and whether they load.
 */
class ShowMoreItem(val docTypeId: Int, var loadingMore: Boolean = false, val count: Int = 0) : Item() {

    override fun getViewType() = ShowMoreAdapterDelegate.VIEW_TYPE
}
