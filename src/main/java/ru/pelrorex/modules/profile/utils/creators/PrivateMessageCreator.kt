/*
 * Turns a PrivateMessageStubModel into a PrivateMessageItem, copying title, text, time and avatar
 * and working out the badge count. It keeps its own Context but does not extend
 * NotificationItemCreator.
 */
package ru.pelrorex.modules.profile.utils.creators

import android.content.Context

import ru.pelrorex.modules.profile.api.model.PrivateMessageStubModel
import ru.pelrorex.modules.profile.presentation.items.PrivateMessageItem

/**
 * Builds the item of a "private_message"; any other type gives null. An unread message shows its
 * unread count on the badge, at least one; a read one shows none.
 */
class PrivateMessageCreator(private val context: Context) {

    fun create(raw: PrivateMessageStubModel): PrivateMessageItem? {
        if (raw.type != "private_message") return null
        // A missing id becomes 0, so every such message gets the same row id.
        return PrivateMessageItem(raw.id ?: 0).apply {
            setType(raw.type)
            title = raw.title
            body = raw.text
            time = raw.time
            avatar = raw.avatar
            // With unread set, a count of 0 still gives 1 and a count of 3 gives 3; a read message
            // gives 0 whatever its count.
            badge = if (raw.unread) maxOf(raw.unreadCount, 1) else 0
        }
    }
}
