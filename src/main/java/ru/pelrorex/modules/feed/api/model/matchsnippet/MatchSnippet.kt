/*
 * Models a football match snippet for Gson. The match carries its tournament, start, stadium, two
 * teams, score strings and an optional timeline, and the nested classes describe each part. Every
 * constructor parameter has a default, so each class has a no-argument constructor, and fields
 * missing from the JSON keep those defaults. Lists default to null rather than empty, so readers
 * must treat a missing line-up, result list or timeline as null. None of these classes is
 * Parcelable.
 */
package ru.pelrorex.modules.feed.api.model.matchsnippet

import com.google.gson.annotations.SerializedName

/**
 * A football match as embedded in an item's body: teams with their line-ups and last results,
 * score and the timeline of goals, cards and substitutions.
 */
class MatchSnippet(
    @SerializedName("tournament_name") val tournamentName: String = "",
    @SerializedName("start") val start: Start = Start(),
    @SerializedName("stadium") val stadium: Stadium = Stadium(),
    @SerializedName("team1") val team1: Team = Team(),
    @SerializedName("team2") val team2: Team = Team(),
    @SerializedName("score") val score: String = "",
    @SerializedName("penalty_score") val penaltyScore: String = "",
    @SerializedName("status_name") val statusName: String = "",
    @SerializedName("time_line") val timeLine: List<TimeLineEvent>? = null
) {

    /** Start time in seconds. */
    class Start(
        @SerializedName("timestamp") val timestamp: Long = 0
    )

    /**
     * tagId stays 0 when the server gives none.
     */
    class Stadium(
        @SerializedName("name") val name: String = "",
        @SerializedName("tag_id") val tagId: Long = 0
    )

    /**
     * A team's logo and applink default to empty strings, and lastResults and players stay null
     * when absent.
     */
    class Team(
        @SerializedName("id") val id: Long = 0,
        @SerializedName("name") val name: String = "",
        @SerializedName("logo") val logo: String = "",
        @SerializedName("applink") val applink: String = "",
        @SerializedName("last_results") val lastResults: List<MatchResult>? = null,
        @SerializedName("players") val players: List<Player>? = null
    )

    /**
     * result is the raw server string; MatchSnippetResultType.fromValue maps such a string and
     * gives NONE for null or unknown text.
     */
    class MatchResult(
        @SerializedName("result") val result: String? = null
    )

    /**
     * A player of the line-up: a substitute names the player he replaced, a replaced player the
     * one who came on.
     */
    class Player(
        @SerializedName("id") val id: Long = 0,
        @SerializedName("tag_name") val tagName: String = "",
        @SerializedName("minute_started") val minuteStarted: Int = 0,
        @SerializedName("replaced_player_id") val replacedPlayerId: Long? = null,
        @SerializedName("replaced_by_player_id") val replacedByPlayerId: Long? = null,
        @SerializedName("applink") val applink: String? = null
    )

    /**
     * For a substitution the player is the one going off and the opponent the one coming on.
     */
    class TimeLineEvent(
        @SerializedName("type") val type: MatchSnippetEventType? = null,
        @SerializedName("subtype") val subtype: MatchSnippetEventSubtype? = null,
        @SerializedName("team_id") val teamId: Long = 0,
        @SerializedName("minute") val minute: String? = null,
        @SerializedName("player_name") val playerName: String? = null,
        @SerializedName("player_applink") val playerApplink: String? = null,
        @SerializedName("opponent_name") val opponentName: String? = null,
        @SerializedName("opponent_applink") val opponentApplink: String? = null,
        @SerializedName("assistants") val assistants: List<Assistant>? = null
    )

    /**
     * A goal's assistant: name is empty and applink null when the server leaves them out.
     */
    class Assistant(
        @SerializedName("name") val name: String = "",
        @SerializedName("applink") val applink: String? = null
    )
}
