/*
 * List item carrying only a principles URL, using the base getViewType.
 */
package ru.pelrorex.modules.bookmaker.bonus.ui.items

import ru.pelrorex.modules.core.ui.items.Item

class BookmakerFooterItem(
        val principlesUrl: String
) : Item()
