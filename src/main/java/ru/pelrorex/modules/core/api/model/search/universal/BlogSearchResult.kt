package ru.pelrorex.modules.core.api.model.search.universal

import com.google.gson.annotations.SerializedName

/**
 * A blog found by the universal search; the blog's id is the last segment of appLink.
 */
class BlogSearchResult(
    @SerializedName("link") val link: String = "",
    @SerializedName("type") val type: String = "",
    @SerializedName("country_id") val countryId: Int = 0,
    @SerializedName("sport_name") val sportName: String = "",
    @SerializedName("name") val name: String = "",
    @SerializedName("img") val img: String = "",
    @SerializedName("subscribers") val subscribers: Int = 0,
    @SerializedName("app_link") val appLink: String = ""
)
