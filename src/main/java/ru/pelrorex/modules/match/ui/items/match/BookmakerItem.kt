/*
 * Holds the data for one bookmaker list row: name, logo, links, the three odds as text, the isTop
 * triple and whether a draw applies.
 */
package ru.pelrorex.modules.match.ui.items.match

import kotlin.Triple

import ru.pelrorex.modules.core.ui.items.Item

class BookmakerItem(
    id: Long,
    val name: String,
    val bookmakerLogo: String,
    val url: String,
    val buttonUrl: String,
    val broadcastUrl: String,
    val homeTeamCoef: String,
    val drawCoef: String,
    val guestteamCoef: String,
    val isTop: Triple<Boolean, Boolean, Boolean>,
    val hasDraw: Boolean
) : Item(id)
