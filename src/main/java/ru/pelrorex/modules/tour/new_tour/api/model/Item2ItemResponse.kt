package ru.pelrorex.modules.tour.new_tour.api.model

import com.google.gson.annotations.SerializedName

/**
 * The recommended tag ids by kind; a kind the recommender has nothing for is null.
 */
class Item2ItemResponse(
    @SerializedName("tournaments") val tournaments: List<Long>?,
    @SerializedName("teams") val teams: List<Long>?,
    @SerializedName("players") val players: List<Long>?,
    @SerializedName("others") val others: List<Long>?,
)
