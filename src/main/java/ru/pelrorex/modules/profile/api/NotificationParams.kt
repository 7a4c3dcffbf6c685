/*
 * Holds the notification list's paging cursor in two mutable fields, so one instance serves every
 * page.
 */
package ru.pelrorex.modules.profile.api

/**
 * Paging cursor of the notification list: the id of the last notification received and whether the
 * server has more after it. A lastId of 0 asks for the first page.
 */
class NotificationParams(
        var lastId: Long = FIRST_PAGE_ID,
        var hasMore: Boolean = true
) {

    /**
     * Puts the cursor back to its first-page state, so the next request starts over from the top.
     */
    fun resetParams() {
        lastId = FIRST_PAGE_ID
        hasMore = true
    }

    companion object {
        private const val FIRST_PAGE_ID = 0L
    }
}
