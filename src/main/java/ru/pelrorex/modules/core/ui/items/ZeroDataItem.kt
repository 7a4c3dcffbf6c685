/*
 * Item for an empty list state. Its three resource ids default to 0, so callers set only the parts
 * they need.
 */
package ru.pelrorex.modules.core.ui.items

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import ru.pelrorex.modules.core.ui.adapters.delegates.search.ZeroDataAdapterDelegate

/**
 * A row telling that a list has nothing to show: a picture, an action and a message, each a
 * resource id or 0 for none.
 */
class ZeroDataItem(
    @DrawableRes val image: Int = 0,
    @StringRes val action: Int = 0,
    @StringRes val message: Int = 0
) : Item() {

    /**
     * The view type comes from ZeroDataAdapterDelegate, which ZeroDataViewHolder works with.
     */
    override fun getViewType() = ZeroDataAdapterDelegate.VIEW_TYPE
}
