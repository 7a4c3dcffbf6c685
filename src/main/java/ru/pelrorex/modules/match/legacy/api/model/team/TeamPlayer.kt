package ru.pelrorex.modules.match.legacy.api.model.team

import com.google.gson.annotations.SerializedName

import ru.pelrorex.modules.core.api.model.Flag

/**
 * A player of a team's squad (teamplayers.json); amplua is his role code.
 */
class TeamPlayer(
        @SerializedName("id") val id: Long = 0,
        @SerializedName("tag_id") val tagId: Long = 0,
        @SerializedName("name") val name: String = "",
        @SerializedName("number") val number: Int = 0,
        @SerializedName("amplua") val amplua: Int = 0,
        @SerializedName("avatar") val avatar: String? = null,
        @SerializedName("birthday") val birthday: String? = null,
        @SerializedName("height") val height: String? = null,
        @SerializedName("weight") val weight: String? = null,
        @SerializedName("flags") val flags: Array<Flag>? = null
)
