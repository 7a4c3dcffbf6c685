package ru.pelrorex.modules.match.ui.items.player.career

import ru.pelrorex.modules.core.ui.items.Item

/**
 * The two lines about a player above his career: flags and role, then age, height and weight.
 */
class PlayerInfoItem(
        val firstLine: CharSequence,
        val secondLine: CharSequence
) : Item()
