package ru.pelrorex.modules.match.api.model.tournament

import com.google.gson.annotations.SerializedName

/**
 * Offenders: penalty minutes and a game (hockey), yellow and red cards (football).
 */
class Violation(
        player: Player = Player(),
        matches: Int = 0,
        @SerializedName("shtraf_time") val shtrafTime: Int = 0,
        @SerializedName("avg_shtraf_time") val avgShtrafTime: Float = 0f,
        @SerializedName("yellow_cards") val yellowCards: Int = 0,
        @SerializedName("red_cards") val redCards: Int = 0
) : Stat(player, matches)
