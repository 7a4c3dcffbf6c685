/*
 * Carries four string resource ids for the stats table's column titles, and takes its view type
 * from HeaderItemAdapterDelegate.
 */
package ru.pelrorex.modules.match.ui.items

import androidx.annotation.StringRes

import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.match.ui.adapters.delegates.HeaderItemAdapterDelegate

/**
 * The heading of a tournament's stats table: the names of its four number columns (0 leaves a
 * column blank).
 */
class HeaderItem(
        @StringRes val column0Text: Int,
        @StringRes val column1Text: Int,
        @StringRes val column2Text: Int,
        @StringRes val column3Text: Int
) : Item() {
    override fun getViewType() = HeaderItemAdapterDelegate.VIEW_TYPE
}
