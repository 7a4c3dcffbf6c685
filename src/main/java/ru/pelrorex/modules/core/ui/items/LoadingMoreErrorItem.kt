/*
 * A list item for an error row shown when loading more fails.
 */
package ru.pelrorex.modules.core.ui.items

import ru.pelrorex.modules.core.ui.adapters.delegates.LoadingMoreErrorAdapterDelegate

class LoadingMoreErrorItem : Item() {

    override fun getViewType() = LoadingMoreErrorAdapterDelegate.VIEW_TYPE

}
