/*
 * Parcelable row wrapping one OurApps.App, so it can travel inside an AppGroupItem or on its own.
 */
package ru.pelrorex.modules.core.ui.items.apps

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.pelrorex.modules.core.R
import ru.pelrorex.modules.core.api.model.apps.OurApps
import ru.pelrorex.modules.core.ui.items.Item

/**
 * A row of the "our apps" list: one app.
 */
@Parcelize
class AppItem(val app: OurApps.App) : Item(), Parcelable {

    /**
     * The layout id serves as the view type.
     */
    override fun getViewType(): Int = VIEW_TYPE

    companion object {
        @JvmField
        val VIEW_TYPE = R.layout.item_app
    }
}
