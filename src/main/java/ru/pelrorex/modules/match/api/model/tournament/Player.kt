package ru.pelrorex.modules.match.api.model.tournament

import com.google.gson.annotations.SerializedName

import ru.pelrorex.modules.core.api.model.Flag

/**
 * A player of a tournament's stats: his number, name, team, flags and picture.
 */
class Player(
        @SerializedName("id") val id: Long = 0,
        @SerializedName("tag_id") val tagId: Long = 0,
        @SerializedName("number") val number: String = "",
        @SerializedName("name") val name: String = "",
        @SerializedName("team_name") val teamName: String = "",
        @SerializedName("flag") val flag: List<Flag> = emptyList(),
        @SerializedName("avatar") val avatar: String = ""
)
