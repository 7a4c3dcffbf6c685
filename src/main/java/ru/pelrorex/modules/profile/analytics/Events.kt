/*
 * Builds the analytics value of a notification click by joining type and id with a slash, in a
 * fixed locale.
 */
package ru.pelrorex.modules.profile.analytics

import java.util.Locale

object Events {

    /**
     * Value of a notification click: the notification's type and id, e.g. "mail" and "15" give
     * "mail/15".
     */
    @JvmStatic
    fun createValue(type: String, notificationId: String): String {
        return String.format(Locale.US, "%s/%s", type, notificationId)
    }
}
