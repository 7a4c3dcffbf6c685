package ru.pelrorex.modules.podcasts.api.model

import com.google.gson.annotations.SerializedName

/**
 * One podcast: its title, a short description, the link that opens it and its cover.
 */
class PodcastApiModel(
    @SerializedName("title") val title: String = "",
    @SerializedName("brief") val brief: String = "",
    @SerializedName("applink") val applink: String = "",
    @SerializedName("img") val img: String = ""
)
