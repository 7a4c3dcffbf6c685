/*
 * Keeps an ordered list of feed rows (an optional banner, a match of the day, head matches with a
 * divider, and tournaments with their match children) and pushes each new list to GamesAdapter.
 * Changes made through modifyItems edit a copy and then hand the whole list to the adapter, so
 * items is replaced rather than mutated in place. matchOfDay and headerDivider record which fixed
 * rows exist, and topIndex reads them to decide where head matches go. Expanding and collapsing
 * assume that an ExpandableItem's children sit directly below it in the list.
 */
package ru.pelrorex.modules.match.ui.adapters

import android.content.Context
import androidx.core.util.Pair
import ru.pelrorex.modules.core.ads.DfpBannerItem
import ru.pelrorex.modules.core.config.app.ApplicationConfig
import ru.pelrorex.modules.core.ui.items.DividerItem
import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.match.legacy.api.model.Match
import ru.pelrorex.modules.match.legacy.ui.items.MatchItem
import ru.pelrorex.modules.match.legacy.ui.items.center.ExpandableItem
import ru.pelrorex.modules.match.legacy.ui.items.center.MatchOfDayItem
import ru.pelrorex.modules.match.legacy.ui.items.center.TournamentItem

open class GamesAdapterController(
    protected var context: Context?,
    protected val adapter: GamesAdapter,
    protected val appConfig: ApplicationConfig?) {

    /**
     * Divider shown above the head matches; it is non-null exactly while checkHeadDivider has
     * placed one, and topIndex reads it.
     */
    private var headerDivider: DividerItem? = null

    /**
     * Set by addMatchOfDay and counted by topIndex, so head rows land below it.
     */
    private var matchOfDay: MatchOfDayItem? = null

    /**
     * Read-only snapshot that modifyItems or removeAllItems replace as a whole.
     */
    var items: List<Item> = listOf()
        private set

    fun addItem(position: Int, item: Item) {
        modifyItems { it.add(position, item) }
    }

    fun addToTop(item: Item) {
        addToTop(listOf(item))
    }

    fun addToTop(items: List<Item>) {
        modifyItems { it.addAll(topIndex, items) }
    }

    fun addToBottom(items: List<Item>) {
        modifyItems { it.addAll(items) }
    }

    fun addMatchOfDay(match: MatchOfDayItem) {
        // The match of the day goes right under a leading banner if there is one, otherwise at the
        // very top, and it is expanded at once so its children follow it.
        val index = if (items.getOrNull(0) is DfpBannerItem) 1 else 0
        matchOfDay = match
        addItem(index, match)
        expand(match, index)
    }

    fun addTournaments(items: List<TournamentItem>) {
        addToBottom(items)
    }

    fun getItem(position: Int): Item {
        return items[position]
    }

    /**
     * Returns the position and match of the first regular match row with this id, or null if there
     * is none; head rows with the same id are skipped.
     */
    open fun findMatchItem(matchId: Long): Pair<Int, Match>? {
        items.forEachIndexed { i, item ->
            if (item is MatchItem && item.isMatchItem && item.match.id == matchId) {
                return Pair(i, item.match)
            }
        }
        return null
    }

    /**
     * Keeps the divider in step with head rows: it adds one when head rows exist and none is
     * recorded, and removes every DividerItem when no head rows remain. Because the divider is
     * inserted at topIndex while headerDivider is still null, it lands above the head rows already
     * placed there; for example, with no banner or match of the day, head rows at 0 and 1 shift to
     * 1 and 2 and the divider takes 0.
     */
    private fun checkHeadDivider() {
        val hasHead = items.any { it is MatchItem && it.isHeadItem }
        val hasDivider = headerDivider != null
        if (hasHead && !hasDivider) {
            val item = DividerItem()
            addToTop(item)
            headerDivider = item
        }
        if (!hasHead && hasDivider) {
            modifyItems { it.removeIf { it is DividerItem } }
            headerDivider = null
        }
    }

    fun setHeadMatches(matches: List<Match>) {
        // New head rows are inserted at topIndex, above any head rows already present, in the
        // order given.
        addToTop(toItems(MatchItem.VIEW_TYPE_HEAD, matches).toMutableList())
        checkHeadDivider()
    }

    fun addHeadMatch(match: Match) {
        addToTop(listOf(MatchItem(MatchItem.VIEW_TYPE_HEAD, match)))
        checkHeadDivider()
    }

    fun removeHeadItem(matchId: Long) {
        // Removes every head row for this id; a regular row for the same match stays.
        modifyItems { it.removeIf { it is MatchItem && it.match.id == matchId && it.isHeadItem } }
        checkHeadDivider()
    }

    fun findHeadItem(matchId: Long): Pair<Int, Match>? {
        items.forEachIndexed { i, item ->
            if (item is MatchItem && item.isHeadItem && item.match.id == matchId) {
                return Pair(i, item.match)
            }
        }
        return null
    }

    /**
     * Bypasses modifyItems but still resets matchOfDay and headerDivider.
     */
    fun removeAllItems() {
        items = listOf()
        matchOfDay = null
        headerDivider = null
        adapter.setItems(items)
    }

    /**
     * Does nothing when no tournament with this id is in the list.
     */
    fun setTournamentMatches(tournamentId: Long, games: List<Match>) {
        val index = indexOfTournament(tournamentId)
        if (index >= 0) {
            val item = (items[index] as TournamentItem)
            collapse(item, index)
            item.setItems(toItems(MatchItem.VIEW_TYPE_MATCH, games).toTypedArray())
            // An already expanded tournament is collapsed first, so its old rows are removed
            // before the new children are inserted.
            expand(item, index)
        }
    }

    /**
     * Marks the row collapsed and removes as many rows right below it as it has children; this
     * assumes those rows are its children, as expand placed them.
     */
    fun collapse(item: ExpandableItem, position: Int) {
        if (item.isExpanded) {
            item.isExpanded = false
            adapter.notifyItemChanged(position)
            val count = item.items.size
            if (count > 0) {
                modifyItems {
                    val index = position + 1
                    // The same index is removed count times because each removal shifts the next
                    // child up into it.
                    for (i in index until index + count) {
                        it.removeAt(index)
                    }
                }
            }
        }
    }

    /**
     * Marks the row expanded and inserts its children directly after it; an already expanded row
     * is left as is, so children are never added twice.
     */
    fun expand(item: ExpandableItem, position: Int) {
        if (!item.isExpanded) {
            item.isExpanded = true
            adapter.notifyItemChanged(position)
            if (item.items.isNotEmpty()) {
                modifyItems {
                    it.addAll(position + 1, item.items)
                }
            }
        }
    }

    fun notifyHeadItemChanged(matchId: Long) {
        // Notifies every head row with this id, not just the first.
        items.forEachIndexed { i, item ->
            if (item is MatchItem && item.isHeadItem && item.match.id == matchId) {
                adapter.notifyItemChanged(i)
            }
        }
    }

    fun notifyItemChanged(match: Match) {
        items.forEachIndexed { i, item ->
            if (item is MatchItem && item.isMatchItem && item.match.id == match.id) {
                adapter.notifyItemChanged(i)
            }
        }
    }

    /**
     * Works on a copy, so items only changes once func has finished; the adapter then gets the
     * full new list.
     */
    private fun modifyItems(func: (MutableList<Item>) -> Unit) {
        val result = items.toMutableList()
        func(result)
        items = result
        adapter.setItems(items)
    }

    private fun indexOfTournament(tournamentId: Long): Int {
        return items.indexOfFirst { it is TournamentItem && tournamentId == it.tournament.id }
    }

    // First position after the banner, the match of the day (with its expanded content) and the header divider
    private val topIndex: Int
        get() {
            if (items.isEmpty()) return 0
            // Worked example: a banner, an expanded match of the day and a shown divider give 1 +
            // 1 + 1 + 1 = 4; an empty list gives 0.
            var index = if (items.getOrNull(0) is DfpBannerItem) 1 else 0
            matchOfDay?.let {
                index++
                if (it.isExpanded) index++
            }
            if (headerDivider != null) index++
            return index
        }

    /**
     * Only drops the context reference; the items and the adapter are kept.
     */
    protected fun destroyContext() {
        context = null
    }

    companion object {

        /**
         * Wraps each match in a MatchItem of the given view type, keeping the input order.
         */
        private fun toItems(viewType: Int, matches: List<Match>): List<MatchItem> {
            val result = ArrayList<MatchItem>(matches.size)
            for (match in matches) {
                result.add(MatchItem(viewType, match))
            }
            return result
        }
    }
}
