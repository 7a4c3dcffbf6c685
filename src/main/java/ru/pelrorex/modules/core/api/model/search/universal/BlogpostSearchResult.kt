package ru.pelrorex.modules.core.api.model.search.universal

import com.google.gson.annotations.SerializedName

/**
 * A blog post found by the universal search, with the blog it belongs to.
 */
class BlogpostSearchResult(
    @SerializedName("link") val link: String = "",
    @SerializedName("blog_name") val blogName: String = "",
    @SerializedName("name") val name: String = "",
    @SerializedName("webname") val webname: String = "",
    @SerializedName("img") val img: String = "",
    @SerializedName("app_link") val appLink: String = "",
    @SerializedName("blog_applink") val blogApplink: String = ""
)
