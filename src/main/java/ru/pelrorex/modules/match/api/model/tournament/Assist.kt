package ru.pelrorex.modules.match.api.model.tournament

import com.google.gson.annotations.SerializedName

/**
 * Assistants: goal passes.
 */
class Assist(
        player: Player = Player(),
        matches: Int = 0,
        @SerializedName("goal_passes") val goalPasses: Int = 0
) : Stat(player, matches)
