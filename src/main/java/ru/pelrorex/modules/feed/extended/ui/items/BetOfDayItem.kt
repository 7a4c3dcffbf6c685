/*
 * Feed item for a bet of the day. It keeps the match and builds a link from the bookmaker's bonus
 * URL with its tail replaced. Content equality looks only at the three odds.
 */
package ru.pelrorex.modules.feed.extended.ui.items

import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.core.util.UrlUtils
import ru.pelrorex.modules.match.legacy.api.model.MatchOfDay

class BetOfDayItem(val matchOfDay: MatchOfDay?, urlTail: String?) : Item() {

    val url = matchOfDay?.bookmaker?.bonusUrl?.let { UrlUtils.replaceTail(it, urlTail) }

    fun areContentsTheSame(other: BetOfDayItem): Boolean {
        // Two items without a match are always equal.
        if (matchOfDay == null && other.matchOfDay == null) return true
        return matchOfDay?.odds?.firstTeamWin == other.matchOfDay?.odds?.firstTeamWin
            && matchOfDay?.odds?.secondTeamWin == other.matchOfDay?.odds?.secondTeamWin
            && matchOfDay?.odds?.draw == other.matchOfDay?.odds?.draw
    }
}
