package ru.pelrorex.modules.match.api.model.match

import com.google.gson.annotations.SerializedName

/**
 * The stadium of the match of the day.
 */
class StadiumApiModel(
        @SerializedName("tag_id") val tagId: Long = 0,
        @SerializedName("name") val name: String? = null,
        @SerializedName("name_latin") val nameLatin: String? = null
)
