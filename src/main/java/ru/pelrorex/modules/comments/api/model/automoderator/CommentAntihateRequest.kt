package ru.pelrorex.modules.comments.api.model.automoderator

import com.google.gson.annotations.SerializedName

/**
 * The body sent to the automoderator: the text of the comment to check.
 */
class CommentAntihateRequest(
    @SerializedName("text") val text: String,
)
