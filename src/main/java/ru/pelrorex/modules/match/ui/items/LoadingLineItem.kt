/*
 * Carries only a visibility flag for a progress line row.
 */
package ru.pelrorex.modules.match.ui.items

import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.match.ui.adapters.delegates.LoadingLineAdapterDelegate

/**
 * The thin progress line above a list that reloads in place; shown while visible is set.
 */
class LoadingLineItem(val visible: Boolean) : Item() {
    /**
     * The view type comes from LoadingLineAdapterDelegate.
     */
    override fun getViewType() = LoadingLineAdapterDelegate.VIEW_TYPE
}
