/*
 * Wraps a Match with the view type it was made for, and takes its id from the match. isMatchItem
 * and isHeadItem let callers test the two list kinds without comparing layout ids.
 */
package ru.pelrorex.modules.match.legacy.ui.items

import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.match.R
import ru.pelrorex.modules.match.legacy.api.model.Match

/**
 * A match of the match centre's lists (or of the index page's match block); the view type says
 * how it shows: a match row of a tournament, a followed match at the head of the list, the match of
 * the day with its odds, or a card of the index page.
 */
class MatchItem(private val type: Int, val match: Match) : Item(match.id) {

    val isMatchItem: Boolean
        get() = type == VIEW_TYPE_MATCH

    val isHeadItem: Boolean
        get() = type == VIEW_TYPE_HEAD

    /** The subscribe star plays its animation on the next bind. */
    var animateStar: Boolean = false

    override fun getViewType(): Int = type

    companion object {
        /**
         * JvmField exposes each constant to Java as a plain static field.
         */
        @JvmField
        val VIEW_TYPE_MATCH = R.layout.item_games_match
        @JvmField
        val VIEW_TYPE_HEAD = R.layout.item_games_head
        @JvmField
        val VIEW_TYPE_MATCH_BETTING = R.layout.item_games_match_betting
        @JvmField
        val VIEW_TYPE_INDEX_PAGE_MATCH = R.layout.item_match_index_page
    }
}
