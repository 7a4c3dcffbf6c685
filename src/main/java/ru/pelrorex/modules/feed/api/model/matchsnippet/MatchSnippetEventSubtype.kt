/*
 * Goal subtypes that Gson maps from the server's strings by the annotated names; strings not
 * listed here parse as null.
 */
package ru.pelrorex.modules.feed.api.model.matchsnippet

import com.google.gson.annotations.SerializedName

/**
 * How a goal was scored; a plain goal has no subtype.
 */
enum class MatchSnippetEventSubtype {
    @SerializedName("penalty")
    PENALTY,

    @SerializedName("autogoal")
    AUTOGOAL
}
