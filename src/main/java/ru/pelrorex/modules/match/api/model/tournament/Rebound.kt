package ru.pelrorex.modules.match.api.model.tournament

import com.google.gson.annotations.SerializedName

/**
 * Rebounds, and a game.
 */
class Rebound(
        player: Player = Player(),
        matches: Int = 0,
        @SerializedName("rebounds") val rebounds: Int = 0,
        @SerializedName("avg_rebounds") val avgRebounds: Float = 0f
) : Stat(player, matches)
