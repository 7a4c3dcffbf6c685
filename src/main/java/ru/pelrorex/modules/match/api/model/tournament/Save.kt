package ru.pelrorex.modules.match.api.model.tournament

import com.google.gson.annotations.SerializedName

/**
 * Goalkeepers' saves.
 */
class Save(
        player: Player = Player(),
        matches: Int = 0,
        @SerializedName("saves") val saves: Int = 0
) : Stat(player, matches)
