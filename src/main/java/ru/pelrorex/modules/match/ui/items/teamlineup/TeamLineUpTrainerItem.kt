/*
 * Lineup row for one trainer. toItem builds it from a TeamInfo.Trainer by copying the tag id and
 * photo, trimming the name and mapping the flags to ids through FlagHelper.
 */
package ru.pelrorex.modules.match.ui.items.teamlineup

import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.core.util.FlagHelper
import ru.pelrorex.modules.match.legacy.api.model.team.TeamInfo
import ru.pelrorex.modules.match.ui.adapters.delegates.teamlineup.TrainerAdapterDelegate

class TeamLineUpTrainerItem(
        val tagId: Long = 0,
        val logoUrl: String = "",
        val name: String = "",
        val flagIds: IntArray = intArrayOf()
) : Item() {

    /**
     * The list id is the trainer's tagId, so every trainer left at the default 0 gets the same id.
     */
    override fun getId(): Long {
        return tagId
    }

    override fun getViewType(): Int {
        return VIEW_TYPE
    }

    companion object {
        @JvmField
        val VIEW_TYPE = TrainerAdapterDelegate.VIEW_TYPE

        fun toItem(trainer: TeamInfo.Trainer, flagHelper: FlagHelper): TeamLineUpTrainerItem {
            val tagId = trainer.tagId
            val logoUrl = trainer.photo
            // Trimming removes surrounding whitespace, so the shown name carries no padding.
            val name = trainer.name.trim()
            val flagIds = flagHelper.toFlagIds(trainer.flags)

            return TeamLineUpTrainerItem(tagId, logoUrl, name, flagIds)
        }

    }
}
