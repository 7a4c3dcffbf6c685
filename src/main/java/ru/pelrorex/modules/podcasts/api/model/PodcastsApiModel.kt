package ru.pelrorex.modules.podcasts.api.model

import com.google.gson.annotations.SerializedName

/**
 * The podcasts of each country: Russia, Belarus and Ukraine.
 */
class PodcastsApiModel(
    @SerializedName("ru") val ru: List<PodcastApiModel> = emptyList(),
    @SerializedName("by") val by: List<PodcastApiModel> = emptyList(),
    @SerializedName("ua") val ua: List<PodcastApiModel> = emptyList()
)
