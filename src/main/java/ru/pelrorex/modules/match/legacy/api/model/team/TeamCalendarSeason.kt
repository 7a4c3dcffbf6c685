package ru.pelrorex.modules.match.legacy.api.model.team

import com.google.gson.annotations.SerializedName

import ru.pelrorex.modules.match.api.model.BaseSeason
import ru.pelrorex.modules.match.legacy.api.model.BaseTournament

/**
 * A season of a team's full calendar with the tournaments that have matches in it.
 */
class TeamCalendarSeason(
        id: Int = 0,
        name: String = "",
        @SerializedName("tournaments") val tournaments: Array<BaseTournament> = emptyArray(),
        /** The year a season without tournaments is asked for by. */
        @SerializedName("start_year") val startYear: Int? = null
) : BaseSeason(id, name)
