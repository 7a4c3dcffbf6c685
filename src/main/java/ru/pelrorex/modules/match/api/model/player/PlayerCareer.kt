/*
 * Maps the player career response onto Kotlin objects through Gson: a list of per-season rows plus
 * one totals object. Every constructor parameter has a default, so Kotlin generates a no-argument
 * constructor, and a key absent from the JSON keeps its default instead of failing the parse. The
 * rows keep every stat nullable, while the totals fall back to zero. So a missing number can be
 * told from a real zero in a row, but not in the totals.
 */
package ru.pelrorex.modules.match.api.model.player

import com.google.gson.annotations.SerializedName

/**
 * A player's career (player_career.json): one row a season and team, and the totals.
 */
class PlayerCareer(
        @SerializedName("seasons") val seasons: List<SeasonStat> = emptyList(),
        @SerializedName("players_all_stat") val playersAllStat: PlayersAllStat? = null
) {

    /**
     * savesPercent is kept as the string the server sends, not parsed into a number. The three
     * averages are Floats and the remaining stats are Ints, all null when absent.
     */
    class SeasonStat(
            @SerializedName("team_tag_id") val teamTagId: Long? = null,
            @SerializedName("team_logo") val teamLogo: String? = null,
            @SerializedName("team_name") val teamName: String? = null,
            @SerializedName("tournament_name") val tournamentName: String? = null,
            @SerializedName("name") val name: String? = null,
            @SerializedName("matches") val matches: Int? = null,
            @SerializedName("goals") val goals: Int? = null,
            @SerializedName("goal_passes") val goalPasses: Int? = null,
            @SerializedName("goal_and_pass") val goalAndPass: Int? = null,
            @SerializedName("yellow_cards") val yellowCards: Int? = null,
            @SerializedName("red_cards") val redCards: Int? = null,
            @SerializedName("plusminus") val plusminus: Int? = null,
            @SerializedName("saves_percent") val savesPercent: String? = null,
            @SerializedName("whitewash_match") val whitewashMatch: Int? = null,
            @SerializedName("average_goals") val averageGoals: Float? = null,
            @SerializedName("average_rebounds") val averageRebounds: Float? = null,
            @SerializedName("average_goal_passes") val averageGoalPasses: Float? = null
    )

    /**
     * Career totals carry no averages. savesPercent is the only field that can stay null; every
     * count defaults to zero.
     */
    class PlayersAllStat(
            @SerializedName("matches") val matches: Int = 0,
            @SerializedName("goals") val goals: Int = 0,
            @SerializedName("goal_passes") val goalPasses: Int = 0,
            @SerializedName("goal_and_pass") val goalAndPass: Int = 0,
            @SerializedName("yellow_cards") val yellowCards: Int = 0,
            @SerializedName("red_cards") val redCards: Int = 0,
            @SerializedName("plusminus") val plusminus: Int = 0,
            @SerializedName("saves_percent") val savesPercent: String? = null,
            @SerializedName("whitewash_match") val whitewashMatch: Int = 0
    )
}
