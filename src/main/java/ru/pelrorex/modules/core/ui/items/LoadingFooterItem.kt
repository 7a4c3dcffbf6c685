/*
 * A list item for a loading footer row, rendered under LoadingFooterAdapterDelegate's view type.
 */
package ru.pelrorex.modules.core.ui.items

import ru.pelrorex.modules.core.ui.adapters.delegates.LoadingFooterAdapterDelegate

class LoadingFooterItem : Item() {

    override fun getViewType() = LoadingFooterAdapterDelegate.VIEW_TYPE
}
