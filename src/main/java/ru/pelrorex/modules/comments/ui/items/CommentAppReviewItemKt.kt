/*
 * Wires an endless list to the app review manager: each item the list reports as shown is passed,
 * inside lifecycle.doWhenResumed, to a filter that records a comments review request only for
 * unreviewed CommentAppReviewItem entries. The subscription is handed to disposeOnDestroy.
 */
@file:JvmName("CommentAppReviewItemKt")

package ru.pelrorex.modules.comments.ui.items

import androidx.lifecycle.Lifecycle
import ru.pelrorex.modules.core.ui.delegates.list.EndlessListDelegate
import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.core.util.appreview.AppReviewManager
import ru.pelrorex.modules.utils.extensions.doWhenResumed

fun EndlessListDelegate<in CommentAppReviewItem>.recordCommentAppReviewRequests(manager: AppReviewManager, lifecycle: Lifecycle) {
    disposeOnDestroy(shownItems.subscribe { item ->
        lifecycle.doWhenResumed { manager.recordRequestFromComments(item) }
    })
}

fun AppReviewManager.recordRequestFromComments(item: Item) {
    if (item is CommentAppReviewItem && !item.reviewed) {
        recordRequestFromComments()
    }
}
