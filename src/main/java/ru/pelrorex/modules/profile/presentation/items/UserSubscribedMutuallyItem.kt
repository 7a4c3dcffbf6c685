/*
 * A notification row with two constructors: one takes only the id, and the other takes the id plus
 * most display fields in a single call.
 */
package ru.pelrorex.modules.profile.presentation.items

class UserSubscribedMutuallyItem(id: Long) : NotificationItem(id) {

    /**
     * Runs the id-only constructor first, then copies each argument onto the inherited fields.
     * Content is not a parameter, so it keeps its empty default.
     */
    constructor(
            id: Long,
            iconType: Int,
            iconTypeDisabled: Int,
            subject: String,
            type: String,
            notificationId: String,
            subtitle: String,
            unread: Boolean,
            time: String,
            avatar: String,
            title: String
    ) : this(id) {
        this.iconType = iconType
        this.iconTypeDisabled = iconTypeDisabled
        this.subject = subject
        this.type = type
        this.notificationId = notificationId
        this.subtitle = subtitle
        this.unRead = unread
        this.time = time
        this.avatar = avatar
        this.title =title
    }
}
