/*
 * Each kind pairs the API's numeric type id with a string resource. getTypeLiteral resolves that
 * resource through the given Context, so the text follows that Context's configuration.
 */
package ru.pelrorex.modules.match.legacy.entities

import android.content.Context

import ru.pelrorex.modules.match.R

/**
 * Kinds of tournaments a player's career is split by: national championships, international club
 * tournaments and national-team tournaments.
 */
enum class TournamentTypes(val id: Long, private val nameResId: Int) {
    /**
     * getTypes compares against these exact ids: getTypes(sport, [6, 3, 1]) gives COUNTRIES then
     * NATIONAL, and 3 matches nothing and is dropped.
     */
    NATIONAL(1, R.string.national),
    INTERNATIONAL(5, R.string.international),
    COUNTRIES(6, R.string.tournament_countries);

    fun getTypeLiteral(context: Context): String = context.getString(nameResId)

    companion object {

        /** The kinds among the given ids, in the given order; unknown ids are skipped. */
        @JvmStatic
        fun getTypes(sportId: Long, ids: List<Int>): List<TournamentTypes> =
                ids.mapNotNull { id -> values().firstOrNull { it.id == id.toLong() } }
    }
}
