/*
 * Data class for a user found by search, with userId as its Item id. isFriend holds FRIEND,
 * NOT_FRIEND or 2, and is a var so the row can change in place.
 */
package ru.pelrorex.modules.core.ui.items.search

import ru.pelrorex.modules.core.ui.adapters.delegates.search.UsersSearchAdapterDelegate
import ru.pelrorex.modules.core.ui.items.Item

/**
 * A user found by the universal search. isFriend: FRIEND (0), NOT_FRIEND (1) or 2 while a request
 * for the row is in progress.
 */
data class UserSearchItem(
    val userId: Long,
    val name: String,
    val avatar: String,
    val link: String,
    val userBalls: Int,
    var isFriend: Int
) : Item(userId) {

    /**
     * notFriend is true when the user is not a friend of the current user.
     */
    constructor(userId: Long, name: String, avatar: String, link: String, userBalls: Int, notFriend: Boolean) :
            this(userId, name, avatar, link, userBalls, if (notFriend) NOT_FRIEND else FRIEND)

    /**
     * View type of the delegate that draws user results.
     */
    override fun getViewType() = UsersSearchAdapterDelegate.VIEW_TYPE

    companion object {
        /**
         * For example, the Boolean constructor with notFriend true stores NOT_FRIEND (1) and with
         * false stores FRIEND (0); it never gives 2.
         */
        const val FRIEND = 0
        const val NOT_FRIEND = 1
    }
}
