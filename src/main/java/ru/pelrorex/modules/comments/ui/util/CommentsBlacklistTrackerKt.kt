/*
 * Connects an endless list to the blacklist tracker: each item the list reports as shown is passed
 * to trackView inside lifecycle.doWhenResumed, and the subscription is handed to disposeOnDestroy.
 */
@file:JvmName("CommentsBlacklistTrackerKt")

package ru.pelrorex.modules.comments.ui.util

import androidx.lifecycle.Lifecycle
import ru.pelrorex.modules.comments.ui.items.CommentItem
import ru.pelrorex.modules.core.ui.delegates.list.EndlessListDelegate
import ru.pelrorex.modules.utils.extensions.doWhenResumed

fun EndlessListDelegate<in CommentItem>.trackBlacklistedCommentsViews(tracker: CommentsBlacklistTracker,
                                                                      screen: String?,
                                                                      lifecycle: Lifecycle) {
    disposeOnDestroy(shownItems.subscribe {
        lifecycle.doWhenResumed {
            tracker.trackView(it, screen)
        }
    })
}
