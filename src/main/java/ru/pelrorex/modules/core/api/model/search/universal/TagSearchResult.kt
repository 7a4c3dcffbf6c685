package ru.pelrorex.modules.core.api.model.search.universal

import com.google.gson.annotations.SerializedName

/**
 * A tag found by the universal search; type is its kind as text (e.g. "Команда") and sportName
 * the sport's name, either may be blank.
 */
class TagSearchResult(
    @SerializedName("id") val id: Long = 0,
    @SerializedName("tag_id") val tagId: Long = 0,
    @SerializedName("tag_type") val tagType: Int = 0,
    @SerializedName("sport_id") val sportId: Long = 0,
    @SerializedName("logo") val logo: String = "",
    @SerializedName("name") val name: String = "",
    @SerializedName("app_link") val appLink: String = "",
    @SerializedName("sport_name") val sportName: String = "",
    @SerializedName("type") val type: String = ""
)
