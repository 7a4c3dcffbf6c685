package ru.pelrorex.modules.feed.api.model.recommender

import com.google.gson.annotations.SerializedName

/**
 * What to recommend to a user (by device id): how many items of which content types from which
 * domains, with optional filters; randomize asks for the items in random order.
 */
class ReturnData(
    @SerializedName("user_id") val userId: String,
    @SerializedName("domain") val domain: Domain,
    @SerializedName("count") val count: Int,
    @SerializedName("randomize") val randomize: Boolean,
    @SerializedName("content_types") val contentTypes: List<String>,
    @SerializedName("content_filters") val contentFilters: ContentFilters?
)
