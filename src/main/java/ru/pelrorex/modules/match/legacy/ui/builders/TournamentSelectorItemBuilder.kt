/*
 * Turns seasons and tournaments into Selector.Item arrays for spinners. The array and list
 * overloads of build forward to the vararg version. The tournament overload can put a leading
 * "all" item, made by buildAllTournamentsItem, in front of the others.
 */
package ru.pelrorex.modules.match.legacy.ui.builders

import android.content.res.Resources

import ru.pelrorex.modules.core.ui.view.assist.Selector
import ru.pelrorex.modules.match.R
import ru.pelrorex.modules.match.api.model.BaseSeason
import ru.pelrorex.modules.match.legacy.api.model.BaseTournament

/**
 * Selector items for the season and tournament spinners. Each item keeps its season or tournament
 * as its data, in the order given.
 */
object TournamentSelectorItemBuilder {

    @JvmStatic
    fun build(vararg seasons: BaseSeason): Array<Selector.Item> =
            seasons.map { Selector.Item(it.id.toLong(), it.name, it) }.toTypedArray()

    /**
     * JvmName prevents a JVM signature clash with the vararg overload, which also compiles to an
     * array parameter; Java callers see this one as buildArray.
     */
    @JvmStatic
    @JvmName("buildArray")
    fun build(seasons: Array<out BaseSeason>): Array<Selector.Item> = build(*seasons)

    @JvmStatic
    fun build(seasons: List<BaseSeason>): Array<Selector.Item> = build(*seasons.toTypedArray())

    /** The tournaments, after the "all tournaments" item when one is given. */
    @JvmStatic
    fun build(tournaments: Array<out BaseTournament>, allItem: Selector.Item?): Array<Selector.Item> {
        // The capacity reserves one slot for the optional "all" item, so the list never grows
        // while it is filled.
        val items = ArrayList<Selector.Item>(tournaments.size + 1)
        allItem?.let { items.add(it) }
        tournaments.mapTo(items) { Selector.Item(it.id, it.name, it) }
        return items.toTypedArray()
    }

    /**
     * The "all" item uses id 0, so a tournament whose id is also 0 cannot be told apart from it by
     * id alone.
     */
    @JvmStatic
    fun buildAllTournamentsItem(resources: Resources): Selector.Item =
            Selector.Item(0L, resources.getString(R.string.all_tournaments))
}
