/*
 * Gson picks the constant whose annotated name equals the server's string exactly, so "ball" maps
 * to BALL and "substitution" maps to SUBSTISTUTION.
 */
package ru.pelrorex.modules.feed.api.model.matchsnippet

import com.google.gson.annotations.SerializedName

/**
 * Kind of a match timeline event; names the server sends that are not listed here parse as null.
 */
enum class MatchSnippetEventType {
    @SerializedName("ball")
    BALL,

    @SerializedName("yellowcard")
    YELLOWCARD,

    @SerializedName("redcard")
    REDCARD,

    @SerializedName("substitution")
    SUBSTISTUTION
}
