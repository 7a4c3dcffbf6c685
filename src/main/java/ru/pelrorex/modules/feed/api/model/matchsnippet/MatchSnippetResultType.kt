/*
 * Maps a last-match result string to a constant by exact match, so "draw" gives DRAW.
 */
package ru.pelrorex.modules.feed.api.model.matchsnippet

/**
 * Result of one of a team's last matches, by the server's value; NONE stands for a missing or
 * unknown one.
 */
enum class MatchSnippetResultType(val value: String?) {
    WIN("win"),
    DRAW("draw"),
    LOSE("lose"),
    NONE(null);

    companion object {
        /**
         * A null input matches NONE's own null value, and "Win" matches nothing and also falls
         * back to NONE.
         */
        fun fromValue(value: String?): MatchSnippetResultType = values().firstOrNull { it.value == value } ?: NONE
    }
}
