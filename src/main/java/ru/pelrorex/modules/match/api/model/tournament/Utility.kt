package ru.pelrorex.modules.match.api.model.tournament

import com.google.gson.annotations.SerializedName

/**
 * Plus-minus, and a game.
 */
class Utility(
        player: Player = Player(),
        matches: Int = 0,
        @SerializedName("plusminus") val plusminus: Int = 0,
        @SerializedName("avg_plusminus") val avgPlusminus: Float = 0f
) : Stat(player, matches)
