package ru.pelrorex.modules.feed.api.model.recommender

import com.google.gson.annotations.SerializedName

/**
 * Body of a request to the recommender API.
 */
class RecommenderRequest(
    @SerializedName("data") val data: ReturnData
)
