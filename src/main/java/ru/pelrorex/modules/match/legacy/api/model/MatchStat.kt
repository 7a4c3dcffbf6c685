package ru.pelrorex.modules.match.legacy.api.model

import com.google.gson.annotations.SerializedName

import ru.pelrorex.modules.core.api.model.Flag

/**
 * The box score of a match (match_stat.json): each team's players and what they did.
 */
class MatchStat(
        @SerializedName("command1") val command1: Command = Command(),
        @SerializedName("command2") val command2: Command = Command()
) {

    class Command(
            @SerializedName("name") val name: String = "",
            @SerializedName("players") val players: List<Player> = emptyList()
    )

    class Player(
            @SerializedName("tag_id") val tagId: Long = 0,
            @SerializedName("name") val name: String = "",
            @SerializedName("number") val number: Int = 0,
            @SerializedName("flags") val flags: Array<Flag>? = null,
            @SerializedName("minutes") val minutes: String = "",
            @SerializedName("goals") val goals: Int = 0,
            @SerializedName("rebounds") val rebounds: Int = 0,
            @SerializedName("passes") val passes: Int = 0
    )
}
