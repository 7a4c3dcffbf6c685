package ru.pelrorex.modules.feed.api.model.recommender

import com.google.gson.annotations.SerializedName

/**
 * Filters of recommended items: tags to leave out, rating conditions such as ">= 5" and the
 * maximal age in hours; a null filter is not sent.
 */
class ContentFilters(
    @SerializedName("exclude_tags") val excludeTags: List<Long>? = null,
    @SerializedName("plus_rating_min") val plusRatingMin: String? = null,
    @SerializedName("rating_min") val ratingMin: String? = null,
    @SerializedName("max_hours") val maxHours: Int? = null
)
