/*
 * Carries one ready piece of text, which may be styled since it is a CharSequence, and always uses
 * TournamentTableFooterAdapterDelegate's view type.
 */
package ru.pelrorex.modules.match.ui.items.tournament.table

import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.match.ui.adapters.delegates.TournamentTableFooterAdapterDelegate

/**
 * The footer of a tournament table: what its columns mean.
 */
class TournamentTableFooterItem(val text: CharSequence) : Item() {
    override fun getViewType() = TournamentTableFooterAdapterDelegate.VIEW_TYPE
}
