/*
 * Sends blacklist analytics events for comments under one tracker name, passing the screen through
 * with each event. View events are sent once per comment id, using a set that lives as long as the
 * tracker instance. Add, remove and click events are sent on every call.
 */
package ru.pelrorex.modules.comments.ui.util

import javax.inject.Inject
import ru.pelrorex.modules.comments.ui.items.CommentItem
import ru.pelrorex.modules.core.analytics.Analytics
import ru.pelrorex.modules.core.ui.items.Item

class CommentsBlacklistTracker @Inject constructor(
        private val analytics: Analytics
) {
    private val trackedViewedIds = mutableSetOf<Long>()

    fun trackView(item: Item, screen: String?) {
        if (item !is CommentItem) return

        // A hidden comment counts once until it is shown again: id 5 hidden twice sends one event,
        // being forced visible then clears the id, and hiding it again sends a second event.
        if (item.isInBlacklist && !item.isForcedVisible) {
            if (!trackedViewedIds.contains(item.id)) {
                analytics.track(TRACKER, ACTION_VIEW, screen)
                trackedViewedIds.add(item.id)
            }
        } else {
            trackedViewedIds.remove(item.id)
        }
    }

    fun trackAdd(screen: String?) {
        analytics.track(TRACKER, ACTION_ADD, screen)
    }

    fun trackRemove(screen: String?) {
        analytics.track(TRACKER, ACTION_REMOVE, screen)
    }

    fun trackClick(screen: String?) {
        analytics.track(TRACKER, ACTION_CLICK, screen)
    }

    companion object {
        private const val TRACKER = "comments_blacklist"
        private const val ACTION_VIEW = "view"
        private const val ACTION_ADD = "add"
        private const val ACTION_REMOVE = "remove"
        private const val ACTION_CLICK = "click"
    }
}
