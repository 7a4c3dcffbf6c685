package ru.pelrorex.modules.match.api.model.tournament

import com.google.gson.annotations.SerializedName

/**
 * Scorers by points: goals, passes and both, and points a game (basketball).
 */
class Bombardier(
        player: Player = Player(),
        matches: Int = 0,
        @SerializedName("goals") val goals: Int = 0,
        @SerializedName("goal_passes") val goalPasses: Int = 0,
        @SerializedName("goal_and_pass") val goalAndPass: Int = 0,
        @SerializedName("avg_goals") val avgGoals: Float = 0f
) : Stat(player, matches)
