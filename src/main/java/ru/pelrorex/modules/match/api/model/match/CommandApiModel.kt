package ru.pelrorex.modules.match.api.model.match

import com.google.gson.annotations.SerializedName

/**
 * One side of the match of the day; penalty_win is 1 when this side won the shoot-out.
 */
class CommandApiModel(
        @SerializedName("id") val id: Long = 0,
        @SerializedName("tag_id") val tagId: Long = 0,
        @SerializedName("name") val name: String? = null,
        @SerializedName("logo") val logo: String? = null,
        @SerializedName("score") val score: Int = 0,
        @SerializedName("penalty_win") val penaltyWin: Int = 0
)
