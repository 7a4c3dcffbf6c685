/*
 * Holds the player card parsed by Gson and passes it between screens as a Parcelable through
 * @Parcelize. The plugin generates the parcel code from the constructor properties, so adding a
 * property changes the parcel layout by itself. Every nested type is @Parcelize and Parcelable as
 * well, since a parcel can only carry nested objects that can themselves be written. Only tagId,
 * name and sportId have non-null defaults; the rest stay null when the JSON leaves them out, so
 * readers must handle null lists and a null stat.
 */
package ru.pelrorex.modules.match.api.model.player

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * A player's card from playerinfo.json: who he is, where he plays and his short stat line.
 * Passed to the player's tabs as a Parcelable argument.
 */
@Parcelize
class PlayerInfo(
        @SerializedName("id") val id: Long? = null,
        @SerializedName("tag_id") val tagId: Long = 0,
        @SerializedName("name") val name: String = "",
        @SerializedName("sport_id") val sportId: Long = 0,
        @SerializedName("amplua") val amplua: String? = null,
        @SerializedName("avatar") val avatar: String? = null,
        @SerializedName("bg_image") val bgImage: String? = null,
        @SerializedName("birth_date") val birthDate: String? = null,
        @SerializedName("ddate") val ddate: String? = null,
        @SerializedName("height") val height: String? = null,
        @SerializedName("weight") val weight: String? = null,
        @SerializedName("flags") val flags: List<Flag>? = null,
        @SerializedName("teams") val teams: Teams? = null,
        @SerializedName("stat") val stat: Stat? = null,
        @SerializedName("tournament_types") val tournamentTypes: List<Int>? = null
) : Parcelable {

    /**
     * Only the flag's id is read; Gson drops any other key under a flag.
     */
    @Parcelize
    class Flag(
            @SerializedName("id") val id: Int = 0
    ) : Parcelable

    /**
     * Either teams or its club list may be null, so both need a check before a Team is reached.
     */
    @Parcelize
    class Teams(
            @SerializedName("club") val club: List<Team>? = null
    ) : Parcelable

    /**
     * Both logos default to empty strings rather than null.
     */
    @Parcelize
    class Team(
            @SerializedName("logo") val logo: String = "",
            @SerializedName("big_logo") val bigLogo: String = ""
    ) : Parcelable

    /**
     * Every figure is nullable, so a stat the server leaves out stays null instead of reading as
     * zero.
     */
    @Parcelize
    class Stat(
            @SerializedName("matches") val matches: Int? = null,
            @SerializedName("goals") val goals: Int? = null,
            @SerializedName("goal_passes") val goalPasses: Int? = null,
            @SerializedName("goal_and_pass") val goalAndPass: Int? = null,
            @SerializedName("plusminus") val plusMinus: Int? = null,
            @SerializedName("whitewash_match") val whitewashMatch: Int? = null,
            @SerializedName("average_goals") val averageGoals: Float? = null,
            @SerializedName("average_rebounds") val averageRebounds: Float? = null,
            @SerializedName("average_goals_passes") val averageGoalsPasses: Float? = null,
            @SerializedName("average_conceded_goals") val averageConcededGoals: Float? = null
    ) : Parcelable
}
