package ru.pelrorex.modules.match.api.model.match

import com.google.gson.annotations.SerializedName

import ru.pelrorex.modules.core.api.model.bookmakers.BookmakersData

/**
 * The match of the day as top_date_match.json sends it, with the bookmaker's odds for it.
 */
class MatchApiModel(
        @SerializedName("id") val id: Long = 0,
        @SerializedName("time") val time: Long = 0,
        @SerializedName("state") val state: String? = null,
        @SerializedName("state_id") val stateId: Int = 0,
        @SerializedName("status_id") val statusId: Int = 0,
        @SerializedName("status_name") val statusName: String? = null,
        @SerializedName("final_type") val finalType: String? = null,
        @SerializedName("live") val isLive: Boolean = false,
        @SerializedName("category_id") val categoryId: Long = 0,
        @SerializedName("tournament_name") val tournamentName: String? = null,
        @SerializedName("playoff_type") val playoffType: Int = 0,
        @SerializedName("priority") val priority: Int = 0,
        @SerializedName("link") val link: String? = null,
        @SerializedName("show_center") val showCenter: Boolean = false,
        @SerializedName("show_teaser") val showTeaser: Boolean = false,
        @SerializedName("command1") val command1: CommandApiModel = CommandApiModel(),
        @SerializedName("command2") val command2: CommandApiModel = CommandApiModel(),
        @SerializedName("stadium") val stadium: StadiumApiModel = StadiumApiModel(),
        @SerializedName("bookmaker") val bookmaker: BookmakersData.Bookmaker? = null,
        @SerializedName("odds") val odds: BookmakersData.Odds? = null
)
