package ru.pelrorex.modules.match.api.model.tournament

import com.google.gson.annotations.SerializedName

/**
 * Goalkeepers' shut-outs.
 */
class Whitewash(
        player: Player = Player(),
        matches: Int = 0,
        @SerializedName("whitewash_match") val whitewashMatch: Int = 0
) : Stat(player, matches)
