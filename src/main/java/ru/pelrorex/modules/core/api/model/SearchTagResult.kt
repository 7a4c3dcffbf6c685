package ru.pelrorex.modules.core.api.model

import com.google.gson.annotations.SerializedName

/**
 * One tag found by the tag search.
 */
class SearchTagResult(
    @SerializedName("id")
    val id: Long = 0,
    @SerializedName("tag_id")
    val tagId: Long = 0,
    @SerializedName("sport_id")
    val sportId: Long = 0,
    @SerializedName("tag_type")
    val tagType: Int = 0,
    @SerializedName("image_url")
    val imageUrl: String? = null,
    @SerializedName("tag_name")
    val tagName: String = "",
    @SerializedName("sport_name")
    val sportName: String = "",
    @SerializedName("type")
    val type: String = ""
)
