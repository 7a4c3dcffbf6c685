/*
 * Maps the stat_table.json answer of LegacyTournamentApi.getTable onto read-only Kotlin
 * properties. Every constructor parameter has a default, so Kotlin gives the class a no-argument
 * constructor; Gson can then build it, and keys absent from the answer keep their defaults.
 */
package ru.pelrorex.modules.match.legacy.api.model

import com.google.gson.annotations.SerializedName

/**
 * A tournament's standings (stat_table.json) as the legacy table shows it; each row may belong to
 * a group and to a conference, with its place in each.
 */
class TournamentTable(
        @SerializedName("category_id") val categoryId: Long = 0,
        @SerializedName("name") val name: String = "",
        @SerializedName("table") val commands: List<Command> = emptyList()
) {

    /**
     * One row of the table. The group and conference names stay null when absent, and the counts
     * come as Float, so a value of 10 reads as 10.0f.
     */
    class Command(
            @SerializedName("id") val id: Long = 0,
            @SerializedName("tag_id") val tagId: Long = 0,
            @SerializedName("name") val name: String = "",
            @SerializedName("logo") val logo: String = "",
            @SerializedName("place") val place: Int = 0,
            @SerializedName("group_name") val groupName: String? = null,
            @SerializedName("conference_name") val conferenceName: String? = null,
            @SerializedName("conference_place") val conferencePlace: Int = 0,
            @SerializedName("matches") val matches: Float = 0f,
            @SerializedName("win") val wins: Float = 0f,
            @SerializedName("draw") val draws: Float = 0f,
            @SerializedName("lose") val defeats: Float = 0f,
            @SerializedName("goals_scored") val goals: Float = 0f,
            @SerializedName("goals_conceded") val concededGoals: Float = 0f,
            @SerializedName("score") val score: Float = 0f,
            @SerializedName("score_percentage") val scorePercentage: Float = 0f
    )
}
