/*
 * Turns tournament stages into a flat calendar list in which each stage's matches follow an
 * optional section header. build walks the stages in order, skips stages with no matches, and
 * hands work to buildSection and buildMatchItem. The match builder formats the time, maps the
 * status id to a MatchStatus, and copies the winner's logo, name, team and flags through
 * FlagHelper.
 */
package ru.pelrorex.modules.common.ui.items.builders

import android.annotation.SuppressLint
import android.content.Context

import javax.inject.Inject

import ru.pelrorex.modules.auto_biathlon.R
import ru.pelrorex.modules.common.api.MatchStatus
import ru.pelrorex.modules.common.api.model.TournamentStage
import ru.pelrorex.modules.common.ui.items.CalendarMatchItem
import ru.pelrorex.modules.common.ui.items.CalendarSectionItem
import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.core.util.DateTimeUtils
import ru.pelrorex.modules.core.util.FlagHelper

class CalendarMatchItemsBuilder @Inject constructor(
    private val context: Context,
    private val flagHelper: FlagHelper
) {

    fun build(stages: List<TournamentStage>): List<Item> {
        val items = mutableListOf<Item>()

        for (stage in stages) {
            // A stage with no matches adds nothing, not even its header, so the list never shows a
            // section with no rows under it.
            if (stage.matches.isEmpty()) continue

            // A stage that has matches but a blank name still gets its match rows, only without a
            // header above them.
            if (stage.stageName.isNotEmpty()) {
                items.add(buildSection(stage))
            }

            for (match in stage.matches) {
                items.add(buildMatchItem(match))
            }
        }

        return items
    }

    @SuppressLint("DefaultLocale")
    private fun buildMatchItem(match: TournamentStage.Match): CalendarMatchItem {
        val id = match.id
        val matchName = match.typeName.capitalize()
        // match time is in seconds
        val matchTime = DateTimeUtils.formatCalendarAutoBiathlonDateAndTime(match.time * 1000L)

        val state = MatchStatus.byId(match.statusId)
        val statusName = match.statusName.capitalize()
        val winnerLogo = match.winner.logo
        val winnerName = match.winner.name
        val teamLogo = match.winner.teamLogo
        val teamName = match.winner.teamName
        val flagIds = flagHelper.toFlagIds(match.winner.flags.toTypedArray())
        val flagName = flagHelper.getFlagName(match.winner.flags.toTypedArray())
        // A match counts as a relay when its type name equals the localized relay string ignoring
        // case, so a difference in letter case alone still matches.
        val isRelay = match.typeName.equals(other = context.getString(R.string.tournament_relay), ignoreCase = true)
        return CalendarMatchItem(
            id, matchName, matchTime, state, statusName,
            winnerLogo, winnerName, teamLogo, teamName, flagIds, flagName, isRelay
        )
    }

    private fun buildSection(stage: TournamentStage): Item {
        val stageName = stage.stageName
        val flagIds = flagHelper.toFlagIds(stage.flags.toTypedArray())
        return CalendarSectionItem(stageName, flagIds)
    }

}
