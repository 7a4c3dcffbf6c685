/*
 * This is an adapter row whose view type is its layout id. avatar is nullable, so whatever binds
 * this row must cope with having no avatar.
 */
package ru.pelrorex.modules.statuses.ui.items

import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.statuses.R

/**
 * First row of a statuses list that invites the user to write a status, with the user's avatar.
 */
class AddStatusItem(val avatar: String?) : Item() {

    override fun getViewType() = VIEW_TYPE

    companion object {
        /**
         * The layout resource id doubles as the adapter view type.
         */
        val VIEW_TYPE = R.layout.add_status_view
    }
}
