/*
 * Heading row whose view type is the header layout id, so HeaderAdapterDelegate picks it up; the
 * title defaults to an empty string.
 */
package ru.pelrorex.modules.common.ui.items

import ru.pelrorex.modules.common.ui.adapters.delegates.HeaderAdapterDelegate
import ru.pelrorex.modules.core.ui.items.Item

/**
 * Column heading of a standings list (teams, pilots or sportsmen).
 */
class TournamentTableHeaderItem(val title: String = "") : Item() {
    override fun getViewType(): Int {
        return HeaderAdapterDelegate.VIEW_TYPE
    }
}
