package ru.pelrorex.modules.core.api.model.user

import com.google.gson.annotations.SerializedName

/**
 * Ids of the users a user reads.
 */
class FriendsIds(
    @SerializedName("ids")
    val ids: List<Long> = emptyList()
)
