/*
 * Builds analytics event names from a base name per constant; a resolved bookmaker adds "/" and
 * its analyticsName, otherwise the base name is used alone.
 */
package ru.pelrorex.modules.match.analytics

import ru.pelrorex.modules.core.bookmakers.Bookmaker

enum class BookmakerEvent(
        private val event: String
) {
    WIN             ("win_button"),
    COEFFS          ("coeffs"),
    COEFFS_LINE     ("coeffs_line"),
    WATCH_AND_BET   ("watch_bet"),
    MATCH_OF_DAY    ("match_of_the_day"),
    BET_OF_DAY      ("daybet");

    fun getEventNameForBookmakerId(bookmakerId: Int?): String {
        // A null id skips the lookup and yields the bare event name.
        return getEventName(bookmakerId?.toInt()?.let { Bookmaker.getById(it) })
    }

    fun getEventName(bookmaker: Bookmaker?): String {
        return bookmaker?.let { "$event/${it.analyticsName}" } ?: event
    }
}
