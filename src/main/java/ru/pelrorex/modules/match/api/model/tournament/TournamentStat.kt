package ru.pelrorex.modules.match.api.model.tournament

import com.google.gson.annotations.SerializedName

/**
 * A tournament's stats of a season (tournament_stat.json): one list a kind, each missing kind an
 * empty list; "_russia" lists count Russian players only.
 */
class TournamentStat(
        @SerializedName("bombardier") val bombardier: List<Bombardier> = emptyList(),
        @SerializedName("bombardier_russia") val bombardierRussia: List<Bombardier> = emptyList(),
        @SerializedName("assist") val assists: List<Assist> = emptyList(),
        @SerializedName("assist_russia") val assistsRussia: List<Assist> = emptyList(),
        @SerializedName("goal") val goals: List<Goal> = emptyList(),
        @SerializedName("goal_russia") val goalsRussia: List<Goal> = emptyList(),
        @SerializedName("goal_pass") val goalPasses: List<GoalPass> = emptyList(),
        @SerializedName("goal_pass_basket") val goalPassesBasket: List<GoalPass> = emptyList(),
        @SerializedName("blockshot") val blockshots: List<Blockshot> = emptyList(),
        @SerializedName("violation") val violation: List<Violation> = emptyList(),
        @SerializedName("rebound") val rebounds: List<Rebound> = emptyList(),
        @SerializedName("steal") val steals: List<Steal> = emptyList()
)
