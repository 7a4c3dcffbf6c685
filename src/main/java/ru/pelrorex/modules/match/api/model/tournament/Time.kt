package ru.pelrorex.modules.match.api.model.tournament

import com.google.gson.annotations.SerializedName

/**
 * Time played, in all and a game, as the server writes it ("12:34").
 */
class Time(
        player: Player = Player(),
        matches: Int = 0,
        @SerializedName("minutes_played") val minutesPlayed: String = "",
        @SerializedName("avg_minutes_played") val avgMinutesPlayed: String = ""
) : Stat(player, matches)
