/*
 * Row with no fields whose view type is the separator layout id, which makes
 * TournamentTableSectionAdapterDelegate the one that draws it.
 */
package ru.pelrorex.modules.common.ui.items

import ru.pelrorex.modules.common.ui.adapters.delegates.TournamentTableSectionAdapterDelegate
import ru.pelrorex.modules.core.ui.items.Item

/**
 * Separator row that follows the top three of a standings list.
 */
class TournamentTableSectionItem : Item() {
    override fun getViewType(): Int {
        return TournamentTableSectionAdapterDelegate.VIEW_TYPE
    }
}
