package ru.pelrorex.modules.core.api.model.user

import com.google.gson.annotations.SerializedName

/**
 * Answer to adding, removing or checking a friend: result is true when the user is (now) a friend
 * or the operation succeeded.
 */
class FriendsApiResponse(
    @SerializedName("result")
    val result: Boolean = false
)
