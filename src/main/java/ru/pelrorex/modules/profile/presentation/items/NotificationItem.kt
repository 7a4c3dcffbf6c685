/*
 * The base list row for notification entries. Its mutable display fields start as zero, false or
 * empty strings and are filled after construction. Subclasses share the notification view type
 * unless they override it.
 */
package ru.pelrorex.modules.profile.presentation.items

import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.profile.presentation.adapters.list.NotificationAdapterDelegate

abstract class NotificationItem(id: Long) : Item(id) {
    var iconType: Int = 0
    var iconTypeDisabled: Int = 0
    var unRead: Boolean = false
    var notificationId: String = ""
    var type: String = ""
    var title: String = ""
    var avatar: String = ""
    var time: String = ""
    var subject: String = ""
    var subtitle: String = ""
    var content: String = ""

    override fun getViewType() = NotificationAdapterDelegate.VIEW_TYPE
}
