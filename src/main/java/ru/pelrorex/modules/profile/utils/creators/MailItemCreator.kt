/*
 * Turns a Notification of type "mail" into a MailItem for the notification list, and returns null
 * for any other type or when userMail is missing. create fills the fixed fields first.
 * setNonNullProperties then copies the sender nick, the sender avatar and the time only where
 * those parts exist, and leaves the rest unset.
 */
package ru.pelrorex.modules.profile.utils.creators

import android.content.Context

import ru.pelrorex.modules.core.util.DateTimeUtils
import ru.pelrorex.modules.profile.R
import ru.pelrorex.modules.profile.api.model.Mail
import ru.pelrorex.modules.profile.api.model.Notification
import ru.pelrorex.modules.profile.presentation.items.MailItem
import ru.pelrorex.modules.profile.presentation.items.NotificationItem

public class MailItemCreator(context: Context) : NotificationItemCreator(context) {
    override fun create(raw: Notification): NotificationItem? {
        // Both checks return true to reject, so null means this creator does not handle the
        // notification, and the !! below cannot fail after the second check.
        if (checkType(raw.type) || checkMailObject(raw)) return null
        return MailItem(raw.userMail!!.id).apply {
            type = raw.type
            notificationId = raw.notificationId
            subtitle = context.getString(R.string.mail)
            subject = raw.userMail.subject
            iconType = R.drawable.icon_fire
            iconTypeDisabled = R.drawable.icon_fire_disable
            unRead = raw.unread
            content = raw.userMail.body
            setNonNullProperties(raw.userMail, this)
        }
    }

    //чекнуть тип нотификации
    private fun checkType(type: String?): Boolean {
        return "mail" != type
    }

    //чекнуть обьект майл
    private fun checkMailObject(raw: Notification): Boolean {
        return raw.userMail == null
    }

    //чекнуть на нули и установить значения
    private fun setNonNullProperties(userMail: Mail, mailItem: MailItem) {
        // A null sender leaves title and avatar unset; the time goes through
        // DateTimeUtils.createRelativeDateTime with the inherited context.
        if (userMail.sender != null) mailItem.title = (
            userMail.sender
                .nick
        )
        if (userMail.sender?.avatar != null) mailItem.avatar = (
            userMail.sender
                .avatar.url
        )
        if (userMail.time != null) mailItem.time = (
            DateTimeUtils.createRelativeDateTime(
                context, userMail.time.timestamp
            )
        )
    }
}
