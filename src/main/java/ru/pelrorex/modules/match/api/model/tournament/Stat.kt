package ru.pelrorex.modules.match.api.model.tournament

import com.google.gson.annotations.SerializedName

/**
 * A player's line of one of a tournament's stats (tournament_stat.json): the player and his games;
 * each kind of stat adds its own numbers.
 */
open class Stat(
        @SerializedName("player") val player: Player = Player(),
        @SerializedName("matches") val matches: Int = 0
)
