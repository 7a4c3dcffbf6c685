/*
 * Maps the JSON reply to a deletion request. Only success and errorMessage are readable from
 * outside. The error code, user id and deleted ids stay private, with zero or empty defaults.
 */
package ru.pelrorex.modules.comments.api.model

import com.google.gson.annotations.SerializedName

class DeleteCommentResponse(
    @SerializedName("success") val success: Boolean = false,
    @SerializedName("error_code") private val errorCode: Int = 0,
    @SerializedName("error_message") val errorMessage: String = "",
    @SerializedName("data") private val data: DeleteCommentResponseData = DeleteCommentResponseData(),
    @SerializedName("user_id") private val userId: Long = 0L
){
    class DeleteCommentResponseData(

        @SerializedName("deleted_comments") private val deletedComments: LongArray = longArrayOf(),

    )
}
