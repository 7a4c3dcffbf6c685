/*
 * Holds season standings read through Gson, as two lists of row types that share the same core
 * columns. Every constructor parameter has a default, so each class can be built with no
 * arguments.
 */
package ru.pelrorex.modules.common.api.model

import com.google.gson.annotations.SerializedName
import ru.pelrorex.modules.core.api.model.Flag

/**
 * Standings of one season: the team rows and the rows of single sportsmen (pilots, biathletes).
 */
class TournamentTable(
    @SerializedName("commands") val commands: List<Command> = emptyList(),
    @SerializedName("players") val players: List<Player> = emptyList()
) {

    /**
     * One team row. Place and score default to zero, id and tagId stay null when not given, and
     * the "flag" key maps to a list of Flag.
     */
    class Command(
        @SerializedName("id") val id: Long? = null,
        @SerializedName("name") val name: String = "",
        @SerializedName("tag_id") val tagId: Long? = null,
        @SerializedName("flag") val flags: List<Flag> = emptyList(),
        @SerializedName("place") val place: Int = 0,
        @SerializedName("score") val score: Int = 0,
        @SerializedName("logo") val logo: String = ""
    )

    /**
     * One sportsman row, with the same columns as Command plus the name and logo of the
     * sportsman's team. Of the string fields, only teamLogo may be null.
     */
    class Player(
        @SerializedName("id") val id: Long? = null,
        @SerializedName("name") val name: String = "",
        @SerializedName("tag_id") val tagId: Long? = null,
        @SerializedName("flag") val flags: List<Flag> = emptyList(),
        @SerializedName("place") val place: Int = 0,
        @SerializedName("score") val score: Int = 0,
        @SerializedName("logo") val logo: String = "",
        @SerializedName("team_name") val teamName: String = "",
        @SerializedName("team_logo") val teamLogo: String? = null
    )
}
