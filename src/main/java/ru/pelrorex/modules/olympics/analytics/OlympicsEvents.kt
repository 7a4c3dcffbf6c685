/*
 * Builds analytics screen-name strings for one fixed tag id. Three names are formatted once, when
 * the object is initialized. The team medals name is formatted on each call.
 */
package ru.pelrorex.modules.olympics.analytics

object OlympicsEvents {
    private const val OLYMPICS_TAG_ID = 13600483L

    @JvmField
    val SCREEN_TABLE: String = String.format("tourn/%d/table", OLYMPICS_TAG_ID)
    @JvmField
    val SCREEN_SCHEDULE_ALL: String = String.format("tourn/%d/fixtures", OLYMPICS_TAG_ID)
    @JvmField
    val SCREEN_SCHEDULE_MEDALS: String = String.format("tourn/%d/fixtures_medals", OLYMPICS_TAG_ID)
    private const val SCREEN_TEAM_MEDALS = "tourn/%d/medals/%d"

    @JvmStatic
    fun getTeamMedalsScreenName(countryId: Long): String {
        return String.format(SCREEN_TEAM_MEDALS, OLYMPICS_TAG_ID, countryId)
    }
}
