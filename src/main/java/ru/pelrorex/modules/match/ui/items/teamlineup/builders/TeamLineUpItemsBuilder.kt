/*
 * Turns a team's players and trainers into flat lists of adapter rows. buildPlayerItems sorts the
 * players by amplua number and walks them, grouping consecutive players whose resolved Amplua code
 * matches. Each non-empty group becomes a section title, a header row and the player rows.
 * buildTrainerItems emits a trainer title and then one row per trainer. Titles come from string
 * resources through the injected context.
 */
package ru.pelrorex.modules.match.ui.items.teamlineup.builders

import android.content.Context

import javax.inject.Inject

import ru.pelrorex.modules.core.categories.Categories
import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.core.util.FlagHelper
import ru.pelrorex.modules.match.R
import ru.pelrorex.modules.match.legacy.api.model.team.TeamInfo
import ru.pelrorex.modules.match.legacy.api.model.team.TeamPlayer
import ru.pelrorex.modules.match.legacy.entities.Amplua
import ru.pelrorex.modules.match.legacy.entities.AmpluaConfigurer
import ru.pelrorex.modules.match.ui.items.teamlineup.TeamLineUpHeaderItem
import ru.pelrorex.modules.match.ui.items.teamlineup.TeamLineUpPlayerItem
import ru.pelrorex.modules.match.ui.items.teamlineup.TeamLineUpSectionItem
import ru.pelrorex.modules.match.ui.items.teamlineup.TeamLineUpTrainerItem

class TeamLineUpItemsBuilder @Inject constructor(
    private val appContext: Context, private val flagHelper: FlagHelper
) {
    
    /**
     * Sorts ascending by the raw amplua number; equal numbers compare as 0.
     */
    private val playerComparator: Comparator<TeamPlayer> = Comparator { o1, o2 ->
        o1.amplua - o2.amplua
    }
    
    private fun buildPlayerItem(player: TeamPlayer): Item {
        return TeamLineUpPlayerItem.toItem(player, flagHelper)
    }
    
    fun buildPlayerItems(
        categoryId: Long,
        players: List<TeamPlayer>,
    ): List<Item> {
        // Copying leaves the caller's list unsorted. sortWith is stable, so players with the same
        // amplua keep their incoming order.
        val items = players.toMutableList()
        items.sortWith(playerComparator)

        val result = mutableListOf<Item>()
        // The first group is compared against the football amplua for 0. A first player who
        // resolves to that same code joins the group without a switch.
        var lastAmplua = AmpluaConfigurer.get(Categories.FOOTBALL.id, 0)
        var lineUp = mutableListOf<Item>()

        for (player in items) {
            val amplua = AmpluaConfigurer.get(categoryId, player.amplua)
            // A new code closes the running group. For example, amplua values 1, 1, 3 give
            // section(1), header, two players, then section(3), header, one player.
            if (amplua.code != lastAmplua.code) {
                // A group whose players were all filtered out emits no section or header.
                if (lineUp.size > 0) {
                    result.add(buildSection(lastAmplua))
                    result.add(buildHeader())
                    result.addAll(lineUp)
                }

                lineUp = mutableListOf()
                lastAmplua = amplua
            }

            // Players whose id and tagId are both 0 get no row, but their amplua has still moved
            // lastAmplua above.
            if (player.id != 0L || player.tagId != 0L) {
                lineUp.add(buildPlayerItem(player))
            }
        }
        // The loop only flushes on a code change, so the last group is emitted here.
        if (lineUp.size > 0) {
            result.add(buildSection(lastAmplua))
            result.add(buildHeader())
            result.addAll(lineUp)
        }

        return result
    }

    private fun buildSection(amplua: Amplua): Item {
        return TeamLineUpSectionItem(appContext.getString(amplua.nameResId))
    }

    private fun buildHeader(): Item {
        return TeamLineUpHeaderItem()
    }

    private fun buildTrainerItem(trainer: TeamInfo.Trainer): Item {
        return TeamLineUpTrainerItem.toItem(trainer, flagHelper)
    }

    fun buildTrainerItems(trainers: List<TeamInfo.Trainer>): List<Item> {
        val items = trainers.toMutableList()
        val result = mutableListOf<Item>()
        // An empty list gives an empty result, with no trainer title.
        if (items.isNotEmpty()) {
            result.add(buildTrainerSection())
            items.forEach {
                result.add(buildTrainerItem(it))
            }
        }

        return result
    }

    private fun buildTrainerSection(): Item {
        return TeamLineUpSectionItem(appContext.getString(R.string.trainer))
    }

}
