package ru.pelrorex.modules.match.api.model.tournament

import com.google.gson.annotations.SerializedName

/**
 * Snipers: goals.
 */
class Goal(
        player: Player = Player(),
        matches: Int = 0,
        @SerializedName("goals") val goals: Int = 0
) : Stat(player, matches)
