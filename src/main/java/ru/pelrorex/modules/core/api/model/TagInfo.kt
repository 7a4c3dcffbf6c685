package ru.pelrorex.modules.core.api.model

import com.google.gson.annotations.SerializedName

/**
 * Card of one tag (team, player, tournament...): its names, logo and country flags.
 */
class TagInfo(
    @SerializedName("id")
    val id: Long = 0,
    @SerializedName("tag_id")
    val tagId: Long = 0,
    @SerializedName("sport_id")
    val sportId: Long = 0,
    @SerializedName("tag_type")
    val tagType: Int = 0,
    @SerializedName("name")
    val name: String = "",
    @SerializedName("big_logo")
    val bigLogo: String? = null,
    @SerializedName("flag")
    val flag: List<Flag> = emptyList()
)
