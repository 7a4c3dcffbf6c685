package ru.pelrorex.modules.match.api.model.tournament

import com.google.gson.annotations.SerializedName

/**
 * Steals, and a game.
 */
class Steal(
        player: Player = Player(),
        matches: Int = 0,
        @SerializedName("steals") val steals: Int = 0,
        @SerializedName("avg_steals") val avgSteals: Float = 0f
) : Stat(player, matches)
