package ru.pelrorex.modules.match.api.model.tournament

import com.google.gson.annotations.SerializedName

/**
 * Blocked shots, and a game.
 */
class Blockshot(
        player: Player = Player(),
        matches: Int = 0,
        @SerializedName("blockshots") val blockshots: Int = 0,
        @SerializedName("avg_blockshots") val avgBlockshots: Float = 0f
) : Stat(player, matches)
