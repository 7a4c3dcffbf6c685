/*
 * getViewType returns the caller's headerType unchanged, and name defaults to an empty string for
 * a table without groups.
 */
package ru.pelrorex.modules.match.ui.items.tournament.table

import ru.pelrorex.modules.core.ui.items.Item

/**
 * The heading of a tournament table (or of one of its groups or conferences, with its name); the
 * view type picks the sport's columns.
 */
class TournamentTableHeaderItem(
        private val headerType: Int,
        val name: String = ""
) : Item() {
    override fun getViewType() = headerType
}
