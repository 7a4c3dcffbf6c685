package ru.pelrorex.modules.match.api.model.player

import com.google.gson.annotations.SerializedName

/**
 * A player's matches of one season (player_stat.json) and the season's totals.
 */
class PlayerStat(
        @SerializedName("matches") val matches: List<Match> = emptyList(),
        @SerializedName("all_stat") val allStat: Stat? = null
) {

    /** One match of the player: both sides, the score and what he did in it. */
    class Match(
            @SerializedName("id") val id: Long? = null,
            @SerializedName("date") val date: Long? = null,
            @SerializedName("player_team_id") val playerTeamId: Long? = null,
            @SerializedName("first_team_id") val firstTeamId: Long? = null,
            @SerializedName("second_team_id") val secondTeamId: Long? = null,
            @SerializedName("first_team_name") val firstTeamName: String? = null,
            @SerializedName("second_team_name") val secondTeamName: String? = null,
            @SerializedName("first_team_goal") val firstTeamGoal: Int? = null,
            @SerializedName("second_team_goal") val secondTeamGoal: Int? = null,
            @SerializedName("minutes") val minutes: Int? = null,
            @SerializedName("goals") val goals: Int? = null,
            @SerializedName("goal_passes") val goalPasses: Int? = null,
            @SerializedName("goal_and_pass") val goalAndPass: Int? = null,
            @SerializedName("plusminus") val plusminus: Int? = null,
            @SerializedName("shtraf_time") val shtrafTime: Int? = null,
            @SerializedName("rebounds") val rebounds: Int? = null,
            @SerializedName("yellow_cards") val yellowCards: Int? = null,
            @SerializedName("red_cards") val redCards: Int? = null
    )

    /** The season's totals. */
    class Stat(
            @SerializedName("minutes") val minutes: Int = 0,
            @SerializedName("goals") val goals: Int = 0,
            @SerializedName("goal_passes") val goalPasses: Int = 0,
            @SerializedName("goal_and_pass") val goalAndPass: Int = 0,
            @SerializedName("plusminus") val plusminus: Int = 0,
            @SerializedName("shtraf_time") val shtrafTime: Int = 0,
            @SerializedName("rebounds") val rebounds: Int = 0,
            @SerializedName("yellow_cards") val yellowCards: Int = 0,
            @SerializedName("red_cards") val redCards: Int = 0
    )
}
