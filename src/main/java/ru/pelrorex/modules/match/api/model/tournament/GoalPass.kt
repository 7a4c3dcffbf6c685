package ru.pelrorex.modules.match.api.model.tournament

import com.google.gson.annotations.SerializedName

/**
 * Passers: goal passes, and passes a game (basketball).
 */
class GoalPass(
        player: Player = Player(),
        matches: Int = 0,
        @SerializedName("goal_passes") val goalPasses: Int = 0,
        @SerializedName("avg_goal_passes") val avgGoalPasses: Float = 0f
) : Stat(player, matches)
