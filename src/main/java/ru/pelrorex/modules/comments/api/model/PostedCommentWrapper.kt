/*
 * Gson fills the three fields from the server's JSON; an answer without success reads as false, so
 * failed() then returns true.
 */
package ru.pelrorex.modules.comments.api.model

import com.google.gson.annotations.SerializedName

/**
 * The answer to adding, updating or deleting a comment: the posted comment, or an error message.
 */
class PostedCommentWrapper(
    @SerializedName("success") val success: Boolean = false,
    @SerializedName("error_message") val errorMessage: String? = null,
    @SerializedName("posted_comment") val postedComment: Comment? = null,
) {
    fun failed(): Boolean = !success
}
