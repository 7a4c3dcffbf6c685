/*
 * Describes a legend row as string resource ids and ties it to PlayerLegendItemAdapterDelegate's
 * view type, so the adapter always draws it with that delegate.
 */
package ru.pelrorex.modules.match.ui.items.player

import androidx.annotation.StringRes

import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.match.ui.adapters.delegates.player.PlayerLegendItemAdapterDelegate

/**
 * The legend under a player's table: a short text and, where the wide table shows more columns,
 * a full one (0 when there is none).
 */
class PlayerLegendItem(
        @StringRes val textRes: Int,
        @StringRes val fullTextRes: Int = 0
) : Item() {
    override fun getViewType() = PlayerLegendItemAdapterDelegate.VIEW_TYPE
}
