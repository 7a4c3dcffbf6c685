package ru.pelrorex.modules.core.api.model.recommender

import com.google.gson.annotations.SerializedName

/**
 * Body of a recommender statistics request.
 */
class RecommenderSendData(
    @SerializedName("data")
    val data: SendData
)
