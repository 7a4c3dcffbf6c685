/*
 * Gson fills the season and its tournaments, and the tournament list stays null when absent.
 * Implementing Comparable lets a list of seasons be sorted directly.
 */
package ru.pelrorex.modules.match.api.model.team

import com.google.gson.annotations.SerializedName

/**
 * A season of a team with the tournaments the team played in it. Seasons sort newest first, by
 * name ("2024/2025" before "2023/2024").
 */
class TeamSeason(
        @SerializedName("id") val id: Long = 0,
        @SerializedName("name") val name: String = "",
        @SerializedName("tournaments") val tournaments: List<Tournament>? = null
) : Comparable<TeamSeason> {

    /**
     * The arguments are swapped, giving descending String order:
     * "2023/2024".compareTo("2024/2025") is '3' minus '4', or -1, so 2024/2025 sorts first.
     */
    override fun compareTo(other: TeamSeason): Int = other.name.compareTo(name)

    class Tournament(
            @SerializedName("id") val id: Long = 0,
            @SerializedName("name") val name: String = ""
    )
}
