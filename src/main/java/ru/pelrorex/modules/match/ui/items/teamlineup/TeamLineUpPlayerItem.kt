/*
 * Turns a squad player into a list row. toItem copies the player's id and number, trims the name,
 * maps the flags to ids through FlagHelper and works out the age from the birth date, with empty
 * strings standing for any missing value. The row's id is the player's tagId, so rows can be
 * matched by player.
 */
package ru.pelrorex.modules.match.ui.items.teamlineup

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.core.util.FlagHelper
import ru.pelrorex.modules.match.legacy.api.model.team.TeamPlayer
import ru.pelrorex.modules.match.ui.adapters.delegates.teamlineup.PlayerAdapterDelegate

/**
 * A player of a team's squad: number, name, flags, age, height and weight, and his picture.
 */
class TeamLineUpPlayerItem(
        val tagId: Long = 0,
        val playerNumber: Int = 0,
        val playerName: String = "",
        val flagIds: IntArray = intArrayOf(),
        val age: String = "",
        val height: String = "",
        val weight: String = "",
        val logoUrl: String = ""
) : Item() {

    override fun getId(): Long = tagId

    override fun getViewType(): Int = VIEW_TYPE

    companion object {
        @JvmField
        val VIEW_TYPE = PlayerAdapterDelegate.VIEW_TYPE

        fun toItem(player: TeamPlayer, flagHelper: FlagHelper): TeamLineUpPlayerItem =
                TeamLineUpPlayerItem(
                        tagId = player.tagId,
                        playerNumber = player.number,
                        playerName = player.name.trim(),
                        flagIds = flagHelper.toFlagIds(player.flags),
                        age = player.birthday?.let { yearsSince(it) }?.toString().orEmpty(),
                        height = player.height.orEmpty(),
                        weight = player.weight.orEmpty(),
                        logoUrl = player.avatar.orEmpty()
                )

        /** Full years since a "yyyy-MM-dd" date, or null when it does not read as one. */
        private fun yearsSince(date: String): Int? {
            // A parse error becomes null, and the elvis then leaves yearsSince with null, so
            // toItem writes an empty age instead of failing.
            val birth = try {
                SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(date)
            } catch (e: Exception) {
                null
            } ?: return null
            val then = Calendar.getInstance().apply { time = birth }
            val now = Calendar.getInstance()
            // The age is the difference in years, lowered by one if this year's birthday has not
            // come yet: a birth on day 200 of a year, checked on day 150 of a year 24 later, gives
            // 24 − 1 = 23.
            var years = now.get(Calendar.YEAR) - then.get(Calendar.YEAR)
            if (now.get(Calendar.DAY_OF_YEAR) < then.get(Calendar.DAY_OF_YEAR)) years--
            return years
        }
    }
}
