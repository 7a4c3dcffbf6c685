/*
 * Holds one post's pending local comment edits together with the time they were last touched. The
 * collections stay readable for two minutes after that time, and a validity check past that window
 * empties them.
 */
package ru.pelrorex.modules.comments.ui.util

import ru.pelrorex.modules.comments.ui.items.CommentItem

class LocalComment(private var time: Long, private val postId: Long) {

    val updated: MutableMap<Long, CommentItem> = hashMapOf()
    val added: MutableMap<Long, CommentItem> = hashMapOf()
    val deleted: MutableSet<Long> = hashSetOf()

    fun isCacheValid(currentTime: Long): Boolean {
        // A time of 1000 stays valid through currentTime 121000 and is cleared at 121001. Time is
        // not reset here, so the entry stays expired until updateTime runs.
        return (currentTime - this.time <= MAX_CACHE_TIME).apply {
            if (!this) {
                clean()
            }
        }
    }

    fun updateTime() {
        time = System.currentTimeMillis()
    }

    private fun clean() {
        updated.clear()
        added.clear()
        deleted.clear()
    }

    /**
     * Equality compares time, post id and all three collections by content; toString shows only
     * time and post id.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as LocalComment

        if (time != other.time) return false
        if (postId != other.postId) return false
        if (updated != other.updated) return false
        if (added != other.added) return false
        if (deleted != other.deleted) return false

        return true
    }

    override fun hashCode(): Int {
        var result = time.hashCode()
        result = 31 * result + postId.hashCode()
        result = 31 * result + updated.hashCode()
        result = 31 * result + added.hashCode()
        result = 31 * result + deleted.hashCode()
        return result
    }

    override fun toString(): String {
        return "LocalComment(time=$time, postId=$postId)"
    }

    companion object {
        private const val MAX_CACHE_TIME = 2 * 60 * 1000L
    }
}
