/*
 * A missing result object leaves result null, and a missing is_spam number reads as 0.
 */
package ru.pelrorex.modules.comments.api.model.automoderator

import com.google.gson.annotations.SerializedName

/**
 * The automoderator's verdict; isSpam is 1 when the comment is rejected.
 */
class CommentAntihateResponse(
    @SerializedName("result") val result: Result? = null,
) {
    class Result(
        @SerializedName("is_spam") val isSpam: Int = 0,
    )
}
