/*
 * Parcelable row for a group of apps: the group together with the app items it holds. This lets
 * the whole group go into an extra.
 */
package ru.pelrorex.modules.core.ui.items.apps

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.pelrorex.modules.core.R
import ru.pelrorex.modules.core.api.model.apps.OurApps
import ru.pelrorex.modules.core.ui.items.Item

/**
 * A row of the "our apps" list that opens a group of apps on a screen of its own (it travels there
 * as an extra).
 */
@Parcelize
class AppGroupItem(val appGroup: OurApps.Group, val appItems: List<AppItem>) : Item(), Parcelable {

    /**
     * All group rows share the layout id as their view type.
     */
    override fun getViewType(): Int = VIEW_TYPE

    companion object {
        @JvmField
        val VIEW_TYPE = R.layout.item_app_group
    }
}
