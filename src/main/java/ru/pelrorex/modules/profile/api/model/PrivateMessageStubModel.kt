package ru.pelrorex.modules.profile.api.model

import androidx.annotation.DrawableRes

/**
 * A private message as the not-authorised screen previews it: fixed text, a bundled avatar drawable
 * and a display time. unreadCount is how many unread letters the dialogue holds.
 */
data class PrivateMessageStubModel(
        val id: Long?,
        val type: String,
        val time: String,
        val unread: Boolean,
        @DrawableRes val avatar: Int,
        val unreadCount: Int,
        val title: String,
        val text: String
)
