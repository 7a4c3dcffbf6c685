package ru.pelrorex.modules.tour.new_tour.api.model

import com.google.gson.annotations.SerializedName

/**
 * Asks for up to [count] tag ids that go with the chosen sports and tags.
 */
class Item2ItemRequest(
    @SerializedName("sports") val sports: List<Long>,
    @SerializedName("tags") val tags: List<Long>,
    @SerializedName("count") val count: Int,
)
