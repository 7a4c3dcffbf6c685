/*
 * A notification row with no data beyond the shared notification fields.
 */
package ru.pelrorex.modules.profile.presentation.items

class UserSubscribedItem(id: Long) : NotificationItem(id)
