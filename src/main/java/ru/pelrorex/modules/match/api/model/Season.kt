package ru.pelrorex.modules.match.api.model

import com.google.gson.annotations.SerializedName

import ru.pelrorex.modules.match.legacy.api.model.BaseTournament

/**
 * A season of a player's stats with the tournaments he played in it.
 */
class Season(
        id: Int = 0,
        name: String = "",
        @SerializedName("tournaments") val tournaments: List<BaseTournament> = emptyList()
) : BaseSeason(id, name)
