/*
 * Wraps the answer to a vote; when the success field is missing it stays false, so isError is
 * true.
 */
package ru.pelrorex.modules.feed.api.model.poll

import com.google.gson.annotations.SerializedName

/**
 * Answer to a vote: success is false, with the reason in error, when the vote was not counted.
 */
class PollVote(
    @SerializedName("success") private val success: Boolean = false,
    @SerializedName("error") val error: String? = null
) {
    val isError: Boolean
        get() = !success
}
