package ru.pelrorex.modules.core.api.model.recommender

import com.google.gson.annotations.SerializedName

/**
 * One user action on one piece of content, with the device time it happened at.
 */
class Interaction(
    @SerializedName("content_id")
    val contentId: String,
    @SerializedName("content_type")
    val contentType: String,
    @SerializedName("action")
    val action: String,
    @SerializedName("datetime")
    val datetime: String,
    @SerializedName("rating")
    val rating: ActionRating? = null
)
