/*
 * A notification row that reports the notification delegate's view type, so the same delegate
 * draws it.
 */
package ru.pelrorex.modules.profile.presentation.items

import ru.pelrorex.modules.profile.presentation.adapters.list.NotificationAdapterDelegate

class MailItem(id: Long) : NotificationItem(id) {

    override fun getViewType() = NotificationAdapterDelegate.VIEW_TYPE
}
