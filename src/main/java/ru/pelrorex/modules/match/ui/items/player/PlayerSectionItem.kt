/*
 * Carries one row of a player's table; getViewType returns the caller's viewType unchanged, so
 * rows of this one class can use different layouts.
 */
package ru.pelrorex.modules.match.ui.items.player

import ru.pelrorex.modules.core.ui.items.Item

/**
 * A heading or a total row of a player's stats or career table: its cells and its colours (the
 * background and the text, as colour values); the view type picks the sport's layout.
 */
class PlayerSectionItem(
        private val viewType: Int,
        val backgroundResId: Int,
        val textResId: Int,
        val stats: List<String>
) : Item() {
    override fun getViewType() = viewType
}
