/*
 * Keeps a LocalComment per post id, created on first write, recording comments added, edited or
 * deleted locally. Each write refreshes the post's timestamp, so the two-minute window restarts
 * for all of that post's pending edits. The obtain methods hand the stored collections themselves
 * to readers such as CommentsMerger, or a fresh empty one when no entry exists or it has expired.
 */
package ru.pelrorex.modules.comments.ui.util

import java.util.LinkedHashMap
import java.util.LinkedHashSet
import javax.inject.Inject
import ru.pelrorex.modules.comments.ui.items.CommentItem

class LocalCommentsManager @Inject constructor() {

    private val localComments = hashMapOf<Long, LocalComment>()

    fun addComment(postId: Long, comment: CommentItem) {
        search(postId).apply {
            updateTime()
            added[comment.id] = comment
        }
    }

    fun updateComment(postId: Long, comment: CommentItem) {

        search(postId).apply {
            // An edited local addition moves from added to updated, so it appears in only one of
            // them.
            if (added[comment.id] != null) {
                added.remove(comment.id)
            }
            updateTime()
            updated[comment.id] = comment
        }
    }

    fun deleteComment(postId: Long, commentId: Long) {
        search(postId).apply {
            updateTime()
            // A deleted comment is dropped from added and updated, so the merger only removes it
            // and does not reinsert it.
            if (added[commentId] != null) {
                added.remove(commentId)
            }
            if (updated[commentId] != null) {
                updated.remove(commentId)
            }
            deleted.add(commentId)
        }
    }


    fun obtainDeletedComments(postId: Long): Set<Long> {
        val localCommentSearch = getLocalComment(postId)

        // The validity check clears an expired entry as a side effect, so later reads stay empty
        // until the next write.
        return if (localCommentSearch != null && localCommentSearch.isCacheValid(System.currentTimeMillis())) {
            localCommentSearch.deleted
        } else {
            LinkedHashSet()
        }
    }

    fun obtainUpdatedComments(postId: Long): Map<Long, CommentItem> {
        val localCommentSearch = getLocalComment(postId)

        return if (localCommentSearch != null && localCommentSearch.isCacheValid(System.currentTimeMillis())) {
            localCommentSearch.updated
        } else {
            LinkedHashMap()
        }
    }

    fun obtainAddedComments(postId: Long): Map<Long, CommentItem> {
        val localCommentSearch = getLocalComment(postId)

        return if (localCommentSearch != null && localCommentSearch.isCacheValid(System.currentTimeMillis())) {
            localCommentSearch.added
        } else {
            LinkedHashMap()
        }
    }

    private fun search(postId: Long): LocalComment {
        var localCommentSearch: LocalComment? = localComments[postId]

        if (localCommentSearch == null) {
            localCommentSearch = LocalComment(System.currentTimeMillis(), postId)
            localComments[postId] = localCommentSearch
        }

        return localCommentSearch
    }

    private fun getLocalComment(postId: Long): LocalComment? = localComments[postId]

}
