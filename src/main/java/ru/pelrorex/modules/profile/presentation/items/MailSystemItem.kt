/*
 * A notification row under the given id whose view type sends it to NotificationAdapterDelegate.
 */
package ru.pelrorex.modules.profile.presentation.items

import ru.pelrorex.modules.profile.presentation.adapters.list.NotificationAdapterDelegate

/**
 * A letter from the editors; it opens in the mail screen like any other letter.
 */
class MailSystemItem(id: Long) : NotificationItem(id) {

    override fun getViewType() = NotificationAdapterDelegate.VIEW_TYPE
}
