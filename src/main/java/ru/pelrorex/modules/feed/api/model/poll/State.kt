package ru.pelrorex.modules.feed.api.model.poll

import com.google.gson.annotations.SerializedName

/**
 * A poll's state; code is "active" while it takes votes.
 */
data class State(
    @SerializedName("code") val code: String = ""
)
