package ru.pelrorex.modules.feed.api.model.recommender

import com.google.gson.annotations.SerializedName

/**
 * The sites (lowercased country code names) that recommendations are taken from.
 */
class Domain(
    @SerializedName("values") val values: List<String>
)
