/*
 * Holds ordered comment ids from comments_ids, empty by default.
 */
package ru.pelrorex.modules.comments.api.model

import com.google.gson.annotations.SerializedName

data class CommentsResponse(
    @SerializedName("comments_ids") val commentsIds: List<Long> = emptyList(),
)
