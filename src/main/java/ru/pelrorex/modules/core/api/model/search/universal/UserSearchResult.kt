package ru.pelrorex.modules.core.api.model.search.universal

import com.google.gson.annotations.SerializedName

/**
 * A user found by the universal search; userBalls is the user's rating level shown as balls.
 */
class UserSearchResult(
    @SerializedName("id") val id: Long = 0,
    @SerializedName("name") val name: String = "",
    @SerializedName("avatar") val avatar: String = "",
    @SerializedName("link") val link: String = "",
    @SerializedName("user_balls") val userBalls: Int = 0
)
