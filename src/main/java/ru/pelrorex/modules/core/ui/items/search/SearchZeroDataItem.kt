/*
 * Item for an empty search, with a title resource and an optional description resource, which
 * SearchZeroDataHolder hides when it is 0.
 */
package ru.pelrorex.modules.core.ui.items.search

import androidx.annotation.StringRes
import ru.pelrorex.modules.core.ui.adapters.delegates.search.SearchZeroDataAdapterDelegate
import ru.pelrorex.modules.core.ui.items.Item

/**
 * A title and an optional description (0 for none) shown when the search has nothing to list.
 */
class SearchZeroDataItem(@StringRes val name: Int, @StringRes val description: Int = 0) : Item() {

    /**
     * View type of the delegate that draws this row.
     */
    override fun getViewType() = SearchZeroDataAdapterDelegate.VIEW_TYPE
}
