/*
 * Kotlin classes for Gson to fill from the JSON. Every parameter has a default, so Kotlin gives
 * each class a no-argument constructor. Gson uses it, and a key missing from the JSON keeps its
 * default: 0, an empty string, an empty list, false or null. The two sides come from command1 and
 * command2, each a name and its players.
 */
package ru.pelrorex.modules.match.legacy.api.model

import com.google.gson.annotations.SerializedName

import ru.pelrorex.modules.core.api.model.Flag

/**
 * The box score of a match (match_stat.json): its sport, each team's players and what they did.
 */
class MatchStat(
        @SerializedName("category_id") val categoryId: Long = 0,
        @SerializedName("command1") val command1: Command = Command(),
        @SerializedName("command2") val command2: Command = Command()
) {

    /**
     * A team's name and players; both default to empty, so a missing side reads as a nameless team
     * with no rows.
     */
    class Command(
            @SerializedName("name") val name: String = "",
            @SerializedName("players") val players: List<Player> = emptyList()
    )

    /**
     * One row of the box score, with fields of different kinds side by side: goals, rebounds,
     * passes, cards, shots, saves. A row leaves the ones it lacks at their defaults. flags is the
     * only nullable property, and minutes, penaltyTime and savesPercent come as text rather than
     * numbers.
     */
    class Player(
            @SerializedName("tag_id") val tagId: Long = 0,
            @SerializedName("name") val name: String = "",
            @SerializedName("number") val number: Int = 0,
            @SerializedName("flags") val flags: Array<Flag>? = null,
            @SerializedName("minutes") val minutes: String = "",
            @SerializedName("goals") val goals: Int = 0,
            @SerializedName("rebounds") val rebounds: Int = 0,
            @SerializedName("passes") val passes: Int = 0,
            @SerializedName("goalkeeper") val isGoalkeeper: Boolean = false,
            @SerializedName("yellow_cards") val yellowCards: Int = 0,
            @SerializedName("red_cards") val redCards: Int = 0,
            @SerializedName("plusminus") val plusMinus: Int = 0,
            @SerializedName("shtraf_time") val penaltyTime: String = "",
            @SerializedName("shots") val shots: Int = 0,
            @SerializedName("missed_goals") val missedGoals: Int = 0,
            @SerializedName("saves") val saves: Int = 0,
            @SerializedName("saves_percent") val savesPercent: String = ""
    )
}
