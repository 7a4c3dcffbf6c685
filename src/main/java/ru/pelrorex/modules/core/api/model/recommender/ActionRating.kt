package ru.pelrorex.modules.core.api.model.recommender

import com.google.gson.annotations.SerializedName

/**
 * The direction of a rating: positive for a plus, negative for a minus.
 */
class ActionRating(
    @SerializedName("value")
    val value: Int
)
