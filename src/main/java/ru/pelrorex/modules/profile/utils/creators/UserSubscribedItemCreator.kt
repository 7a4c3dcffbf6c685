/*
 * Turns a "user_subscribed" notification into a list item, or returns null for any other type or
 * when the notification has no subscriber. When the subscriber's following flag is set it builds a
 * mutual-subscription item, otherwise a plain subscription item, each with its own icon and
 * subject text. Type, id, subtitle and unread state are always copied, while time, avatar and
 * title are filled in only when the source data has them.
 */
package ru.pelrorex.modules.profile.utils.creators

import android.content.Context
import ru.pelrorex.modules.core.util.DateTimeUtils
import ru.pelrorex.modules.profile.R
import ru.pelrorex.modules.profile.api.model.Notification
import ru.pelrorex.modules.profile.presentation.items.NotificationItem
import ru.pelrorex.modules.profile.presentation.items.UserSubscribedItem
import ru.pelrorex.modules.profile.presentation.items.UserSubscribedMutuallyItem

class UserSubscribedItemCreator(context: Context) : NotificationItemCreator(context) {

    override fun create(raw: Notification): NotificationItem? {
        // Either check returning true rejects the notification. The subscriber null check is what
        // keeps the `!!` below from throwing.
        if (checkType(raw.type) || checkUserObject(raw)) {
            return null
        }

        val subscribed: NotificationItem

        if (raw.subscriber!!.following) {
            subscribed = UserSubscribedMutuallyItem(raw.subscriber.id)
            subscribed.iconType = R.drawable.ic_added_icon
            subscribed.iconTypeDisabled = R.drawable.ic_added_icon
            subscribed.subject = context.getString(R.string.mutaul_subscription)
        } else {
            subscribed = UserSubscribedItem(raw.subscriber.id)
            subscribed.iconType = R.drawable.add_green_icon
            subscribed.iconTypeDisabled = R.drawable.add_green_icon
            subscribed.subject = context.getString(R.string.subscription)
        }

        subscribed.type = raw.type
        subscribed.notificationId = raw.notificationId
        subscribed.subtitle = context.getString(R.string.subscribed)
        subscribed.unRead = raw.unread

        // Runs last, so a missing time or avatar simply leaves those item fields at whatever the
        // item classes default them to.
        setNonNullProperties(raw, subscribed)

        return subscribed
    }

    private fun checkType(type: String?): Boolean {
        return type != "user_subscribed"
    }

    private fun checkUserObject(raw: Notification?): Boolean {
        return raw?.subscriber === null
    }

    private fun setNonNullProperties(raw: Notification, subscribed: NotificationItem) {
        raw.time?.let {
            // The timestamp is turned into a relative, human-readable string using the context, so
            // the text depends on the current time and locale.
            subscribed.time = DateTimeUtils.createRelativeDateTime(context, it.timestamp.toLong())
        }

        // The title is set only inside the avatar branch, so a subscriber without an avatar gets
        // no nick as title.
        raw.subscriber?.avatar?.let {
            subscribed.avatar = it.url
            subscribed.title = raw.subscriber.nick
        }
    }
}
